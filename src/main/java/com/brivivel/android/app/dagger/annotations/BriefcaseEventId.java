package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the event id that briefcases are filed under ("s_" + app id for a single-event app).
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BriefcaseEventId {
}
