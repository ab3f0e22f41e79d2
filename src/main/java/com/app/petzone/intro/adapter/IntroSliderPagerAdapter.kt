/*
 * Feeds intro slides to a pager. Each list item fills one page with a logo, a title, a description
 * and an optional picture. The list can be passed in directly. The secondary constructor instead
 * builds it from label maps and picks each picture by index from INTRO_IMAGES.
 */
package com.app.petzone.intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.FragmentIntroPlaceHolderBinding
import com.app.petzone.intro.model.IntroScreenList

class IntroSliderPagerAdapter(private val mContext: Context, val introScreenList:ArrayList<IntroScreenList>) : RecyclerView.Adapter<IntroSliderPagerAdapter.ViewHolder>() {

    /**
     * Shared by all rows and overwritten on every create and bind. Only the value set at the start
     * of onBindViewHolder is used there.
     */
    lateinit var dataBinding: FragmentIntroPlaceHolderBinding
    /**
     * Set to the same list object as introScreenList. Changes made to that list later show up
     * here.
     */
    val introList : ArrayList<IntroScreenList>

    init {
        this.introList = introScreenList
    }

    /**
     * The intro slides of the label file (introScreen): TITLE and SUB_TITLE of each map, under the
     * app's logo, with the picture of the slide's position.
     */
    constructor(mContext: Context, introLabels: List<HashMap<String, Any?>>?) : this(
        mContext,
        ArrayList(introLabels.orEmpty().mapIndexed { position, labels ->
            IntroScreenList(
                R.drawable.ic_login_app_icon,
                labels["TITLE"]?.toString(),
                labels["SUB_TITLE"]?.toString(),
                INTRO_IMAGES.getOrNull(position)
            )
        })
    )

    class ViewHolder( bind: FragmentIntroPlaceHolderBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       dataBinding = FragmentIntroPlaceHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is rebuilt from this holder's view. A later onCreateViewHolder may have left
        // dataBinding pointing at a different row.
        dataBinding = FragmentIntroPlaceHolderBinding.bind(holder.itemView)
        dataBinding.ivAppImage.setImageResource(introList[position].titleImage)
        dataBinding.tvTitle.text = introList[position].title
        dataBinding.tvTitleDesc.text = introList[position].desc
        // If a slide has no picture, the image view is left unchanged.
        introList[position].introImage?.let { dataBinding.ivIntroImage.setImageResource(it) }
    }

    override fun getItemCount(): Int {
        return introList.size
    }

    companion object {
        /**
         * There are only two pictures, so getOrNull gives every label map after the second a null
         * image. Maps at positions 0 and 1 get a picture and position 2 gets none.
         */
        private val INTRO_IMAGES = listOf(R.drawable.intro_img_pet, R.drawable.ic_intro2)
    }
}
