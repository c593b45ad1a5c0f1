package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Applies each received URL string to the captured photo through applyPhotoUrl.
 */
final class PhotoUrlAction implements rx.c.b_2 {
  private final TimeLinePhoto photo;

  private PhotoUrlAction(TimeLinePhoto photo) {
    this.photo = photo;
  }

  public static rx.c.b_2 create(TimeLinePhoto photo) {
    return new PhotoUrlAction(photo);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object p1) {
    LocalTimelineManager.applyPhotoUrl(photo, (String) p1);
  }
}
