/*
 * Declares the method through which Hilt injects dependencies into a RedeemFragment.
 */
package com.app.petzoneApiCall.presentation.redeem;

public interface RedeemFragment_GeneratedInjector {
  void injectRedeemFragment(RedeemFragment redeemFragment);
}
