/*
 * Base class for KNetPaymentActivityTap that performs its field injection. The constructor
 * registers a listener, and once a context is available the listener calls inject(). inject()
 * fetches the activity's component and casts it to KNetPaymentActivityTap_GeneratedInjector, which
 * then injects this instance.
 */
package com.app.petzoneApiCall.presentation.payment.knet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.petzoneApiCall.presentation.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KNetPaymentActivityTap extends BaseActivity {
  private boolean injected = false;

  Hilt_KNetPaymentActivityTap() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject() overrides a BaseActivity method and can also run from the listener, so the flag
    // limits injection to the first call.
    if (!injected) {
      injected = true;
      ((KNetPaymentActivityTap_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKNetPaymentActivityTap(UnsafeCasts.<KNetPaymentActivityTap>unsafeCast(this));
    }
  }
}
