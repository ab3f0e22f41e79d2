/*
 * Base for MapActivity that injects its fields once a context is available. The constructor
 * registers a listener, and the listener calls inject(). inject() casts this to a component holder
 * and asks its MapActivity injector to fill the fields.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.petzoneApiCall.presentation.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_MapActivity() {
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
    if (!injected) {
      // Both casts need the runtime object to be a MapActivity that is also a
      // GeneratedComponentManagerHolder; otherwise a ClassCastException is thrown.
      injected = true;
      ((MapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapActivity((MapActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
