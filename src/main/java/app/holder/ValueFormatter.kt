/*
 * Formats a number as text, with the mode chosen at construction and two shared companion
 * instances. Mode 0 gives eight lowercase hex digits, and any other mode gives the float text.
 */
package app.holder

class ValueFormatter(val mode: Int) : ((Any?) -> Any?) {

    override fun invoke(value: Any?): Any? {

        return when (mode) {
            // eight lowercase hex digits of the int
            0 -> {
                val intValue = (value as Number).toInt()
                val digitChars = "0123456789abcdef"
                val hexChars = CharArray(8)
                for (i in 0..7) {
                    // Takes nibbles from the top down, with i = 0 shifting by 28. So 255 gives
                    // "000000ff" and -1 gives "ffffffff".
                    val nibbleValue = (intValue shr (28 - i * 4)) and 15
                    hexChars[i] = digitChars[nibbleValue]
                }
                String(hexChars)
            }
            // text of the number as a float
            else -> {
                val numberValue = (value as Number).toFloat()

                numberValue.toString()
            }

        }

    }

    companion object {
        val hexFormatter: ValueFormatter = ValueFormatter(0)
        val floatFormatter: ValueFormatter = ValueFormatter(1)
    }

}
