package com.app.petzoneApiCall.business.domain.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.app.petzoneApiCall.presentation.util.RealPathUtil
import java.io.File

/**
 * The file behind a picked picture, for an upload. A plain path (no scheme) is taken as it is; a
 * document, content or file Uri is resolved to its file on the device; a content Uri with no file
 * behind it is copied into the app's cache, and the copy's path is returned.
 */
object FileUtilsLatest {

    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme.isNullOrEmpty()) return uri.path ?: uri.toString()
        RealPathUtil.getPath(context, uri)?.let { if (File(it).exists()) return it }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            copyToCache(context, uri)?.let { return it.absolutePath }
        }
        return uri.path ?: uri.toString()
    }

    private fun copyToCache(context: Context, uri: Uri): File? {
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                } ?: "upload_${System.currentTimeMillis()}"
            val target = File(context.cacheDir, File(name).name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            target
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
