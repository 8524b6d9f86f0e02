package unnamed

/**
 * Names of Compose's ImeAction values (-1 Unspecified, 0 None, 1 Default .. 7 Done), as
 * ImeAction.toString() gives them; KeyboardOptions.toString() prints the IME action through it.
 */
object ImeActionNames {
    @JvmStatic
    fun of(imeAction: Int): String = when (imeAction) {
        -1 -> "Unspecified"
        0 -> "None"
        1 -> "Default"
        2 -> "Go"
        3 -> "Search"
        4 -> "Send"
        5 -> "Previous"
        6 -> "Next"
        7 -> "Done"
        else -> "Invalid"
    }
}
