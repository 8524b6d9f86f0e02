package unnamed

/** Texts built from a value and fixed parts, as string templates do. */
object StringJoins {
    /** first, then infix, then second: (45, "% / ", "900 kg") gives "45% / 900 kg". */
    @JvmStatic
    fun withInfix(first: Any?, infix: String, second: Any?): String = "$first$infix$second"

    /** value followed by suffix: (45, "%") gives "45%". */
    @JvmStatic
    fun withSuffix(value: Any?, suffix: String): String = "$value$suffix"
}
