/*
 * Holds a service id, name and selection flag for passing between Android components as a
 * Parcelable. The three strings are written in constructor order and CREATOR rebuilds the object
 * by reading them in that same order, so reordering either side swaps field values.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BookServiceItemData(val serviceId: String? = "", val serviceName: String? = "",  var isSelected: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookServiceItemData> {
        override fun createFromParcel(parcel: Parcel): BookServiceItemData {
            return BookServiceItemData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BookServiceItemData?> {
            return arrayOfNulls(size)
        }
    }
}
