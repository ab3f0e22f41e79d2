/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.enums

/**
 * What the user consents to. ALL and NONE stand for every other type at once.
 */
enum class CustomerConsentType {
    ALL,
    NONE,
    TRACK_SCREEN,
    RECORD_SCREEN,
    TRACK_FORM,
}
