package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import java.io.File;
import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the network client and the photo so each incoming File is passed with them to
 * processPhotoFile. A non-File input fails with ClassCastException.
 */
final class PhotoFileFunc implements rx.c.e_2 {
  private final com.androidsocialnetworks.lib.d_2 networkClient;
  private final TimeLinePhoto photo;

  private PhotoFileFunc(com.androidsocialnetworks.lib.d_2 networkClient, TimeLinePhoto photo) {
    this.networkClient = networkClient;
    this.photo = photo;
  }

  public static rx.c.e_2 create(com.androidsocialnetworks.lib.d_2 networkClient, TimeLinePhoto photo) {
    return new PhotoFileFunc(networkClient, photo);
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return LocalTimelineManager.processPhotoFile(networkClient, photo, (File) p1);
  }
}
