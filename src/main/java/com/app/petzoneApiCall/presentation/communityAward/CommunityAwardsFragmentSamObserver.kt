package com.app.petzoneApiCall.presentation.communityAward

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CommunityAwardsFragmentSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*> = function
  /**
   * Observers wrapping the same function compare equal and share its hashCode, so removing an
   * observer matches by the wrapped function.
   */
  override fun equals(other: Any?): Boolean {
    val thisFunction = this
    val otherFunction = other
    return if (otherFunction !is Observer<*> || otherFunction !is FunctionAdapter) false else
        thisFunction.functionDelegate == otherFunction.functionDelegate
  }

  override fun hashCode(): Int = this.functionDelegate.hashCode()
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
