/*
 * Composable lambda that wraps text field content. It captures nineteen values, and when invoked
 * it builds a ScrollableTextFieldContent from all of them except content, wraps it in a remembered
 * composable lambda and passes that to the captured content slot. When the composer reports that
 * the group may be skipped, it skips instead and builds nothing.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldContentLambda2 implements Function2 {
    /**
     * Outer composable slot that receives the inner content built in invoke.
     */
    public final ComposableLambdaImpl content;
    public final ContractDataViewModel colors;
    public final TextStyle typography;
    public final int minLines;
    public final int maxLines;
    public final ScrollState2 keyboardOptions;
    public final TextFieldInput visualTransformation;
    public final TextMeasurer4 textLayout;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentPadding;
    public final androidx.compose.ui.Modifier leadingPadding;
    public final androidx.compose.ui.Modifier trailingPadding;
    public final SuspendLoader shapeSpec;
    public final TextFieldSelectionManager selectionManager;
    /**
     * enabled and readOnly are handed to the inner content unchanged.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final IntTransform interactionSource;
    public final DensityConverter cursorBrush;

    /**
     * Stores every argument unchanged; the four Modifier parameters stay as four separate fields
     * in the same order.
     */
    public TextFieldContentLambda2(ComposableLambdaImpl composableLambdaImpl, ContractDataViewModel contractDataViewModel, TextStyle composeState, int i, int i2, ScrollState2 scrollState2, TextFieldInput textFieldInput, TextMeasurer4 textMeasurer4, androidx.compose.ui.Modifier dVar, androidx.compose.ui.Modifier dVar2, androidx.compose.ui.Modifier dVar3, androidx.compose.ui.Modifier dVar4, SuspendLoader suspendLoader, TextFieldSelectionManager textFieldSelectionManager, boolean z, boolean z2, Function1 function1, IntTransform intTransform, DensityConverter densityConverter) {
        this.content = composableLambdaImpl;
        this.colors = contractDataViewModel;
        this.typography = composeState;
        this.minLines = i;
        this.maxLines = i2;
        this.keyboardOptions = scrollState2;
        this.visualTransformation = textFieldInput;
        this.textLayout = textMeasurer4;
        this.modifier = dVar;
        this.contentPadding = dVar2;
        this.leadingPadding = dVar3;
        this.trailingPadding = dVar4;
        this.shapeSpec = suspendLoader;
        this.selectionManager = textFieldSelectionManager;
        this.enabled = z;
        this.readOnly = z2;
        this.onValueChange = function1;
        this.interactionSource = intTransform;
        this.cursorBrush = densityConverter;
    }

    /**
     * Called by Compose with the composer and the changed flags; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The caller's changed-flags bitmask; a null here throws NullPointerException on unboxing.
        Integer num = (Integer) obj2;
        // Passes two values: the lowest bit of the changed flags, and whether the two low bits
        // differ from 2. When the result is false, nothing is built and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
            // The fixed key identifies this lambda at its call site, so Compose can remember it
            // and reuse it across recompositions instead of creating a new one.
            ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-44346382, true, new ScrollableTextFieldContent(this.colors, this.typography, this.minLines, this.maxLines, this.keyboardOptions, this.visualTransformation, this.textLayout, this.modifier, this.contentPadding, this.leadingPadding, this.trailingPadding, this.shapeSpec, this.selectionManager, this.enabled, this.readOnly, this.onValueChange, this.interactionSource, this.cursorBrush), composer, 54);
            Integer num2 = 6;
            this.content.k(lambda, composer, num2);
        } else {
            // Skipping keeps the content emitted earlier as it is, without rebuilding it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
