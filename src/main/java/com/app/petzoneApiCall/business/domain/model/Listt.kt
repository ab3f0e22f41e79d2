/*
 * Carries one media entry (an image plus optional type, video and thumbnail strings) as a
 * Parcelable, which is written and read back field by field in the same order.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Listt(
    val image: String = "",
    val type: String? = "",
    val video: String? = "",
    val thumbnail: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeString(video)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Listt> {
        /**
         * A null image read back from the parcel throws through !!, while the other three fields
         * may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Listt {
            return Listt(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Listt?> {
            return arrayOfNulls(size)
        }
    }
}
