/*
 * Declares the one method the activity's component implements to inject dependencies into a
 * KNetPaymentActivityTap.
 */
package com.app.petzoneApiCall.presentation.payment.knet;

public interface KNetPaymentActivityTap_GeneratedInjector {
  void injectKNetPaymentActivityTap(KNetPaymentActivityTap kNetPaymentActivityTap);
}
