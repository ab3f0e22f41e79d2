/*
 * Carries one labelled block with two address strings and two string flags, filled from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel stores the five fields
 * in constructor order and CREATOR reads them back by position in that same order, so both must
 * change together.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills block from the JSON key label; isSelected and isLabel default to the string "0" when
 * the object is built in code.
 */
data class BlockLabelAndOptions(@SerializedName(value = "label") var block: String? = "", val address: String? = "",
                                val address_ar: String? = "", var isSelected: String? = "0", val isLabel: String? = "0") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(block)
        parcel.writeString(address)
        parcel.writeString(address_ar)
        parcel.writeString(isSelected)
        parcel.writeString(isLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockLabelAndOptions> {
        override fun createFromParcel(parcel: Parcel): BlockLabelAndOptions {
            return BlockLabelAndOptions(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BlockLabelAndOptions?> {
            return arrayOfNulls(size)
        }
    }
}
