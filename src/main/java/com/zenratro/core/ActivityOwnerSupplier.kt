/*
 * Returns ActivityProvider's current activity as a LifecycleOwner; the cast fails at runtime if
 * that activity is not one.
 */
package com.zenratro.core

import androidx.lifecycle.LifecycleOwner
import com.zenratro.common.internal.logic.providers.ActivityProvider

object ActivityOwnerSupplier : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        return ActivityProvider.getCurrentActivity() as LifecycleOwner
    }
}
