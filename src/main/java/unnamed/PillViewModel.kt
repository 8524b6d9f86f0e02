/*
 * Display data for one pill row: colors, texts, optional icons, an optional navigation callback
 * and an info icon flag.
 */
package unnamed

import android.graphics.drawable.Drawable

data class PillViewModel(
    val pillColor: Int?,
    val borderColor: Int? = null,
    val label: String,
    val subtitle: String? = null,
    val primaryValue: String,
    val secondaryValue: String? = null,
    val iconDrawable: Drawable? = null,
    val navigationIconDrawable: Drawable? = null,
    val valueColor: Int? = null,
    val navigationAction: (() -> Unit)? = null,
    val infoIconVisible: Boolean = false,
) : ListEntry, ListItem2 {

    // hash built from the label and the colors only
    fun stableHashCode() = listOf(label, pillColor, borderColor).joinToString(separator = "|") {
        // Null entries hash as 0, so a null color and a value hashing to 0 produce the same
        // string.
        val hashCode = it?.hashCode() ?: 0
        return@joinToString hashCode.toString()
    }.hashCode()

}
