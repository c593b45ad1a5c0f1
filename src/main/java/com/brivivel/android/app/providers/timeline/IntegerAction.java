package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each Integer value with the captured network client to handleNetworkValue; a value of
 * another type fails the cast.
 */
final class IntegerAction implements rx.c.b_2 {
  private final com.androidsocialnetworks.lib.d_2 networkClient;

  private IntegerAction(com.androidsocialnetworks.lib.d_2 networkClient) {
    this.networkClient = networkClient;
  }

  public static rx.c.b_2 create(com.androidsocialnetworks.lib.d_2 networkClient) {
    return new IntegerAction(networkClient);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object p1) {
    LocalTimelineManager.handleNetworkValue(networkClient, (Integer) p1);
  }
}
