package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.ListResponse;

/**
 * A page of "briefcase.sync"; unknown briefcase types arrive as null items and are dropped.
 */
public class BriefcaseListResponse extends ListResponse<Briefcase> {
}
