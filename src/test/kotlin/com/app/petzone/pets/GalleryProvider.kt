package com.app.petzone.pets

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The device's gallery as the forms read a picked picture: content://petzone.gallery/<name>
 * answers its display name and opens the file of that name in the app's cache directory.
 */
class GalleryProvider : ContentProvider() {
    companion object {
        /**
         * install and uri must use this same authority for URIs to resolve.
         */
        const val AUTHORITY = "petzone.gallery"

        fun install() {
            // Must run before the app resolves a gallery URI.
            Robolectric.setupContentProvider(GalleryProvider::class.java, AUTHORITY)
        }

        fun uri(file: File): Uri = Uri.parse("content://$AUTHORITY/${file.name}")
    }

    /**
     * Throws if the URI has no path segment.
     */
    private fun file(uri: Uri) = File(RuntimeEnvironment.getApplication().cacheDir, uri.lastPathSegment!!)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, file(uri).length())) }

    /**
     * The requested mode is ignored.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Every URI is reported as a PNG, whatever the file holds.
     */
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
