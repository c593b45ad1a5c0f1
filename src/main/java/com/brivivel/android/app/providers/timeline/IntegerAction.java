/*
 * One-argument callback bound to a SocialNetwork client; each Integer it receives is passed with
 * that client to the static LocalTimelineManager.handleNetworkValue. ThrowableAction routes
 * Throwables for the same client type to handleNetworkError.
 */
package com.brivivel.android.app.providers.timeline;

final class IntegerAction implements rx.functions.Action1 {
  private final com.androidsocialnetworks.lib.SocialNetwork networkClient;

  private IntegerAction(com.androidsocialnetworks.lib.SocialNetwork networkClient) {
    this.networkClient = networkClient;
  }

  public static rx.functions.Action1 create(com.androidsocialnetworks.lib.SocialNetwork networkClient) {
    return new IntegerAction(networkClient);
  }

  @Override
  public void call(Object p1) {
    LocalTimelineManager.handleNetworkValue(networkClient, (Integer) p1);
  }
}
