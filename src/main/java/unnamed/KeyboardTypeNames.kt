package unnamed

/**
 * Names of Compose's KeyboardType values (0 Unspecified .. 9 Decimal), as KeyboardType.toString()
 * gives them; KeyboardOptions.toString() prints the keyboard type through it.
 */
object KeyboardTypeNames {
    @JvmStatic
    fun of(keyboardType: Int): String = when (keyboardType) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}
