/*
 * Maps each String input through the bound manager's sendPhotoWithUrl, passing the captured
 * TimeLinePhoto first; one instance is tied to one photo, so another photo needs a new create
 * call.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

final class PhotoStringFunc implements rx.functions.Func1 {
  private final LocalTimelineManager manager;
  private final TimeLinePhoto photo;

  private PhotoStringFunc(LocalTimelineManager manager, TimeLinePhoto photo) {
    this.manager = manager;
    this.photo = photo;
  }

  public static rx.functions.Func1 create(LocalTimelineManager manager, TimeLinePhoto photo) {
    return new PhotoStringFunc(manager, photo);
  }

  @Override
  public Object call(Object p1) {
    return manager.sendPhotoWithUrl(photo, (String) p1);
  }
}
