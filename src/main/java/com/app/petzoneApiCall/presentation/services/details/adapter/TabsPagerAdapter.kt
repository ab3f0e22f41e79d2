/*
 * Gives a ViewPager2 one TabsDynamicFragment per page, built from the tab data at that position
 * and the shared image URL. The page count comes from numOfTabs, which must not exceed tabTitle's
 * size.
 */
package com.app.petzoneApiCall.presentation.services.details.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.petzoneApiCall.business.domain.model.ServiceDetailComponentData
import com.app.petzoneApiCall.presentation.services.details.TabsDynamicFragment

class TabsPagerAdapter(fm: Fragment, private val numOfTabs: Int,tabTitle: ArrayList<ServiceDetailComponentData>,image: String) :
    FragmentStateAdapter(fm) {

    private val mNumOfTabs = numOfTabs
    private val mTabTitle = tabTitle
    val fm = fm
    val imageUrl = image

    override fun getItemCount() = mNumOfTabs

    override fun createFragment(position: Int): Fragment {
        return TabsDynamicFragment.newInstance(mTabTitle[position],imageUrl)
    }

}
