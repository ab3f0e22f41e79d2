/*
 * Returns ApplicationProvider's application as a Context for callers that take a plain () ->
 * Context function.
 */
package com.zenratro.core

import android.content.Context
import com.zenratro.common.internal.logic.providers.ApplicationProvider

object ApplicationSupplier : () -> Context {
    override fun invoke(): Context {
        return ApplicationProvider.getApplication() as Context
    }
}
