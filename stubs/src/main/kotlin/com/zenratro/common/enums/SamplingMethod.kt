/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.enums

/**
 * How a session was sampled. value equals the ordinal for the methods the server can send;
 * UNEXPECTED stands for any other number.
 */
enum class SamplingMethod(val value: Int) {
    RANDOM(0),
    PURPOSEFUL(1),
    UNEXPECTED(-1),
}
