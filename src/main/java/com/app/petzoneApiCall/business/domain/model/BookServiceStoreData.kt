/*
 * A store choice for a service booking: its id, its name and a mutable isSelected text flag. The
 * Parcelable code is written by hand; the three strings go out and come back in one fixed order,
 * and each may be null.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BookServiceStoreData(val storesId: String? = "", val storesName: String? = "",  var isSelected: String? = "") : Parcelable {

    /**
     * Fields are written by position, so this order must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storesId)
        parcel.writeString(storesName)
        parcel.writeString(isSelected)
    }

    /**
     * No file descriptors or other special contents are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookServiceStoreData> {
        override fun createFromParcel(parcel: Parcel): BookServiceStoreData {
            return BookServiceStoreData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BookServiceStoreData?> {
            return arrayOfNulls(size)
        }
    }
}
