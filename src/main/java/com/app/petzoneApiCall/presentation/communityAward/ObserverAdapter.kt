package com.app.petzoneApiCall.presentation.communityAward

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
internal class block, block and contents of that block
can be accessed by other classes in the same module.
However, cannot be accessed by other modules
*/
internal class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda are
     * equal. Anything that is not both an Observer and a FunctionAdapter is unequal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()

        val thatFun = if (other is Observer<*> && other is FunctionAdapter) {
            other.getFunctionDelegate()
        } else {
            return false
        }

        return thisFun == thatFun
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
