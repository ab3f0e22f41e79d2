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
