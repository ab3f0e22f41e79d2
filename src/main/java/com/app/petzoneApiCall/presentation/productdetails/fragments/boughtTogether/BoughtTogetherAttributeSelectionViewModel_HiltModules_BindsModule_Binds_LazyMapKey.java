/*
 * Stores the lazy class key used by BindsModule's map entry; the string must stay identical to the
 * view model's fully qualified class name. The unassigned keepFieldType field only names the class
 * as a type.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether;

public final class BoughtTogetherAttributeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether.BoughtTogetherAttributeSelectionViewModel";

  static BoughtTogetherAttributeSelectionViewModel keepFieldType;
}
