/*
 * Gives BindsModule's map entry its lazy class key, which must equal the view model's fully
 * qualified class name. keepFieldType is left unassigned and serves only to reference the class as
 * a type.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable;

public final class ConfigurableAttributeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.productdetails.fragments.configurable.ConfigurableAttributeSelectionViewModel";

  static ConfigurableAttributeSelectionViewModel keepFieldType;
}
