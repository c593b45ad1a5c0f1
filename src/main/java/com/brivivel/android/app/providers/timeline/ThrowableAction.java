package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error callback that hands the Throwable with the captured network client to handleNetworkError.
 */
final class ThrowableAction implements rx.c.b_2 {
  private final com.androidsocialnetworks.lib.d_2 networkClient;

  private ThrowableAction(com.androidsocialnetworks.lib.d_2 networkClient) {
    this.networkClient = networkClient;
  }

  public static rx.c.b_2 create(com.androidsocialnetworks.lib.d_2 networkClient) {
    return new ThrowableAction(networkClient);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object p1) {
    LocalTimelineManager.handleNetworkError(networkClient, (Throwable) p1);
  }
}
