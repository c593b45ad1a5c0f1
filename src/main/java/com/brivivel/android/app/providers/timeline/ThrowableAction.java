/*
 * Error callback bound to one SocialNetwork client; each Throwable received is forwarded with that
 * client to the static LocalTimelineManager.handleNetworkError, the error-side counterpart of
 * IntegerAction's handleNetworkValue.
 */
package com.brivivel.android.app.providers.timeline;

final class ThrowableAction implements rx.functions.Action1 {
  private final com.androidsocialnetworks.lib.SocialNetwork networkClient;

  private ThrowableAction(com.androidsocialnetworks.lib.SocialNetwork networkClient) {
    this.networkClient = networkClient;
  }

  public static rx.functions.Action1 create(com.androidsocialnetworks.lib.SocialNetwork networkClient) {
    return new ThrowableAction(networkClient);
  }

  @Override
  public void call(Object p1) {
    LocalTimelineManager.handleNetworkError(networkClient, (Throwable) p1);
  }
}
