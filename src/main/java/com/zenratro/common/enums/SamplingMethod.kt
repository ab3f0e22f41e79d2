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
