package com.app.petzoneApiCall.business.domain.model

/**
 * One block of a server-driven screen. componentId names its kind (banner, slider, product list,
 * address...), which picks the view that shows it; only the data field of that kind is filled.
 * isActive and isActiveApp are "1" when it is shown.
 */
data class Components(
    var componentId: String? = "",
    var isActive: String? = "",
    var isActiveApp: String? = "",
    var title: String? = "",
    var viewAllButtonFlag: String? = "",
)
