/*
 * Wraps a string as a Compose TTS annotation, with equality, hashing and toString all based on
 * that string alone, so two annotations with the same text compare equal.
 */
package unnamed

import androidx.compose.ui.text.TtsAnnotation

class VerbatimTtsAnnotation(val verbatim: String) : TtsAnnotation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false

        if (verbatim != other.verbatim) return false

        return true
    }

    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
