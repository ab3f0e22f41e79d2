/*
 * Shows images in a swipeable pager with a tab strip marking the pages, and slides in and out with
 * the same animation. onCreate inflates the layout. Then init binds the adapter and indicator to
 * the still-empty list, and getIntentData reads the images and start index from the intent,
 * refills that list in place and notifies the adapter. Back, whether from the button or the
 * system, runs the close animation.
 */
package com.app.petzoneApiCall.presentation.productdetails.imageFullScreen

import android.os.Build
import android.os.Bundle
import android.view.View
import com.app.petzone.R
import com.app.petzone.databinding.ActivityImageFullScreenBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Listt
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.productdetails.adapter.ProductImageAdapter
import com.app.petzoneApiCall.presentation.util.Utility.parcelableArrayList
import com.google.android.material.tabs.TabLayoutMediator

class ImageFullScreenActivity : BaseActivity() , OnRecyclerClickListener {

    /**
     * Nullable until onCreate inflates it, so every access below uses safe calls.
     */
    private var binding: ActivityImageFullScreenBinding? = null
    /**
     * Kept as one instance for the activity's life: getIntentData clears and refills it rather
     * than assigning a new list.
     */
    private var mList = ArrayList<Listt>()
    private var adapter: ProductImageAdapter? = null
    /**
     * Index passed in by the caller; stays 0 until getIntentData reads the extra.
     */
    private var currentPosition = 0

    companion object {
        const val EXTRA_IMAGE_LIST = "list"
        const val EXTRA_CURRENT_POSITION = "currentPosition"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageFullScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
        setClickListener()
    }

    fun init(){
        // overrideActivityTransition exists from API 34; earlier versions fall back to the
        // deprecated call with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.animation_stable,
                R.anim.animation_slide_center_right
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.animation_stable, R.anim.animation_slide_center_right)
        }
        adapter = ProductImageAdapter(mContext = this, imageList = mList,
            this, parentPosition = 0)
        binding?.vpProductImage?.adapter = adapter
        binding?.vpProductImage?.setCurrentItem(currentPosition)
        binding?.vpIndicator?.let { tabLayout ->
            binding?.vpProductImage?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { tab, _ ->
                }.attach()
            }
        }
        getIntentData()
    }

    private fun setClickListener(){
        binding?.rlBack?.setOnClickListener { onBackPressed() }
    }

    private fun getIntentData(){
        // On API 33 and up the Utility helper reads the list, and older versions use the
        // deprecated extra getter; both fall back to an empty list when the extra is missing.
        val arrayList: ArrayList<Listt> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.parcelableArrayList<Listt>(EXTRA_IMAGE_LIST)

                ?: ArrayList()
        } else {
            intent
                ?.getParcelableArrayListExtra<Listt>(EXTRA_IMAGE_LIST)
                ?: ArrayList()
        }
        currentPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0)
        mList.clear()
        mList.addAll(arrayList)
        adapter?.notifyDataSetChanged()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.animation_stable,
                R.anim.animation_slide_center_right
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.animation_stable, R.anim.animation_slide_center_right)
        }
    }

    override fun displayProgressBar(isLoading: Boolean) {

    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {

    }
}
