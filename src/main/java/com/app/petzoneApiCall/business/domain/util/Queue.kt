package com.app.petzoneApiCall.business.domain.util

/**
 * First in, first out. remove() throws on an empty queue.
 */
data class Queue<T>(val items: MutableList<T>) {

    fun add(element: T) {
        items.add(element)
    }

    fun remove(): T = items.removeAt(0)

    fun peek(): T? = items.firstOrNull()

    fun count(): Int = items.size

    fun isEmpty(): Boolean = items.isEmpty()
}
