package com.app.petzoneApiCall.presentation.pets.addPets;

/**
 * A class to expose a public String field representing the fully qualified name of the key used in
 * {@code com.app.petzoneApiCall.presentation.pets.addPets.AddPetsViewModel_HiltModules.KeyModule#provide()}.
 */
public final class AddPetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field ties the view model class to the string key below.
   */
  static AddPetsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name exactly, or the key cannot be matched.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.pets.addPets.AddPetsViewModel";
}
