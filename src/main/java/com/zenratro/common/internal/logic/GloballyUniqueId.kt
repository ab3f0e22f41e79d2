/*
 * Builds a 34-character uppercase hex id from a random UUID plus its own first two characters.
 */
package com.zenratro.common.internal.logic

import java.util.UUID

object GloballyUniqueId {

    fun get(): String {
        val uuid = UUID.randomUUID().toString()
        val uniqueId = uuid.replace("-", "").uppercase()
        return uniqueId + uniqueId.substring(0,2)
    }

}
