/*
 * Holds the class-name string key for the BindsModule entry, and keepFieldType ties it to the
 * type.
 */
package com.app.petzoneApiCall.presentation.pets;

public final class MyPetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyPetsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.pets.MyPetsViewModel";
}
