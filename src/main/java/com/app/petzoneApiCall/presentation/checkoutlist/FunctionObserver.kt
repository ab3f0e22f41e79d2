/*
 * Adapts a plain function into a LiveData Observer, passing each emitted value, including null,
 * straight through.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
