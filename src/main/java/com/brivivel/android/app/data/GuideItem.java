package com.brivivel.android.app.data;

/**
 * A guide entry (speaker, sponsor, exhibitor, session) whose details screen is reported to
 * analytics by feature id, type and id.
 */
public interface GuideItem extends Identifiable {
    String getFeatureId();

    /**
     * Sent to analytics with the feature id and id to tell guide kinds apart.
     */
    String getType();
}
