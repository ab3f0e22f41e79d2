package com.app.petzoneApiCall.presentation.addresslist.addaddress

import androidx.lifecycle.Observer

// Observer that forwards every value to a function; observers wrapping the same function are equal.
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the wrapped function, so two wrappers around the same function
        // instance count as one observer.
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
