package com.app.petzoneApiCall.business.domain.model

/** One question of the FAQ list and its answer; selected "1" shows the answer. */
data class ComponentFaqListData(
    val question: String? = "",
    val answer: String? = "",
    var selected: String? = "0",
)
