/*
 * Delegates each get() to provideJacksonObjectMapper, which calls JsonUtils.buildObjectMapper
 * again every time, and throws NullPointerException if the mapper comes back null. The constructor
 * assert only runs with assertions enabled.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class SystemModule_ProvideJacksonObjectMapperFactory implements Factory<ObjectMapper> {
  private final SystemModule module;

  public SystemModule_ProvideJacksonObjectMapperFactory(SystemModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {  
    ObjectMapper result = module.provideJacksonObjectMapper();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ObjectMapper> create(SystemModule module) {  
    return new SystemModule_ProvideJacksonObjectMapperFactory(module);
  }
}
