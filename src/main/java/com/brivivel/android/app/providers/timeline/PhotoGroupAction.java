/*
 * Success callback carrying a manager, display group, photo, a raw List and an rx.Observable; on
 * each String array received it calls onPhotoSent with group, photo, list and observable in
 * constructor order, then the array last.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import java.util.List;

final class PhotoGroupAction implements rx.functions.Action1 {
  private final LocalTimelineManager manager;
  private final TimeLineDisplayGroup group;
  private final TimeLinePhoto photo;
  /**
   * Stored by reference, so changes made to this List after create are seen when onPhotoSent runs.
   */
  private final List list;
  private final rx.Observable source;

  private PhotoGroupAction(LocalTimelineManager manager, TimeLineDisplayGroup group, TimeLinePhoto photo, List list, rx.Observable source) {
    this.manager = manager;
    this.group = group;
    this.photo = photo;
    this.list = list;
    this.source = source;
  }

  public static rx.functions.Action1 create(LocalTimelineManager manager, TimeLineDisplayGroup group, TimeLinePhoto photo, List list, rx.Observable source) {
    return new PhotoGroupAction(manager, group, photo, list, source);
  }

  @Override
  public void call(Object p1) {
    manager.onPhotoSent(group, photo, list, source, (String[]) p1);
  }
}
