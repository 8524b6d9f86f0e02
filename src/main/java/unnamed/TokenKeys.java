/*
 * Gathers, as static constants, the colour scheme keys an outlined text field needs for each
 * state: focused, unfocused, disabled and error. Each key is read once from
 * OutlinedTextFieldTokens.INSTANCE when the class is first loaded. The constants are keys into a
 * colour scheme, not colours.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedTextFieldTokens;

/**
 * Colour keys of the outlined text field, read from the Material 3 outlined text field tokens. The
 * disabled entries are the full colours; callers apply the disabled opacity themselves.
 */
public final class TokenKeys {

    /**
     * The only input-text key for the disabled state; it is the full colour, so a caller must
     * apply the disabled opacity itself.
     */
    public static final ColorSchemeKeyTokens disabledInputColor = OutlinedTextFieldTokens.INSTANCE.getDisabledInputColor();
    /**
     * Placeholder, prefix and suffix each get one key for every state; none of them has a focused,
     * disabled or error variant here.
     */
    public static final ColorSchemeKeyTokens placeholderColor = OutlinedTextFieldTokens.INSTANCE.getInputPlaceholderColor();
    public static final ColorSchemeKeyTokens prefixColor = OutlinedTextFieldTokens.INSTANCE.getInputPrefixColor();
    public static final ColorSchemeKeyTokens suffixColor = OutlinedTextFieldTokens.INSTANCE.getInputSuffixColor();
    /**
     * Input text has three keys (focused, unfocused, error); together with disabledInputColor they
     * cover the four states.
     */
    public static final ColorSchemeKeyTokens focusedInputColor = OutlinedTextFieldTokens.INSTANCE.getFocusInputColor();
    public static final ColorSchemeKeyTokens inputColor = OutlinedTextFieldTokens.INSTANCE.getInputColor();
    public static final ColorSchemeKeyTokens errorInputColor = OutlinedTextFieldTokens.INSTANCE.getErrorInputColor();
    public static final ColorSchemeKeyTokens caretColor = OutlinedTextFieldTokens.INSTANCE.getCaretColor();
    /**
     * The error caret reads the focused-error token, so it is the one to use while an invalid
     * field has focus.
     */
    public static final ColorSchemeKeyTokens errorCaretColor = OutlinedTextFieldTokens.INSTANCE.getErrorFocusCaretColor();
    /**
     * Outline, leading icon, trailing icon, label and supporting text each come as four keys:
     * focused, unfocused, disabled and error.
     */
    public static final ColorSchemeKeyTokens focusedOutlineColor = OutlinedTextFieldTokens.INSTANCE.getFocusOutlineColor();
    public static final ColorSchemeKeyTokens outlineColor = OutlinedTextFieldTokens.INSTANCE.getOutlineColor();
    public static final ColorSchemeKeyTokens disabledOutlineColor = OutlinedTextFieldTokens.INSTANCE.getDisabledOutlineColor();
    public static final ColorSchemeKeyTokens errorOutlineColor = OutlinedTextFieldTokens.INSTANCE.getErrorOutlineColor();
    public static final ColorSchemeKeyTokens focusedLeadingIconColor = OutlinedTextFieldTokens.INSTANCE.getFocusLeadingIconColor();
    public static final ColorSchemeKeyTokens leadingIconColor = OutlinedTextFieldTokens.INSTANCE.getLeadingIconColor();
    public static final ColorSchemeKeyTokens disabledLeadingIconColor = OutlinedTextFieldTokens.INSTANCE.getDisabledLeadingIconColor();
    public static final ColorSchemeKeyTokens errorLeadingIconColor = OutlinedTextFieldTokens.INSTANCE.getErrorLeadingIconColor();
    public static final ColorSchemeKeyTokens focusedTrailingIconColor = OutlinedTextFieldTokens.INSTANCE.getFocusTrailingIconColor();
    public static final ColorSchemeKeyTokens trailingIconColor = OutlinedTextFieldTokens.INSTANCE.getTrailingIconColor();
    public static final ColorSchemeKeyTokens disabledTrailingIconColor = OutlinedTextFieldTokens.INSTANCE.getDisabledTrailingIconColor();
    public static final ColorSchemeKeyTokens errorTrailingIconColor = OutlinedTextFieldTokens.INSTANCE.getErrorTrailingIconColor();
    public static final ColorSchemeKeyTokens focusedLabelColor = OutlinedTextFieldTokens.INSTANCE.getFocusLabelColor();
    public static final ColorSchemeKeyTokens labelColor = OutlinedTextFieldTokens.INSTANCE.getLabelColor();
    public static final ColorSchemeKeyTokens disabledLabelColor = OutlinedTextFieldTokens.INSTANCE.getDisabledLabelColor();
    public static final ColorSchemeKeyTokens errorLabelColor = OutlinedTextFieldTokens.INSTANCE.getErrorLabelColor();
    /**
     * The supporting-text keys come from the Supporting getters, so the name differs from the
     * token name only by the Text suffix.
     */
    public static final ColorSchemeKeyTokens focusedSupportingTextColor = OutlinedTextFieldTokens.INSTANCE.getFocusSupportingColor();
    public static final ColorSchemeKeyTokens supportingTextColor = OutlinedTextFieldTokens.INSTANCE.getSupportingColor();
    public static final ColorSchemeKeyTokens disabledSupportingTextColor = OutlinedTextFieldTokens.INSTANCE.getDisabledSupportingColor();
    public static final ColorSchemeKeyTokens errorSupportingTextColor = OutlinedTextFieldTokens.INSTANCE.getErrorSupportingColor();

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private TokenKeys() {
    }
}
