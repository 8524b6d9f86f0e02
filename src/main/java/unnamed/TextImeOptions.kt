package unnamed

import androidx.compose.ui.text.intl.LocaleList as LocaleListHolder

/**
 * Describes the IME configuration that an editor prefers.
 *
 * @param singleLine whether this text editor is single line or not.
 * @param capitalization configures the automatic keyboard letter capitalization.
 * @param autoCorrect whether to enable auto correct.
 * @param keyboardType the keyboard type to be used in this text field.
 * @param imeAction the IME action.
 * @param hintLocales the locales hinted to the IME.
 */
class TextImeOptions(
    val singleLine: Boolean = false,
    val capitalization: Int = 0,
    val autoCorrect: Boolean = true,
    val keyboardType: Int = 1,
    val imeAction: Int = 1,
    val hintLocales: LocaleListHolder = LocaleListHolder.Empty
) {

    /**
     * All six properties must match, and hintLocales is compared with the holder's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextImeOptions) return false

        if (singleLine != other.singleLine) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // The platform IME options are always null and contribute 0.
        result = 31 * result
        // Hashes the holder's locales rather than the holder itself, so equal holders must expose
        // equal locale lists to keep hashCode consistent with equals.
        result = 31 * result + hintLocales.localeList.hashCode()
        return result
    }

    /**
     * Holds the default options.
     */
    companion object {
        /**
         * Matches a no-argument constructor call: not single line, capitalization 0, auto correct
         * on, keyboard type 1, IME action 1 and the default hint locales.
         */
        val Default: TextImeOptions = TextImeOptions()
    }

    /**
     * Int options are printed through the describe helpers, and platformImeOptions always prints
     * as null.
     */
    override fun toString(): String {
        return "ImeOptions(" +
            "singleLine=$singleLine, " +
            "capitalization=${StringResources2.textGranularityName(capitalization)}, " +
            "autoCorrect=$autoCorrect, " +
            "keyboardType=${KeyboardTypeNames.of(keyboardType)}, " +
            "imeAction=${ImeActionNames.of(imeAction)}, " +
            "platformImeOptions=null, " +
            "hintLocales=$hintLocales)"
    }
}
