package com.app.petzone.intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.FragmentIntroPlaceHolderBinding
import com.app.petzone.intro.model.IntroScreenList

/**
 * One pager page per IntroScreenList entry. titleImage, title and desc are always set, and
 * introImage only when present.
 */
class IntroSliderPagerAdapter(private val mContext: Context, val introScreenList:ArrayList<IntroScreenList>) : RecyclerView.Adapter<IntroSliderPagerAdapter.ViewHolder>() {

    lateinit var dataBinding: FragmentIntroPlaceHolderBinding
    val introList : ArrayList<IntroScreenList>

    init {
        // introList refers to the same list object as introScreenList, not a copy.
        this.introList = introScreenList
    }

    class ViewHolder( bind: FragmentIntroPlaceHolderBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       dataBinding = FragmentIntroPlaceHolderBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataBinding.ivAppImage.setImageResource(introList[position].titleImage)
        dataBinding.tvTitle.text = introList[position].title
        dataBinding.tvTitleDesc.text = introList[position].desc
        // With a null introImage, ivIntroImage keeps whatever the layout or an earlier bind gave
        // it.
        introList[position].introImage?.let { dataBinding.ivIntroImage.setImageResource(it) }
    }

    override fun getItemCount(): Int {
        return introList.size
    }


}
