/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.enums

/**
 * The server's sampling decision. value equals the ordinal for the decisions it can send;
 * UNEXPECTED stands for any other number.
 */
enum class SamplingFlag(val value: Int) {
    SERVER_DECISION(0),
    SERVER_OUT_OFF_SAMPLE(1),
    UNEXPECTED(-1),
}
