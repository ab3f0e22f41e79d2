package com.app.petzoneApiCall.presentation.main.apply_filter

import com.app.petzoneApiCall.business.domain.util.StateMessageCallback

/** Drops the message that the GraphQL filter screen has just shown from its view model's queue. */
class SubscribeObserversStateMessageCallback(
    private val activity: ApplyFilterActivityGraphQL
) : StateMessageCallback {
    override fun removeMessageFromStack() {
        activity.viewModel.onTriggerEvent(ApplyFilterEvent.OnRemoveHeadFromQueue)
    }
}
