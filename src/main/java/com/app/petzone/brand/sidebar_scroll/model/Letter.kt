/*
 * Runtime-retained annotation for fields and properties, with a flag that marks the property
 * holding the sort key.
 */
package com.app.petzone.brand.sidebar_scroll.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Letter(
    val isSortField: Boolean = false
)
