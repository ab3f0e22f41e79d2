package com.app.petzoneApiCall.business.domain.model

/**
 * One service of the serviceComponent list. urlKey "pet-relocation" opens the relocation form;
 * the id "add" marks a placeholder row.
 */
data class ServiceData(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val urlKey: String? = "",
    val query: String? = "",
)
