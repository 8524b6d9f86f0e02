/*
 * Holds three keyboard settings, where a bitmask picks which constructor arguments are replaced by
 * fixed defaults, and defines equality, hashing and a text form over the resulting values.
 */
package unnamed

// Bits set in [defaults] mark the arguments that keep their default value.
class KeyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int) {
    /**
     * autoCorrectEnabled is never true: defaults 2 gives null, and defaults 0 gives false.
     */
    val autoCorrectEnabled: Boolean? = if ((defaults and 2) != 0) null else false
    val keyboardType: Int = if ((defaults and 4) != 0) 0 else keyboardType
    /**
     * For example, KeyboardOptions(3, 7, 8) keeps keyboardType 3 but sets imeAction to -1.
     */
    val imeAction: Int = if ((defaults and 8) != 0) -1 else imeAction

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        return autoCorrectEnabled == other.autoCorrectEnabled &&
                keyboardType == other.keyboardType &&
                imeAction == other.imeAction
    }

    override fun hashCode(): Int {
        // Capitalization is always Unspecified (-1)
        var result = (-1).hashCode() * 31
        // The seed is -31, from the constant capitalization, and a null autoCorrectEnabled adds 0
        // before the next multiply.
        result = (result + (autoCorrectEnabled?.hashCode() ?: 0)) * 31
        result = HashCodes.combine(keyboardType, result, 31)
        return HashCodes.combine(imeAction, result, 29791)
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=" + autoCorrectEnabled +
                ", keyboardType=" + KeyboardTypeNames.of(keyboardType) +
                ", imeAction=" + ImeActionNames.of(imeAction) +
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }

    /**
     * 127 sets bits 2, 4 and 8, which gives null, 0 and -1.
     */
    companion object {
        /**
         * Default KeyboardOptions where all options are default.
         */
        @JvmField
        val Default = KeyboardOptions(0, 0, 127)
    }
}
