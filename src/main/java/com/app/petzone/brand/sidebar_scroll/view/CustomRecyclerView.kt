/*
 * RecyclerView that always has a LinearLayoutManager, exposed as linearLayoutManager so callers
 * can call scrollToPositionWithOffset.
 */
package com.app.petzone.brand.sidebar_scroll.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView: RecyclerView {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize()
    }


    /**
     * Reuses an existing LinearLayoutManager or creates one and installs it, so later reads return
     * the same instance.
     */
    val linearLayoutManager: LinearLayoutManager by lazy {
        (layoutManager as? LinearLayoutManager) ?: LinearLayoutManager(context).also {
            layoutManager = it  // Assigning the lazily created layoutManager to the property
        }
    }

    /**
     * Called by the constructor that all others delegate to, so the manager is installed as soon
     * as the view is built.
     */
    private fun initialize() {
        setLayoutManager(linearLayoutManager)

    }
}
