package com.app.petzoneApiCall.presentation.util.custombottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.app.petzone.R
import com.app.petzone.databinding.BottomsheetItemLayoutBinding
import com.app.petzone.databinding.TextviewBottomsheetTitleBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Show the custom Bottom sheet
 * @property mList list of item which we need to display
 * @constructor
 * get list as a array list
 * @param context
 * @param labels
 */
open class CustomBottomSheet()
{
    private var mContext: Context? = null
    private val mList: MutableList<String> = ArrayList()
    constructor(context: Context, labels: ArrayList<String>):this()
    {
        mContext = context
        this.mList.addAll(labels)
    }

    class Builder(private val mContext: Context) : CustomBottomSheet()
    {
        /**
         * One dialog serves every show() call, and each call replaces its content view.
         */
        private val bottomSheetDialog = BottomSheetDialog(mContext, R.style.SheetDialog)
        private lateinit var mListener: CustomBottomSheetListener
        private var title = ""
        private var mList = ArrayList<String>()

        /**
         * Set List item for passing
         *
         * @param item
         * @return Builder
         */
        fun setItem(item: String): Builder {
            mList.add(item)
            return this
        }

        /**
         * Build a bottom sheet from the collected items
         *
         * @return CustomBottomSheet
         */
        fun build(): CustomBottomSheet {
            // The items are copied into a new instance with no dialog, so later setItem calls
            // don't change what was built.
            return CustomBottomSheet(mContext, mList)
        }

        /**
         * set the title
         *
         * @param title
         * @return Builder
         */
        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /** hide the bottom sheet */
        private fun hide() {
            bottomSheetDialog.dismiss()
        }

        /**
         * get the response
         *
         * @param listener
         * @return Builder
         */
        fun setListener(listener: CustomBottomSheetListener): Builder {
            mListener = listener
            return this
        }

        /**
         * Show bottom sheet
         *
         * @return Builder
         */
        fun show(): Builder
        {
            val inflater = LayoutInflater.from(mContext)
            val bind: TextviewBottomsheetTitleBinding = TextviewBottomsheetTitleBinding.inflate(inflater)
            val convertView: View = bind.root
            if (title.isNotEmpty())
            {
                bind.tvBsTitle.isVisible = true
                bind.tvBsTitle.text = title
            } else {
                bind.tvBsTitle.isVisible = false
            }
            bind.tvCancel.setOnClickListener { hide() }
            // This clears any children the layout already has, so only rows from mList appear.
            bind.bottomsheetItems.removeAllViews()
            if (mList.isNotEmpty())
            {
                for (i in mList.indices)
                {
                    // attachToRoot is false so the row gets the container's layout params, and
                    // addView below attaches it.
                    val bindList = BottomsheetItemLayoutBinding.inflate(inflater, bind.bottomsheetItems, false)
                    bindList.tvTitle.text = mList[i]
                    bind.bottomsheetItems.addView(bindList.root)
                    bindList.root.setOnClickListener {
                        // The dialog is dismissed before the callback runs. The reported position
                        // is the row's index in mList, e.g. the third setItem call gives 2.
                        hide()
                        // setListener must be called before any row is tapped, because mListener
                        // is lateinit and reading it unset throws
                        // UninitializedPropertyAccessException.
                        mListener.onItemClicked(i)

                    }
                }
            }
            bottomSheetDialog.setContentView(convertView)
            bottomSheetDialog.show()
            return this
        }
    }

    /**
     * callback the click of item in list
     */
    interface CustomBottomSheetListener
    {
        /**
         * return the position of clicked item
         *
         * @param position
         */
        fun onItemClicked(position: Int)
    }
}
