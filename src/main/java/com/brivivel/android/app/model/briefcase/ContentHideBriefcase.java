/*
 * Marks a content item as inappropriate under the id "content:inappropriate:" plus its id, with
 * attrs holding only that content id; the type constant matches the name registered in Briefcase's
 * JsonSubTypes.
 */
package com.brivivel.android.app.model.briefcase;

public class ContentHideBriefcase extends Briefcase<ContentHideBriefcase.ContentHideAttrs> {

    public final String type = "content:inappropriate";

    public ContentHideBriefcase() { }

    public ContentHideBriefcase(String contentId) {
        super("content:inappropriate:" + contentId, new ContentHideAttrs(contentId), true);
    }

    public static class ContentHideAttrs {
        public String contentId;

        public ContentHideAttrs(String contentId) {
            this.contentId = contentId;
        }

        public ContentHideAttrs() { }
    }
}
