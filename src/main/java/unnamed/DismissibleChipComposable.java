/*
 * Stores every argument of one DismissibleChip.renderDismissibleChip call together with four
 * change-flag words, so the call can be repeated later. When Compose invokes it with a Composer
 * and an Integer, invoke replays renderDismissibleChip with the stored values and that Composer.
 * It adjusts the first three flag words first and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DismissibleChipComposable implements Function2 {
    public final String title;
    public final Integer iconResId;
    public final String placeholder;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * $changed, $changed1, $changed2 and $changed3 are flag words handed back to
     * renderDismissibleChip in that order.
     */
    public final int $changed1;
    public final int $changed;
    public final Function2 leadingIcon;
    public final FieldTextStyle textStyle;
    public final SuspendingEventHandler visualTransformation;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final FieldColors colors;
    public final boolean singleLine;
    public final String supportingText;
    public final Function2 trailingIcon;
    public final int maxLines;
    public final int $changed2;
    public final int $changed3;
    public final Integer maxLength;
    public final int minLines;
    public final KeyboardConfig keyboardOptions;
    /**
     * Constructor arguments are not in field order: i4 and i5 become minLines and maxLines, num2
     * becomes maxLength, and i6 to i9 become $changed, $changed1, $changed2 and $changed3.
     */
    public DismissibleChipComposable(androidx.compose.ui.Modifier modifier, String title, Function1 function1, String str3, Function2 function2, boolean enabled, boolean readOnly, Function2 function22, boolean singleLine, String string, Integer num, FieldTextStyle fieldTextStyle, KeyboardConfig keyboardOptions, FieldColors fieldColors, boolean zIsError, int i4, int i5, Integer num2, SuspendingEventHandler visualTransformation2, int i6, int i7, int i8, int i9) {
        this.modifier = modifier;
        this.title = title;
        this.onValueChange = function1;
        this.placeholder = str3;
        this.leadingIcon = function2;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.trailingIcon = function22;
        this.singleLine = singleLine;
        this.supportingText = string;
        this.iconResId = num;
        this.textStyle = fieldTextStyle;
        this.keyboardOptions = keyboardOptions;
        this.colors = fieldColors;
        this.isError = zIsError;
        this.minLines = i4;
        this.maxLines = i5;
        this.maxLength = num2;
        this.visualTransformation = visualTransformation2;
        this.$changed = i6;
        this.$changed1 = i7;
        this.$changed2 = i8;
        this.$changed3 = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails the cast.
        final androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        final androidx.compose.ui.Modifier dVar = this.modifier;
        final String str = this.title;
        final Function1 function1 = this.onValueChange;
        final String str2 = this.placeholder;
        final Function2 function2 = this.leadingIcon;
        final boolean z = this.enabled;
        final boolean z2 = this.readOnly;
        final Function2 function22 = this.trailingIcon;
        final boolean z3 = this.singleLine;
        final String str3 = this.supportingText;
        final Integer num = this.iconResId;
        final FieldTextStyle fieldTextStyle = this.textStyle;
        final KeyboardConfig keyboardOptions = this.keyboardOptions;
        final FieldColors fieldColors = this.colors;
        final boolean z4 = this.isError;
        final int i = this.minLines;
        final int i2 = this.maxLines;
        final Integer num2 = this.maxLength;
        final SuspendingEventHandler suspendingEventHandler = this.visualTransformation;
        int $composite3 = this.$changed;
        // Bit 0 is set on the first flag word before updateChangedFlags, e.g. 6 becomes 7; the
        // next two words go through updateChangedFlags without that bit.
        final int iChanged1 = AppUtils2.updateChangedFlags($composite3 | 1);
        final int iChanged2 = AppUtils2.updateChangedFlags(this.$changed1);
        final int iChanged3 = AppUtils2.updateChangedFlags(this.$changed2);
        // $changed3 is passed as stored, without updateChangedFlags.
        final int i3 = this.$changed3;
        // Arguments go in renderDismissibleChip's order, with the Composer after
        // visualTransformation and the four flag words last.
        DismissibleChip.renderDismissibleChip(dVar, str, function1, str2, function2, z, z2, function22, z3, str3, num, fieldTextStyle, keyboardOptions, fieldColors, z4, i, i2, num2, suspendingEventHandler, aVar, iChanged1, iChanged2, iChanged3, i3);
        return Unit.INSTANCE;
    }
}
