/*
 * Holds a groomer id, name and selection flag so the choice can travel between Android components
 * as a Parcelable. writeToParcel emits the three strings in constructor order, and CREATOR reads
 * them back by position in that order; readString may yield null, which the nullable fields
 * accept.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BookServiceGroomerData(val groomerId: String? = "", val groomerName: String? = "",  var isSelected: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groomerId)
        parcel.writeString(groomerName)
        parcel.writeString(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookServiceGroomerData> {
        override fun createFromParcel(parcel: Parcel): BookServiceGroomerData {
            return BookServiceGroomerData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BookServiceGroomerData?> {
            return arrayOfNulls(size)
        }
    }
}
