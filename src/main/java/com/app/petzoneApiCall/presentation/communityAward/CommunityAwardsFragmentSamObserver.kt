/*
 * Adapts a Kotlin function to a lifecycle Observer and passes each changed value straight to that
 * function.
 */
package com.app.petzoneApiCall.presentation.communityAward

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CommunityAwardsFragmentSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Equality and hash follow the wrapped function, so two wrappers around the same function match
   * as one observer.
   */
  override fun equals(other: Any?): Boolean {
    return if (other !is Observer<*> || other !is FunctionAdapter) false else
        this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
