/*
 * Fills the gallery fragment's injected fields. injectMembers rejects a null instance and first
 * lets the supertype injector fill the BaseAppFragment fields. It then takes a value from each
 * provider for the ObjectMapper and the KeenHelper. create is a static factory that wraps the
 * constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdsGalleryFragment_MembersInjector
  implements MembersInjector<AdsGalleryFragment>
{
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  
  public AdsGalleryFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<ObjectMapper> objectMapperProvider, Provider<KeenHelper> keenHelperProvider)
  {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert keenHelperProvider != null;
    this.mKeenHelperProvider = keenHelperProvider;
  }
  
  @Override
  public void injectMembers(AdsGalleryFragment instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own two fields.
    this.supertypeInjector.injectMembers(instance);
    // Each get goes to the provider, which may return a new or a shared instance depending on its
    // binding.
    instance.mObjectMapper = this.objectMapperProvider.get();
    instance.mKeenHelper = this.mKeenHelperProvider.get();
  }
  
  public static MembersInjector<AdsGalleryFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<ObjectMapper> objectMapperProvider, Provider<KeenHelper> keenHelperProvider)
  {
    return new AdsGalleryFragment_MembersInjector(supertypeInjector, objectMapperProvider, keenHelperProvider);
  }
}
