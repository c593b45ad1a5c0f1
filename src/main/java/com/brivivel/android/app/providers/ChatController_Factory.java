/*
 * Dagger factory that creates a ChatController with its no-argument constructor and has the
 * members injector fill its injected fields before returning it; each get yields a new instance.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChatController_Factory implements Factory<ChatController> {
  private final MembersInjector<ChatController> membersInjector;

  public ChatController_Factory(MembersInjector<ChatController> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatController get() {  
    ChatController instance = new ChatController();
    // Injection covers only socialProvider and chatDataset; callers still need setData before
    // using the controller.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatController> create(MembersInjector<ChatController> membersInjector) {  
    return new ChatController_Factory( membersInjector);
  }
}
