/*
 * Holds a salon id, name and selection flag for passing between Android components as a
 * Parcelable. The companion is named CREATOR so Android finds it as the static creator field; it
 * reads the three strings back in the order writeToParcel wrote them.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BookServiceSalonData(val salonId: String? = "", val salonName: String? = "",  var isSelected: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salonId)
        parcel.writeString(salonName)
        parcel.writeString(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookServiceSalonData> {
        override fun createFromParcel(parcel: Parcel): BookServiceSalonData {
            return BookServiceSalonData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BookServiceSalonData?> {
            return arrayOfNulls(size)
        }
    }
}
