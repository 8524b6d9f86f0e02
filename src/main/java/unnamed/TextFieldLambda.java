/*
 * Compose restart lambda. It captures the arguments of one showDirectionalPopup call and replays
 * them with a fresh Composer when invoked.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $cursorModifier;
    public final float $cursorWidth;
    public final boolean $enabled;
    public final ResolvedTextDirection $initialTextDirection;
    public final long $initialTextFieldValueWidth;
    public final boolean $readOnly;
    public final ValueHolder9 $textFieldValue;

    public TextFieldLambda(ValueHolder9 textFieldValue, boolean enabled, ResolvedTextDirection initialTextDirection, boolean readOnly, long initialTextFieldValueWidth, float cursorWidth, androidx.compose.ui.Modifier cursorModifier, int changed) {
        this.$textFieldValue = textFieldValue;
        this.$enabled = enabled;
        this.$initialTextDirection = initialTextDirection;
        this.$readOnly = readOnly;
        this.$initialTextFieldValueWidth = initialTextFieldValueWidth;
        this.$cursorWidth = cursorWidth;
        this.$cursorModifier = cursorModifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags; the incoming int plays no part.
        int changedFlags = AppUtils2.updateChangedFlags(this.$$changed | 1);
        PopupComposables2.showDirectionalPopup(this.$textFieldValue, this.$enabled, this.$initialTextDirection, this.$readOnly, this.$initialTextFieldValueWidth, this.$cursorWidth, this.$cursorModifier, composer, changedFlags);
        // Returns Unit because Function2 requires an object result.
        return Unit.INSTANCE;
    }
}
