/*
 * Implements many small interfaces in one class, where kind only changes what toString returns.
 * get builds a scheduling setup with one entry per priority. o returns SHA-512 digests, j shortens
 * long stack traces, and most other overrides do nothing or return a fixed value. The companion
 * builds yi.n_2 byte strings from text, Base64, hex or raw bytes.
 */
package app.util

import android.content.pm.PackageManager
import android.content.pm.Signature
import com.google.android.gms.internal.play_billing.zzji
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * Only toString reads kind; every other member acts the same for any kind.
 */
class ByteString(@JvmField val kind: Int) : r5.b_2, ba.c_2,
    cd.i_2, ce.a, f6.d_2, me.a, k0.a,
    ka.g_2, n.y_2,
    m9.b_2, x.x1_2, h9.e_2 {

    /**
     * The first argument is ignored.
     */
    constructor(ignored: Any?, kind: Int) : this(kind)

    // Builds the scheduling configuration for every priority.
    override fun get(): Any {
        val clock = ne.d_2(19)
        val map = HashMap<h9.d_2, q9.c_2>()
        val flags = Collections.EMPTY_SET
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT gets 30000 and 86400000 (one day in milliseconds) with an empty flag set.
        map[h9.d_2.DEFAULT] = q9.c_2(30000L, 86400000L, flags)
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        map[h9.d_2.HIGHEST] = q9.c_2(1000L, 86400000L, flags)
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only priority whose flag set is not empty; it holds just DEVICE_IDLE and
        // cannot be changed.
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(q9.d_2.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[h9.d_2.VERY_LOW] = q9.c_2(86400000L, 86400000L, idleFlags)
        // Only the count of keys is checked, so if h9.d_2 has more than the three values
        // configured above, get throws here.
        if (map.keys.size < h9.d_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return q9.b_2(clock, map)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun o(provider: Provider?): Any {
        if (provider == null) {
            return MessageDigest.getInstance("SHA-512")
        }
        return MessageDigest.getInstance("SHA-512", provider)
    }

    // Long traces keep only their first and last 512 frames.
    override fun j(trace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of at most 1024 frames come back as the same array. A trace of 3000 frames
        // becomes 1024: indices 0 to 511, then 2488 to 2999.
        if (trace.size <= 1 shl 10) {
            return trace
        }
        val ste = arrayOfNulls<StackTraceElement>(1 shl 10)
        System.arraycopy(trace, 0, ste, 0, 1 shl 9)
        System.arraycopy(trace, trace.size - (1 shl 9), ste, 1 shl 9, 1 shl 9)
        return ste
    }

    override fun f(event: Int, param: Any?) {

    }

    override fun d(timestamp: Long): Long {
        return timestamp
    }

    override fun m(): ba.s_2 {
        return ba.n_2(Long.MIN_VALUE + 1)
    }

    override fun g(t0: x.p_2, t50: x.p_2, t100: x.p_2): Long {
        return 0 * 1000000L
    }

    override fun q(time: Long, t0: x.p_2, t50: x.p_2, t100: x.p_2): x.p_2 {
        // Since the threshold is 0, a negative time gives t0 and any other time gives t50.
        return if (time < 0 * 1000000L) t0 else t50
    }

    override fun l(t0: x.p_2, t50: x.p_2, t100: x.p_2): x.p_2 {
        return t100
    }

    override fun c(time: Long, t0: x.p_2, t50: x.p_2, t100: x.p_2): x.p_2 {
        return t100
    }

    override fun i(time: Long, density: p3.c_2): Float {
        return 0f
    }

    override fun e() {

    }

    override fun b(): Boolean {
        return false
    }

    override fun n(): Int {
        return 0
    }

    override fun s(): Int {
        return 0
    }

    override fun p(timestamp: Long) {

    }

    override fun a(
        state: n.n_2,
        success: Boolean
    ) {

    }

    override fun h(state: n.n_2): Boolean {
        return false
    }

    override fun k(format: ba.k_2): Long {
        return -1
    }

    override fun apply(result: Any): Any {
        // Any result that is not a zzji throws ClassCastException.
        return (result as zzji).zzM()
    }

    fun logError(message: String) {

    }

    fun logMessage(message: String) {

    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        pm: PackageManager,
        packageName: String
    ): Array<Signature>? {
        // An unknown package name throws NameNotFoundException instead of returning null.
        @Suppress("DEPRECATION")
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 13 has its own name; every other kind uses the default Object text.
            13 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: ByteString? = null

        @JvmStatic
        fun encodeUtf8(text: String): yi.n_2 {
            // The bytes come from the charset kotlin.text.b_2.b, and the original text is also
            // kept in result.c.
            val result = yi.n_2(text.toByteArray(kotlin.text.b_2.b))
            result.c = text
            return result
        }

        @JvmStatic
        fun decodeBase64(text: String): yi.n_2? {
            // Trailing padding and whitespace are not decoded.
            var limit = text.length
            // For "QQ==\n", limit drops from 5 to 2.
            while (limit > 0) {
                val last = text[limit - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                limit--
            }
            // Each char carries 6 bits, so limit * 6 / 8 bytes is enough; for a limit of 4 that is
            // 3 bytes. Whitespace skipped inside the text makes this larger than needed, which is
            // trimmed at the end.
            val decoded = ByteArray((limit * 6L / 8L).toInt())
            var byteCount = 0
            var bitCount = 0
            var wordBits = 0
            var i = 0
            while (i < limit) {
                val c = text[i]
                val bits = when (c.code) {
                    in 65..90 -> c.code - 65
                    in 97..122 -> c.code - 97 + 26
                    in 48..57 -> c.code - 48 + 52
                    // Both '+' and '/' and their URL-safe forms '-' and '_' are accepted, even
                    // mixed in one string.
                    43, 45 -> 62
                    47, 95 -> 63
                    // Whitespace inside the text is skipped and does not add to byteCount.
                    10, 13, 32, 9 -> {
                        i++
                        continue
                    }

                    else -> {
                        // Any other char, including '=' before the trailing run, makes the whole
                        // decode return null.
                        return null
                    }
                }

                // Append this char to the current word.
                wordBits = wordBits shl 6 or bits
                // byteCount counts accepted chars, while bitCount is the next write index into
                // decoded.
                byteCount++

                // For every 4 chars of input, 3 bytes are output.
                if (byteCount % 4 == 0) {
                    // wordBits is never reset; toByte keeps only the low 8 bits of each shift, so
                    // bits from earlier groups are dropped. For "AAAB" the word is 1 and the bytes
                    // are 0, 0, 1.
                    decoded[bitCount++] = (wordBits shr 16).toByte()
                    decoded[bitCount++] = (wordBits shr 8).toByte()
                    decoded[bitCount++] = wordBits.toByte()
                }
                i++
            }

            // For "QQ", wordBits is 16 shl 6 or 16 = 1040; shifted left by 12 it becomes 4259840,
            // and shr 16 gives the single byte 65.
            val lastWordChars = byteCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }

                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    wordBits = wordBits shl 12
                    decoded[bitCount++] = (wordBits shr 16).toByte()
                }

                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    wordBits = wordBits shl 6
                    decoded[bitCount++] = (wordBits shr 16).toByte()
                    decoded[bitCount++] = (wordBits shr 8).toByte()
                }
            }

            // If we sized our working byte array too large, copy it to an appropriately-sized one.
            return if (bitCount == decoded.size) {
                yi.n_2(decoded)
            } else {
                yi.n_2(Arrays.copyOf(decoded, bitCount))
            }
        }

        @JvmStatic
        fun decodeHex(text: String): yi.n_2 {
            // An odd length throws IllegalArgumentException before any char is read.
            require(text.length % 2 == 0) { "Unexpected hex string: $text" }

            val result = ByteArray(text.length / 2)
            for (i in result.indices) {
                // The value of a pair's first char from zi.b_2.a is shifted left by 4 and added to
                // the second char's value.
                val d1 = zi.b_2.a(text[i * 2]) shl 4
                val d2 = zi.b_2.a(text[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return yi.n_2(result)
        }

        @JvmStatic
        fun of(vararg data: Byte): yi.n_2 {
            // The range from 0 to data.size is passed to yi.b_2.e before the bytes go to fh.q_2.k.
            yi.b_2.e(data.size, 0, data.size)
            return yi.n_2(fh.q_2.k(data, 0, data.size))
        }

    }
}
