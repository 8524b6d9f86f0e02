/*
 * Renders a text field in Compose while keeping the caller's plain String text in step with a
 * richer remembered FieldValue state. Each composition first folds per-parameter change checks
 * into two bit masks (dirty and dirty1) and fills in defaulted arguments. When it does not skip,
 * it rebuilds a FieldValue that pairs the current text with the remembered selection and
 * composition, records a sync side effect, and remembers the last text. It then builds a
 * KeyboardConfig from KeyboardOptions, remembers a value-change callback and hands everything to
 * CoreTextFieldKt.a. At the end the restart scope gets a TextFieldRestarter, so a recomposition
 * reruns this with the resolved arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;

public final class ComposeTextFieldHelper {

    static {
        TextUtils3.packFloats(40.0F, 40.0F);
    }

    /**
     * In defaults, bit 0x10 marks readOnly as defaulted, 0x200 maxLines, 0x400 minLines, 0x800 the
     * TextMeasurer4 argument and 0x1000 onLayout. In changed, the caller passes the change bits it
     * already knows for each parameter.
     */
    public static final void TextField(String text, Function1 onTextChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle state, KeyboardOptions keyboardOptions, ConfigHolder6 configHolder,
            boolean singleLine, int maxLines, int minLines, TextMeasurer4 textMeasurer, Function1 onLayout,
            SuspendingEventHandler eventHandler, SolidColor solidColor, ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2026950908);
        int dirty;
        // Each parameter owns a slot in dirty. When the caller's bits for that slot are zero, the
        // composer compares the value and sets the slot's 'changed' or 'same' bit. For example,
        // text's slot is bits 1 to 3: a changed text gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onTextChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // A defaulted readOnly gets its slot filled with 0x6000 and is never compared.
        int readOnlyDefault = defaults & 0x10;
        int unchangedBit = 8192;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(readOnly) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(state) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(configHolder) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            int maxLinesBits;
            // A defaulted maxLines always reports unchanged (0x10000000), even if the passed value
            // differs, because the default will replace it.
            if ((defaults & 0x200) == 0 && restartComposer.changed(maxLines)) {
                maxLinesBits = 536870912;
            } else {
                maxLinesBits = 268435456;
            }
            dirty |= maxLinesBits;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1Base;
        // minLines, the transformation, eventHandler and solidColor have their slots in a second
        // mask, dirty1. Here 196614 is 0x30006, which is the 0x30000 bits plus the value 6 in
        // minLines' slot.
        if (minLinesDefault != 0) {
            dirty1Base = 196614;
        } else {
            dirty1Base = 0x30000 | (restartComposer.changed(minLines) ? 4 : 2);
        }
        int transformationDefault = defaults & 0x800;
        int dirty1Partial;
        TextMeasurer4 transformation;
        if (transformationDefault != 0) {
            dirty1Partial = dirty1Base | 0x30;
            transformation = textMeasurer;
        } else {
            transformation = textMeasurer;
            dirty1Partial = dirty1Base | (restartComposer.changed(textMeasurer) ? 32 : 16);
        }
        // The 0x180 slot is set with no comparison. An unchanged solidColor reuses unchangedBit
        // (8192, that is 0x2000), and 16384 (0x4000) is its changed bit.
        int dirty1 = dirty1Partial | 0x180 | (restartComposer.changed(eventHandler) ? 2048 : 1024)
                | (restartComposer.changed(solidColor) ? 16384 : unchangedBit);
        boolean changedFlag = true;
        Function1 layoutCallback;
        // The comparison values equal the masks with bit 0 cleared (0x12492492 and 0x12492). So
        // work is skipped only when every compared slot reads unchanged in both masks, and bit 0
        // of dirty can still force a run.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // When the caller's bit 0 says defaults were already applied and they are still valid,
            // the passed values are kept as they are. maxLines' slot is cleared because that value
            // was never compared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    layoutCallback = onLayout;
                    dirty &= 0x8fffffff;
                } else {
                    layoutCallback = onLayout;
                }
            } else {
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if ((defaults & 0x200) != 0) {
                    // The default maxLines follows singleLine: 1 for a single line,
                    // Integer.MAX_VALUE otherwise.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (transformationDefault != 0) {
                    transformation = TextMeasurer4.Defaults.NONE;
                }
                layoutCallback = onLayout;
                // The default onLayout is a DefaultLambda(6) remembered the first time, so the
                // same instance survives later recompositions.
                if ((defaults & 0x1000) != 0) {
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultLambda(6);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    layoutCallback = (Function1) remembered;
                }
            }
            restartComposer.endDefaults();
            // The field's state is created only once, from the initial text with FieldValue(text,
            // 0L, 6). Later compositions reuse it, and a new text does not reset it here.
            Object stored = restartComposer.rememberedValue();
            if (stored == empty) {
                stored = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new FieldValue(text, 0L, 6), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(stored);
            }
            ValueState fieldState = (MutableValueState) stored;
            FieldValue current = (FieldValue) fieldState.getValue();
            long selection = current.selection;
            CompositionRange composition = current.composition;
            androidx.compose.ui.text.AnnotatedString annotated = new androidx.compose.ui.text.AnnotatedString(text);
            // The new value joins the caller's current text with the stored selection and
            // composition, so cursor and IME composition carry over when the text changes.
            FieldValue fieldValue = new FieldValue(annotated, selection, composition);
            boolean valueChanged = restartComposer.changed(fieldValue);
            Object syncStored = restartComposer.rememberedValue();
            // The ValueSyncAction is rebuilt only when the combined value compares as changed or
            // nothing was remembered yet. It is then recorded to run as a side effect after
            // composition.
            if (valueChanged || syncStored == empty) {
                syncStored = new ValueSyncAction(2, fieldValue, fieldState);
                restartComposer.updateRememberedValue(syncStored);
            }
            Function0 syncAction = (Function0) syncStored;
            CompositionLocal localKey = TextFieldLocals.localValue;
            restartComposer.recordSideEffect(syncAction);
            // (dirty & 0xe) == 4 means the text was reported changed. In that case lastText
            // becomes a new state that holds the new text.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object textStored = restartComposer.rememberedValue();
            if (textChanged != 0 || textStored == empty) {
                textStored = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(text, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(textStored);
            }
            MutableValueState lastText = (MutableValueState) textStored;
            keyboardOptions.getClass();
            Object defaultConfig = KeyboardConfig.DEFAULT;
            Boolean autoCorrect = keyboardOptions.autoCorrect;
            // A null autoCorrect counts as enabled. A keyboard type of 0 and an IME action of -1
            // both fall back to code 1.
            boolean autoCorrectEnabled = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int keyboardType = keyboardOptions.keyboardType;
            KeyboardTypeValue typeValue = new KeyboardTypeValue(keyboardType);
            if (keyboardType == 0) {
                typeValue = null;
            }
            int keyboardTypeCode = typeValue != null ? typeValue.value : 1;
            int imeAction = keyboardOptions.imeAction;
            ImeActionValue imeValue = new ImeActionValue(imeAction);
            if (imeAction == -1) {
                imeValue = null;
            }
            int imeActionCode = imeValue != null ? imeValue.value : 1;
            HintLocales hintLocales = HintLocales.EMPTY;
            KeyboardConfig keyboardConfig = new KeyboardConfig(singleLine, 0, autoCorrectEnabled, keyboardTypeCode,
                    imeActionCode, hintLocales);
            boolean multiLine = !singleLine;
            // Single-line mode forces both line limits to 1 and ignores the passed minLines and
            // maxLines.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The ValueChangeCallback is rebuilt when lastText changed, or when onTextChange's
            // slot (dirty & 0x70) shows a changed instance, which is 32.
            boolean callbackChanged = restartComposer.changed(lastText) | ((dirty & 0x70) != 32 ? false : changedFlag);
            Object callbackStored = restartComposer.rememberedValue();
            if (callbackChanged || callbackStored == empty) {
                callbackStored = new ValueChangeCallback(onTextChange, fieldState, lastText, 2);
                restartComposer.updateRememberedValue(callbackStored);
            }
            Function1 onValueChange = (Function1) callbackStored;
            // dirty1 is shifted left by 9 so its slots line up with the callee's parameter
            // positions. The two masks for CoreTextFieldKt.a are then assembled from shifted
            // slices of dirty and dirty1 plus fixed 0x30000 bits.
            int shifted = dirty1 << 9;
            CoreTextFieldKt.a(fieldValue, onValueChange, modifier, state, transformation, layoutCallback, eventHandler,
                    solidColor, multiLine, effectiveMaxLines, effectiveMinLines, keyboardConfig, configHolder, enabled,
                    readOnly, content, restartComposer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            restartComposer.skipToGroupEnd();
            layoutCallback = onLayout;
        }
        // endRestartGroup returns null when no restart is possible. Otherwise the restarter
        // captures the resolved transformation and layoutCallback, along with the original changed
        // and defaults values.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestarter(text, onTextChange, modifier, enabled, readOnly, state, keyboardOptions,
                    configHolder, singleLine, maxLines, minLines, transformation, layoutCallback, eventHandler,
                    solidColor, content, changed, defaults));
        }
    }
}
