/*
 * Holds annotated text together with a packed selection range and an optional composition range.
 * Both ranges pass through StringResources2.coerceRange with the text length when constructed.
 * Because copy and the String constructor both go through the primary constructor, every instance
 * gets the same treatment. Equality and hashing cover all three values.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * A value class for maintaining both the text content, as well as selection/cursor and composition information.
 */
class TextFieldValue(
    val text: AnnotatedString,
    selection: Long = PackedRange.zero,
    composition: PackedRange? = null,
) {
    /**
     * Coercion uses the length of the new text, so copying with shorter text reapplies it to the
     * old selection.
     */
    val selection: Long = StringResources2.coerceRange(text.text.length, selection)
    val composition: PackedRange? = composition?.let {
        PackedRange(StringResources2.coerceRange(text.text.length, it.packedValue))
    }

    /**
     * Convenience form for plain text, which always starts with no composition.
     */
    constructor(text: String = "", selection: Long = PackedRange.zero) : this(
        text = AnnotatedString(text),
        composition = null,
        selection = selection
    )

    fun copy(
        text: AnnotatedString = this.text,
        selection: Long = this.selection,
        composition: PackedRange? = this.composition
    ): TextFieldValue {
        return TextFieldValue(
            text = text,
            composition = composition,
            selection = selection
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldValue) return false

        // Selection is compared as the packed Long, so two values are equal only with identical
        // start and end.
        return this.selection == other.selection &&
                this.composition == other.composition &&
                this.text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(" +
                "text='$text', " +
                "selection=${PackedRange.toStringImpl(selection)}, " +
                "composition=$composition" +
                ")"
    }
}
