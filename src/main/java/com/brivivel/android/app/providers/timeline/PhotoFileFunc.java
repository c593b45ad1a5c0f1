/*
 * Maps a File to the static LocalTimelineManager.processPhotoFile result, supplying a
 * SocialNetwork client and a TimeLinePhoto captured at creation. Because processPhotoFile is
 * static, no manager instance is held, only the two fixed arguments plus the incoming File.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import java.io.File;

final class PhotoFileFunc implements rx.functions.Func1 {
  private final com.androidsocialnetworks.lib.SocialNetwork networkClient;
  private final TimeLinePhoto photo;

  private PhotoFileFunc(com.androidsocialnetworks.lib.SocialNetwork networkClient, TimeLinePhoto photo) {
    this.networkClient = networkClient;
    this.photo = photo;
  }

  public static rx.functions.Func1 create(com.androidsocialnetworks.lib.SocialNetwork networkClient, TimeLinePhoto photo) {
    return new PhotoFileFunc(networkClient, photo);
  }

  @Override
  public Object call(Object p1) {
    return LocalTimelineManager.processPhotoFile(networkClient, photo, (File) p1);
  }
}
