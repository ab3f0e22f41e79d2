/*
 * Produces the Boolean key-set entry for ContactUsViewModel. Both get() and provide() forward to
 * KeyModule.provide(), which always yields true.
 */
package com.app.petzoneApiCall.presentation.contactus;

import dagger.internal.Factory;

public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared by every caller. It is created lazily, when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactUsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
