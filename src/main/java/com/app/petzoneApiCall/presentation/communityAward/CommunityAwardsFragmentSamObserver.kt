package com.app.petzoneApiCall.presentation.communityAward

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CommunityAwardsFragmentSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Observers wrapping the same function compare equal and share its hashCode, so removing an
   * observer matches by the wrapped function.
   */
  override fun equals(other: Any?): Boolean {
    val thisFunction = this
    val otherFunction = other
    return if (otherFunction !is Observer<*> || otherFunction !is FunctionAdapter) false else
        thisFunction.getFunctionDelegate() == otherFunction.getFunctionDelegate()
  }

  override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
