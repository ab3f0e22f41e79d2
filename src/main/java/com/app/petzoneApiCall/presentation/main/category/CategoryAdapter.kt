/*
 * A RecyclerView adapter that shows one tile per entry of the first Components item's
 * componentCategoryListData, each with a title and an image, and reports tile taps. The item count
 * comes from petList, which is read once at construction, while onBindViewHolder reads
 * components[0] again on every bind, so both must stay the same list. Taps go to the listener as
 * COMPONENT_GRID with the row view and position.
 */
package com.app.petzoneApiCall.presentation.main.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentCategoryListData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.utils.loadUrl
import com.google.android.material.card.MaterialCardView

class CategoryAdapter(private val components: ArrayList<Components>,private val onRecyclerClickListener: OnRecyclerClickListener
): RecyclerView.Adapter<CategoryAdapter.CategoryView>() {
    /**
     * This is nullable, but getItemCount force-unwraps it, so a null category list throws as soon
     * as RecyclerView asks for the count.
     */
    private val petList:ArrayList<ComponentCategoryListData>?

    var list = arrayListOf<Any>()

    class CategoryView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // These lookups use !!, so a row layout that lacks any of these ids fails when the holder
        // is created.
        val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)!!
        val ivServiceImage: ImageView = itemView.findViewById(R.id.iv_service_image)!!
        val cvServiceTab: MaterialCardView = itemView.findViewById(R.id.cv_service_tab_row)!!
        val constraintLayout: ConstraintLayout =itemView.findViewById(R.id.root_view)!!
    }


    /**
     * Only the first Components entry is shown, so components must be non-empty or construction throws.
     */
    init {
        petList = components[0].componentCategoryListData
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryView {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.category_component_row, parent, false
        )
        return CategoryView(itemView!!)
    }

    override fun getItemCount() = petList!!.size

    override fun onBindViewHolder(holder: CategoryView, position: Int) {
        // This local list shadows the class field of the same name.
        val list = components[0].componentCategoryListData!!
        holder.tvServiceName.text= list[position].title
        holder.ivServiceImage.loadUrl(holder.constraintLayout, list[position].image)
        holder.cvServiceTab.setOnClickListener {
            // The position is captured when the row is bound, so a tap reports the index from that
            // bind.
            onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_GRID,holder.itemView,position
            )
        }
    }
}
