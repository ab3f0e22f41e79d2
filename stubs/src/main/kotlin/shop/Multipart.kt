package shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A file of a multipart form, as the app sent it. */
class Upload(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/**
 * The app's multipart/form-data requests (pet photos, award registrations, relocation papers):
 * the text fields become the call's body (a name sent twice, or ending in [], becomes an array),
 * the files its uploads.
 */
object Multipart {

    fun parse(contentType: String, raw: ByteArray): Pair<JsonObject, List<Upload>>? {
        if (!contentType.startsWith("multipart/form-data", ignoreCase = true)) return null
        val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
        if (boundary.isEmpty()) return null
        // Latin-1 keeps every byte as one char, so the files come back unchanged.
        val text = String(raw, Charsets.ISO_8859_1)
        val fields = JsonObject()
        val files = ArrayList<Upload>()
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.removePrefix("\r\n").substringBefore("\r\n\r\n")
            val value = part.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val headers = head.split("\r\n").associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val disposition = headers["content-disposition"].orEmpty()
            val name = attribute(disposition, "name") ?: continue
            val fileName = attribute(disposition, "filename")
            if (fileName != null) {
                files.add(Upload(name, fileName, headers["content-type"] ?: "application/octet-stream", value.toByteArray(Charsets.ISO_8859_1)))
                continue
            }
            val string = String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            when (val old = fields.get(name)) {
                null -> if (name.endsWith("[]")) fields.add(name, JsonArray().apply { add(string) }) else fields.addProperty(name, string)
                is JsonArray -> old.add(string)
                else -> fields.add(name, JsonArray().apply { add(old); add(JsonPrimitive(string)) })
            }
        }
        return fields to files
    }

    private fun attribute(disposition: String, key: String): String? =
        Regex("""(?:^|;)\s*$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
}

/** The files that the app uploaded, kept by the shop and served back at /media/upload/... */
object Uploads {
    private fun files(shop: Shop) = shop.state("uploads") { LinkedHashMap<String, Upload>() }

    /** Keeps the file and answers its address. */
    fun store(call: Call, upload: Upload): String {
        val path = "/media/upload/${call.shop.nextId()}/" + upload.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files(call.shop)[path] = upload
        return call.baseUrl + path.removePrefix("/")
    }

    fun find(shop: Shop, path: String): Upload? = files(shop)[path]
}
