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
