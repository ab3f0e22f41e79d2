/*
 * Defines what a use case hands to the screen: a Response with its text, status, how it is shown
 * (toast, dialog or nothing) and whether it is a success or an error. StateMessage wraps one
 * Response so it can wait in a Queue, and the checks below keep a message from being queued twice.
 */
package com.app.petzoneApiCall.business.domain.util

data class StateMessage(val response: Response)

data class Response(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String?,
    val uiComponentType: UIComponentType,
    val messageType: MessageType,
)

sealed class UIComponentType {
    class Toast : UIComponentType()
    class Dialog : UIComponentType()
    class None : UIComponentType()
}

sealed class MessageType {
    class Success : MessageType()
    class Error : MessageType()
}

interface StateMessageCallback {
    fun removeMessageFromStack()
}

/**
 * Messages are equal when their text and kind match, so one failure is queued only once.
 */
fun StateMessage.doesMessageAlreadyExistInQueue(queue: Queue<StateMessage>): Boolean =
    queue.items.any {
        // The kinds are stateless classes without their own equals, so two instances never compare
        // equal; their classes are compared instead, so two Error toasts with the same text count
        // as one.
        it.response.message == response.message &&
            it.response.messageType.javaClass == response.messageType.javaClass &&
            it.response.uiComponentType.javaClass == response.uiComponentType.javaClass
    }

/**
 * Same check as a plain function; Java calls it as doesMessageExistInQueue.
 */
@JvmName("doesMessageExistInQueue")
fun doesMessageAlreadyExistInQueue(stateMessage: StateMessage, queue: Queue<StateMessage>): Boolean =
    stateMessage.doesMessageAlreadyExistInQueue(queue)
