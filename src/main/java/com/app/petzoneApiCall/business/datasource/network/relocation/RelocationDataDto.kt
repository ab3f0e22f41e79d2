/*
 * Only the envelope is inherited; toRelocation keeps status, statusCode and message and drops
 * errorCode and errorType.
 */
package com.app.petzoneApiCall.business.datasource.network.relocation

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.RelocationData

/**
 * The saveRelocation answer.
 */
class RelocationDataDto : PetzoneBaseClass()

fun RelocationDataDto.toRelocation(): RelocationData =
    RelocationData(status = status, statusCode = statusCode, message = message)
