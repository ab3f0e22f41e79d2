/*
 * Injection entry that the component implements; Hilt_MapActivity calls it from its guarded
 * inject().
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
