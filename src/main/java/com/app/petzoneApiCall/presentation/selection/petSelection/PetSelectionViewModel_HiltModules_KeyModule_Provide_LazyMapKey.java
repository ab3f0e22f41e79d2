/*
 * Holds the fully qualified name of PetSelectionViewModel as the lazy class key string for the
 * KeyModule map entry.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection;

public final class PetSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PetSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.selection.petSelection.PetSelectionViewModel";
}
