/*
 * Returns a supplier that resolves the lazy owner and reads its ViewModelStore each time it is
 * called.
 */
package com.app.petzoneApiCall.presentation.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreOf(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    owner.value.viewModelStore
}
