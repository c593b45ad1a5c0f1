/*
 * Error callback for one photo send: it captures the manager, a TimeLinePhoto and a
 * TimeLineDisplayGroup at creation, then hands each received Throwable, together with the photo
 * and group, to onPhotoSendError. The fields supply context that the Throwable alone does not
 * carry.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;

final class PhotoErrorAction implements rx.functions.Action1 {
  private final LocalTimelineManager manager;
  private final TimeLinePhoto photo;
  private final TimeLineDisplayGroup group;

  private PhotoErrorAction(LocalTimelineManager manager, TimeLinePhoto photo, TimeLineDisplayGroup group) {
    this.manager = manager;
    this.photo = photo;
    this.group = group;
  }

  public static rx.functions.Action1 create(LocalTimelineManager manager, TimeLinePhoto photo, TimeLineDisplayGroup group) {
    return new PhotoErrorAction(manager, photo, group);
  }

  @Override
  public void call(Object p1) {
    manager.onPhotoSendError(photo, group, (Throwable) p1);
  }
}
