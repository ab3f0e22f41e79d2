package com.app.petzoneApiCall.presentation.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end, once per page, until the list
 * stops growing.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 1
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        sendLastVisibleItemPosition(layoutManager.findLastCompletelyVisibleItemPosition(), lastVisibleItemPosition)
        if (totalItemCount < previousTotalItemCount) setInitialValues()
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    /** Starts again from the first page, as for a new search. */
    fun setInitialValues() {
        currentPage = 1
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /** Tells the screen how far the list has been scrolled, on every scroll. */
    abstract fun sendLastVisibleItemPosition(lastCompletelyVisibleItemPosition: Int, lastVisibleItemPosition: Int)
}
