package com.zenratro.core

import com.zenratro.common.internal.logic.Logger

/**
 * The SDK's core, as far as the files here use it: its logger.
 */
class DecibelSdkCore(
    val logger: Logger = Logger(),
)
