package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A local edit of a post or photo caption, kept by LocalTimelineManager under the content id from
 * the moment it is sent until the server timeline shows the new text. Timeline cards show its text
 * and attachments instead of the server ones unless it FAILED, and the editor starts from its rev,
 * text and attachments.
 */
public class ContentEditAction {

    public final String contentId;
    /**
     * Null for a post; for a photo the URL of the image, which content.photo.edit sends again.
     */
    public final String imageUrl;

    /**
     * The revision the edit was made on; replaced by the new revision the server returns.
     */
    public String rev;
    public final String text;
    public final List<Attachment> attachments;

    public SendingStatus status = SendingStatus.SENDING;

    public ContentEditAction(String contentId, String imageUrl, String rev, String text,
                             List<Attachment> attachments) {
        this.contentId = contentId;
        this.imageUrl = imageUrl;
        this.rev = rev;
        this.text = text;
        this.attachments = attachments;
    }

    public boolean isPhoto() {
        return imageUrl != null;
    }
}
