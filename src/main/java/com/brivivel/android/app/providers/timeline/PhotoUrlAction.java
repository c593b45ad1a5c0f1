/*
 * One-argument callback for a single TimeLinePhoto: each String it receives is passed with that
 * photo to the static LocalTimelineManager.applyPhotoUrl, and nothing is returned.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

final class PhotoUrlAction implements rx.functions.Action1 {
  private final TimeLinePhoto photo;

  private PhotoUrlAction(TimeLinePhoto photo) {
    this.photo = photo;
  }

  public static rx.functions.Action1 create(TimeLinePhoto photo) {
    return new PhotoUrlAction(photo);
  }

  @Override
  public void call(Object p1) {
    LocalTimelineManager.applyPhotoUrl(photo, (String) p1);
  }
}
