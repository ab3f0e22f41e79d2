package shop

import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater

/** Placeholder pictures: a small PNG of one solid colour, picked from the picture's path. */
object Media {
    fun placeholder(path: String): ByteArray {
        val hue = (path.hashCode() and 0xffff) / 65535f
        val rgb = java.awt.Color.HSBtoRGB(hue, 0.45f, 0.85f)
        val size = 64
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(rgb shr 16 and 0xff); raw.write(rgb shr 8 and 0xff); raw.write(rgb and 0xff) }
        }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        val deflater = Deflater()
        deflater.setInput(raw.toByteArray())
        deflater.finish()
        val buf = ByteArray(65536)
        val len = deflater.deflate(buf)
        chunk(out, "IDAT", buf.copyOf(len))
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array())
        val t = type.toByteArray()
        out.write(t)
        out.write(data)
        val crc = CRC32()
        crc.update(t)
        crc.update(data)
        out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
}
