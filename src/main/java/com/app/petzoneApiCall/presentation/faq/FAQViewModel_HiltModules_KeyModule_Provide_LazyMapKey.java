package com.app.petzoneApiCall.presentation.faq;

/**
 * Holds the class name used as the lazy map key for the view model key binding.
 */
public final class FAQViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FAQViewModel keepFieldType;

  /**
   * Must stay equal to FAQViewModel's fully qualified name, matching its class key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.faq.FAQViewModel";
}
