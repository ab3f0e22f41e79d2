/*
 * Converts stored Long codes into SamplingFlag and SamplingMethod constants by ordinal position,
 * returning UNEXPECTED for any code outside the accepted range.
 */
package com.zenratro.common.internal.models

import com.zenratro.common.enums.SamplingFlag
import com.zenratro.common.enums.SamplingMethod

fun Long.toSamplingFlag(): SamplingFlag {
    val value = this.toInt()
    // A code is used as an ordinal only if it indexes the enum and lies between
    // SERVER_DECISION.value and SERVER_OUT_OFF_SAMPLE.value.
    return value.takeIf { value in 0..SamplingFlag.values().lastIndex && SamplingFlag.SERVER_DECISION.value <= value && value <= SamplingFlag.SERVER_OUT_OFF_SAMPLE.value }
        ?.let { SamplingFlag.values()[it] } ?: SamplingFlag.UNEXPECTED
}
fun Long.toSamplingMethod() : SamplingMethod {
    val value = this.toInt()
    return value.takeIf { value in 0..SamplingMethod.values().lastIndex && SamplingMethod.RANDOM.value <= value && value <= SamplingMethod.PURPOSEFUL.value }
        ?.let { SamplingMethod.values()[it] } ?: SamplingMethod.UNEXPECTED
}
