/*
 * Pairs the lazy class key of KeyModule.provide with SelectServiceBranchViewModel's fully
 * qualified name, kept as a plain string.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class SelectServiceBranchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectServiceBranchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchViewModel";
}
