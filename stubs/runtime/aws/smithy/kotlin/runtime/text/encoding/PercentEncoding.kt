// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime.text.encoding).
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encoding of URL parts: every UTF-8 byte outside the kept characters becomes %XX. */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 0x80 || c in kept) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private const val UNRESERVED = "-._~"

        /** A path: unreserved characters, sub-delimiters, ':', '@' and '/' stay. */
        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED!$&'()*+,;=:@/")

        /** A path label: only unreserved characters stay, so the value fills exactly one segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
