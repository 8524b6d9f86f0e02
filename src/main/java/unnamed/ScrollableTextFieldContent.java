/*
 * Composable body of a scrollable text field. It sizes the field by a minimum height and optional
 * line limits, adds a scroll modifier that follows the moving selection edge, and lays out the
 * inner content with the remaining modifiers. The scroll direction comes from scrollState's
 * orientation, and scrollState also keeps the last seen selection between compositions. The inner
 * content lambda receives the selection manager, field flags, value callback and line limit. It
 * returns Unit after composing, or skips the work when the composer allows it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

public final class ScrollableTextFieldContent implements Function2 {
    public final ContractDataViewModel state;
    public final TextStyle offsetMapping;
    public final int minLines;
    public final int maxLines;
    public final ScrollState2 scrollState;
    public final EditingValue layoutInput;
    public final TextMeasurer4 textStyle;
    public final androidx.compose.ui.Modifier outerModifier;
    public final androidx.compose.ui.Modifier innerModifier;
    public final androidx.compose.ui.Modifier selectionModifier;
    public final androidx.compose.ui.Modifier decorationModifier;
    public final SuspendLoader cursorColors;
    public final TextFieldSelectionManager selectionManager;
    public final boolean singleLine;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final IntTransform hapticFeedback;
    public final DensityConverter clipboardManager;

    public ScrollableTextFieldContent(ContractDataViewModel state, TextStyle offsetMapping, int minLines, int maxLines, ScrollState2 scrollState, EditingValue layoutInput, TextMeasurer4 textStyle, androidx.compose.ui.Modifier outerModifier, androidx.compose.ui.Modifier innerModifier, androidx.compose.ui.Modifier selectionModifier, androidx.compose.ui.Modifier decorationModifier, SuspendLoader cursorColors, TextFieldSelectionManager selectionManager, boolean singleLine, boolean readOnly, Function1 function1, IntTransform hapticFeedback, DensityConverter clipboardManager) {
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollState = scrollState;
        this.layoutInput = layoutInput;
        this.textStyle = textStyle;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.selectionModifier = selectionModifier;
        this.decorationModifier = decorationModifier;
        this.cursorColors = cursorColors;
        this.selectionManager = selectionManager;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.onValueChange = function1;
        this.hapticFeedback = hapticFeedback;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EditingValue layoutInput = this.layoutInput;
        long selection = layoutInput.selection;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changedFlags = (Integer) p2;
        // The first argument is false only when changedFlags & 3 equals 2, which lets the composer
        // skip the body; bit 0 is passed through. A skipped call jumps to the end of the group.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ContractDataViewModel state = this.state;
            float minHeight = ((androidx.compose.ui.unit.Dp) ((SnapshotValue) state.minHeightState).getValue()).getValue();
            // Float.NaN is Compose's unspecified Dp, so only the minimum height from
            // minHeightState is applied.
            androidx.compose.ui.Modifier modifier = ComposeJavaInterop.heightIn(androidx.compose.ui.Modifier.Companion, minHeight, Float.NaN);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            // Line counts are validated before use. The default pair of 1 and Integer.MAX_VALUE
            // adds no line-limit modifier.
            TextLines.validate(minLines, maxLines);
            TextStyle composeState = this.offsetMapping;
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                modifier = modifier.then(new LineLimitsModifier(composeState, minLines, maxLines));
            }
            // The remembered callback is rebuilt only when state is a different instance or
            // nothing has been stored yet; otherwise recomposition reuses it.
            boolean changed = composer.changedInstance(state);
            Object object = composer.rememberedValue();
            if (changed || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                object = new DispatchFunction2(state, 6);
                composer.updateRememberedValue(object);
            }
            Function0 function0 = (Function0) object;
            ScrollState2 scrollState = this.scrollState;
            Orientation orientation = (Orientation) ((SnapshotValue) scrollState.orientationState).getValue();
            int rangeDefault = TextRangeUtils.defaultValue;
            // Follow the selection end that moved since the previous composition
            int offset = (int) (selection >> 32);
            long previousSelection = scrollState.previousSelection;
            // A selection packs its start into the high 32 bits and its end into the low 32. From
            // (3,3) to (3,7), the start is unchanged and the end differs, so offset is 7. From
            // (3,7) to (5,7) the offset is 5. An unchanged (4,9) falls back to the smaller edge,
            // 4.
            if (offset == (int) (previousSelection >> 32)) {
                offset = (int) (selection & 0xffffffffL);
                if (offset == (int) (previousSelection & 0xffffffffL)) {
                    offset = TextRangeUtils.minOf(selection);
                }
            }
            // The selection is stored now so the next composition compares against it. This means
            // scrollState is shared state that is mutated during composition.
            scrollState.previousSelection = selection;
            androidx.compose.ui.text.AnnotatedString text = layoutInput.text;
            // The scroll modifiers receive the visually transformed text rather than the raw
            // AnnotatedString.
            TransformedValue transformed = VisualTransforms.apply(this.textStyle, text);
            androidx.compose.ui.Modifier scrollModifier;
            switch (orientation) {
                case Vertical:
                    scrollModifier = new VerticalScrollModifier(scrollState, offset, transformed, function0);
                    break;
                case Horizontal:
                    scrollModifier = new HorizontalScrollModifier(scrollState, offset, transformed, function0);
                    break;
                default:
                    // An unrecognised orientation reports the failure and returns null instead of
                    // Unit.
                    ErrorReporter.noBranchMatched();
                    return null;
            }
            TextFieldContentLambda contentLambda;
            // The modifier chain is ordered as height and line limits, then scroll, outer, inner,
            // the text layout element, selection and decoration. withCursor then applies the
            // cursor colors to the whole chain.
            ComposeWithLayout.LayoutWithModifier(OffsetConverter.withCursor(CommonUtilsKt.withoutColorFilter(modifier).then(scrollModifier).then(this.outerModifier).then(this.innerModifier).then(new TextLayoutElement(composeState)).then(this.selectionModifier).then(this.decorationModifier), this.cursorColors),
                    ComposableLambdaKt.rememberComposableLambda(1412697320, true, contentLambda = new TextFieldContentLambda(this.selectionManager, state, this.singleLine, this.readOnly, this.onValueChange, layoutInput, this.hapticFeedback, this.clipboardManager, maxLines), composer, 54), composer, 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
