/*
 * Declares the method through which a Hilt component injects dependencies into MyOrdersFragment.
 */
package com.app.petzoneApiCall.presentation.myOrders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
