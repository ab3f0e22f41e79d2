/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.core

import com.zenratro.common.internal.logic.Logger

/**
 * The SDK's core, as far as the files here use it: its logger.
 */
class DecibelSdkCore(
    val logger: Logger = Logger(),
)
