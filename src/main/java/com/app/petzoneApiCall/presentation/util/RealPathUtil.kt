/*
 * Maps a Uri to a file path by its kind. Document Uris are split by provider authority, and their
 * id becomes either a path or a MediaStore row. Plain content Uris are queried directly, and file
 * Uris give their own path. Every row lookup goes through getDataColumn, which reads the DATA
 * column of the first matching row.
 */
package com.app.petzoneApiCall.presentation.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * The file path behind a picked image's Uri (gallery, documents provider or file Uri), or null
 * when the Uri names no file on the device.
 */
object RealPathUtil {

    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // "primary:DCIM/a.jpg" names a file on the shared storage.
                    val split = docId.split(":")
                    // A docId with no colon splits into one item, so the size is checked before
                    // split[1] is read. Non-primary volumes fall through to the null below.
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }

                "com.android.providers.downloads.documents" -> {
                    if (docId.startsWith("raw:")) return docId.removePrefix("raw:")
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id
                    )
                    return getDataColumn(context, contentUri, null, null)
                }

                "com.android.providers.media.documents" -> {
                    // "image:42" is row 42 of the image collection.
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // A missing id after the colon is passed as an empty selection argument rather
                    // than failing.
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrNull(1).orEmpty()))
                }
            }
            // Unknown authorities end here, along with external-storage ids that named no primary
            // path.
            return null
        }
        // A content Uri that is not a document Uri is asked for its DATA column directly.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        }
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        return try {
            // Only the first row counts; a null cursor, no rows or no DATA column all give null.
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0) cursor.getString(index) else null
                } else null
            }
        } catch (e: Exception) {
            // Any failure of the query, such as a refused permission, is printed and turned into
            // null.
            e.printStackTrace()
            null
        }
    }
}
