/*
 * Renders each ordered item as a row showing its image, name, price, quantity, a colored status
 * button, a nested list of chosen variants and up to four engraving rows. onCreateViewHolder
 * inflates a row binding and the inner ViewHolder keeps it. onBindViewHolder hands each position
 * to bind, which reads the item from the shared list and fills every view. bind calls
 * setTextWithFont to show engraving text in the font the item names, after first restoring the
 * layout's default typefaces so a recycled row does not keep an earlier item's font. The
 * identifier is passed unchanged to every nested variant adapter.
 */
package com.app.petzoneApiCall.presentation.myOrders.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentMyordersProductBinding
import com.app.petzoneApiCall.business.domain.model.Item
import com.app.petzoneApiCall.business.domain.model.OrderVarient
import com.app.petzoneApiCall.presentation.myCart.adapter.ProductVarientListingAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.bumptech.glide.Glide

class MyOrdersListAdapter(
    private  val context: Context,
    private val myOrderProductlist:ArrayList<Item>,
val identifier:String
) : RecyclerView.Adapter<MyOrdersListAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each ViewHolder binds through its own constructor binding instead.
     */
    lateinit var myOrderBinding: ComponentMyordersProductBinding
    /**
     * Same list object as myOrderProductlist, not a copy, so getItemCount and bind always read
     * whatever the caller's list currently holds.
     */
    var list= myOrderProductlist


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        myOrderBinding= ComponentMyordersProductBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(myOrderBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     holder.bind(position)
    }

    /**
     * Maps a font label, in its plain or bilingual form, to a bundled asset, and both forms of a
     * name load the same file: "Goudy - جودي" and "Goudy" both load goudy.ttf. Any other label
     * leaves the view's typeface as it is, which after bind's reset is the layout default.
     */
    private fun setTextWithFont(selectedFont:String,textView:TextView) {
        when (selectedFont) {
            "Script" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "script.ttf")
            }
            "Helvetica" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "helvetica.ttf")
            }
            "Arial - اريال" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "arial.ttf")
            }
            "Arial" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "arial.ttf")
            }
            "Goudy" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "goudy.ttf")
            }
            "Script - سكريبت" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "script.ttf")
            }
            "Helvetica - هيلفيتيكا" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "helvetica.ttf")
            }
            "Goudy - جودي" -> {
                textView.typeface = Typeface.createFromAsset(context.assets, "goudy.ttf")
            }
        }
    }



    inner class ViewHolder(private val myOrderBinding: ComponentMyordersProductBinding) :
        RecyclerView.ViewHolder (myOrderBinding.root){
    /**
     * Captured once per holder from the freshly inflated layout, before any bind changes them, so
     * bind can put the default fonts back each time the holder is reused.
     */
    private val frontTextTypeface = myOrderBinding.tvEngravingFrontTextValue.typeface
    private val backTextTypeface = myOrderBinding.tvEngravingBackTextValue.typeface
fun bind(position: Int) {
    Glide.with(myOrderBinding.root)
        .load(list[position].image)
        .into(myOrderBinding.ivMycartProduct)
    myOrderBinding.tvCheckoutQty.visibility = View.VISIBLE
    myOrderBinding.includePrice.tvCheckoutProductPrice.visibility = View.VISIBLE
    myOrderBinding.includePrice.tvCheckoutProductDiscountedPrice.visibility = View.GONE
    myOrderBinding.includePrice.tvMycartProductPrice.visibility = View.GONE
    myOrderBinding.includePrice.tvMycartProductDiscountedPrice.visibility = View.GONE
//display the selected variant
    if (list[position]?.variant!!.size>0) {
        var varient = ArrayList<OrderVarient>();
        val variants = list[position]?.variant?.let { Utility.convertOrderVarientIntoRequiredFormat(it) }
        myOrderBinding.tvProductVariant.visibility = View.VISIBLE
        myOrderBinding.tvProductVariant.apply {
            // Inside apply, context resolves to this view's own context; position and identifier
            // are handed to the nested adapter unchanged.
            layoutManager = LinearLayoutManager(context)

            adapter = ProductVarientListingAdapter(
                context= context,list = variants, parentPosition = position,args=identifier
            )
        }
    } else {
        myOrderBinding.tvProductVariant.visibility = View.GONE
    }
    myOrderBinding.tvMycartProductName.text = list[position].itemName
    myOrderBinding.includePrice.tvCheckoutProductPrice.text = list[position]?.price
    myOrderBinding.includePrice.tvCheckoutProductPrice.text = list[position]?.price
    myOrderBinding.includePrice.tvCheckoutProductDiscountedPrice.text = ""
    myOrderBinding.tvCheckoutQtyno.text = list[position]?.qty
    myOrderBinding.btnAction.text = list[position]?.status
    //set the status button color
    myOrderBinding.btnAction.setBackgroundColor(Color.parseColor(list[position]?.statusColor))
    myOrderBinding.tvEngravingFrontFont.text=Utility.getMasterLabel("productDetails", "ENGRAVING_FRONT_FONT")
    myOrderBinding.tvEngravingFrontText.text=Utility.getMasterLabel("productDetails", "ENGRAVING_FRONT_TEXT")
    myOrderBinding.tvEngravingBackFont.text=Utility.getMasterLabel("productDetails", "ENGRAVING_BACK_FONT")
    myOrderBinding.tvEngravingBackText.text=Utility.getMasterLabel("productDetails", "ENGRAVING_BACK_TEXT")
    // Reset before the font checks below, so that a recycled row whose new item names no font does
    // not keep the previous item's engraving font.
    myOrderBinding.tvEngravingFrontTextValue.typeface = frontTextTypeface
    myOrderBinding.tvEngravingBackTextValue.typeface = backTextTypeface
    // Each of the four engraving rows is shown only when its field is non-null and non-empty; the
    // font rows apply that font to the matching text value view, so the engraved text is previewed
    // in its chosen font.
    if(list[position].engraving_text_font.isNullOrEmpty())
    {
        myOrderBinding.linear1.visibility = View.GONE
    }
    else
    {
        myOrderBinding.linear1.visibility = View.VISIBLE
        myOrderBinding.tvEngravingFrontValue.text=list[position].engraving_text_font
        list[position].engraving_text_font?.let { setTextWithFont(it,myOrderBinding.tvEngravingFrontTextValue) }
    }

    if(list[position].engraving_text.isNullOrEmpty())
    {
        myOrderBinding.linear2.visibility = View.GONE
    }
    else
    {
        myOrderBinding.linear2.visibility = View.VISIBLE
        myOrderBinding.tvEngravingFrontTextValue.text=list[position].engraving_text
    }

    if(list[position].engraving_text_font_back.isNullOrEmpty())
    {
        myOrderBinding.linear3.visibility = View.GONE
    }
    else
    {
        myOrderBinding.linear3.visibility = View.VISIBLE
        myOrderBinding.tvEngravingBackFontValue.text=list[position].engraving_text_font_back
        list[position].engraving_text_font_back?.let { setTextWithFont(it,myOrderBinding.tvEngravingBackTextValue) }
    }

    if(list[position].engraving_text_back.isNullOrEmpty())
    {
        myOrderBinding.linear4.visibility = View.GONE
    }
    else
    {
        myOrderBinding.linear4.visibility = View.VISIBLE
        myOrderBinding.tvEngravingBackTextValue.text=list[position].engraving_text_back
    }
}

    }

}
