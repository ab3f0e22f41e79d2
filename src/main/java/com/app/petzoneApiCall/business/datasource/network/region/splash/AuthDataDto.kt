package com.app.petzoneApiCall.business.datasource.network.region.splash

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass

/** The answer of AuthService.getAuthToken: the shop's envelope. */
class AuthDataDto : PetzoneBaseClass()
