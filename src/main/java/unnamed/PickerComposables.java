/*
 * Compose functions that draw pickers. ListPicker and c wrap VerticalPicker for a plain item list
 * and for label-to-number pairs, and TextLabel draws a title line at a fixed font size. Each
 * follows the same restartable-group pattern: it combines per-parameter change bits from the
 * caller's flags with the composer's own change checks, and lets shouldExecute decide between
 * running the body and skipping. It then resolves default arguments between startDefaults and
 * endDefaults and remembers derived lambdas keyed to the inputs. Last, it registers a restart
 * lambda that holds the arguments, so the function can be recomposed on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

public final class PickerComposables {
    /**
     * Shows items in a VerticalPicker, with title passed in VerticalPicker's selected position; i
     * carries the caller's change flags and i2 marks omitted parameters, where 8 means enabled was
     * omitted.
     */
    public static final void ListPicker(androidx.compose.ui.Modifier modifier, ArrayList items, String title, boolean enabled, PageHorizontalAlignment pageHorizontalAlignment, TextStyle textStyle, Function1 onItemSelected, androidx.compose.runtime.Composer parentComposer, int i, int i2) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(709690212);
        int i3;
        // For each parameter the caller's flags leave open, the composer is asked whether the
        // value changed, and the answer is stored as 4 or 2, shifted into that parameter's slot of
        // i3.
        if ((i & 6) == 0) {
            i3 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 of i decides whether items is compared with changed or with
            // changedInstance.
            i3 |= ((i & 0x40) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(title) ? 256 : 128;
        }
        // An omitted enabled gets fixed bits instead of a composer check, since the default branch
        // replaces it.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= composer.changed(enabled) ? 2048 : 1024;
        }
        // The alignment and style slots get fixed bits here rather than composer checks.
        int i5 = 0x6000000 | ((0xc00000 & i) == 0 ? 0x5b6000 | i3 : 0x1b6000 | i3);
        if ((0x30000000 & i) == 0) {
            i5 |= composer.changedInstance(onItemSelected) ? 536870912 : 268435456;
        }
        int i6 = 0;
        PageHorizontalAlignment pageHorizontalAlignment2;
        TextStyle style;
        // The body runs unless the collected bits report nothing changed and the composer allows
        // skipping.
        if (composer.shouldExecute((0x12492493 & i5) != 306783378, i5 & 1)) {
            composer.startDefaults();
            int i7;
            // Bit 1 of i together with valid defaults marks a restart whose defaults are already
            // resolved, so the passed alignment and style are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i7 = i5 & 0xfe3fffff;
                pageHorizontalAlignment2 = pageHorizontalAlignment;
                style = textStyle;
            } else {
                // Example: called with i2 = 8, i4 is 8 here and enabled becomes true.
                if (i4 != 0) {
                    enabled = true;
                }
                // On this path the alignment is always Center and the style always the theme
                // typography's tick style, whatever values were passed.
                pageHorizontalAlignment2 = PageHorizontalAlignment.Center;
                style = ((ChartStyle) composer.consume(AppThemeKt.typographyLocal)).getTicks();
                i7 = i5 & 0xfe3fffff;
            }
            composer.endDefaults();
            // The key function is rebuilt only when items count as changed, either through the
            // recorded bits or through a fresh changedInstance check; otherwise the remembered one
            // is reused.
            int i8 = (i7 & 0x70) == 32 || (i7 & 0x40) != 0 && composer.changedInstance(items) ? 1 : i6;
            Object remembered = composer.rememberedValue();
            if (i8 != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ListFunction(items, 12);
                composer.updateRememberedValue(remembered);
            }
            Function1 itemKey = (Function1) remembered;
            // The item content lambda is remembered under a fixed key and captures the current
            // items and the resolved style.
            ComposableLambdaImpl itemContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(168767016, true, new StringPickerItemContent(items, style), composer, 54);
            int i9 = i7 << 3;
            // The bits are rearranged into VerticalPicker's parameter order: onItemSelected's bits
            // move down to its fourth slot, and enabled and the slots after it move up by three
            // bits.
            VerticalPickerKt.VerticalPicker(modifier, items, title, onItemSelected, enabled, null, null, pageHorizontalAlignment2, null, itemKey, itemContent, composer, i7 & 0x3fe | i7 >> 18 & 0x1c00 | 0xe000 & i9 | 0x70000 & i9 | 0x380000 & i9 | i9 & 0x1c00000 | i7 & 0xe000000);
        } else {
            composer.skipToGroupEnd();
            style = textStyle;
            pageHorizontalAlignment2 = pageHorizontalAlignment;
        }
        // When a scope comes back, it gets a restart lambda holding the resolved alignment and
        // style plus the original flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringPickerRestart(modifier, items, title, enabled, pageHorizontalAlignment2, style, onItemSelected, i, i2));
        }
    }

    /**
     * Draws title as text at least 28 tall, using the given style with its font size replaced by
     * 24 converted through the current density.
     */
    public static final void TextLabel(androidx.compose.ui.Modifier modifier, String title, TextStyle composeState, androidx.compose.runtime.Composer parentComposer, int i) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1374264980);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(composeState) ? 256 : 128;
        }
        // The body runs unless the bits for modifier, title and style report no change and
        // skipping is allowed.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            composer.consume(AppThemeKt.windowSizeLocal);
            // The height floor of 28 is passed with NaN as the upper bound. i2 >> 3 & 0xe shifts
            // title's change bits down into the first slot, because title is text's first
            // argument.
            ModalContent.text(title, ComposeJavaInterop.requiredHeightIn(modifier, 28.0F, Float.NaN), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJavaInterop.copyFontSize(composeState, ((DensityConverter) composer.consume(CompositionLocalsKt.getLocalDensity())).toSp(24.0F)), composer, i2 >> 3 & 0xe, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the caller's flags so a lone recomposition behaves like
            // the original call.
            scope.updateScope(new PickerTitleRestart(modifier, title, composeState, i));
        }
    }

    /**
     * Picker over label-number pairs that reports the chosen pair; i2 marks omitted parameters: 8
     * for enabled, 0x10 for firstOption, 0x20 for secondOption, 0x40 for alignment and 0x100 for
     * labels.
     */
    public static final void c(androidx.compose.ui.Modifier modifier, List<? extends Pair<String, ? extends Number>> items, Pair<String, ? extends Number> selected, boolean enabled, Integer firstOption, Integer secondOption, PageHorizontalAlignment pageHorizontalAlignment, TextStyle textStyle, VerticalPickerAccessibilityLabels labels, Function1<? super Pair<String, ? extends Number>, Unit> onItemSelected, androidx.compose.runtime.Composer parentComposer, int i, int i2) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-560189778);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ((i & 0x40) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changedInstance(selected) ? 256 : 128;
        }
        // enabled's slot always gets fixed bits here, whether or not it was omitted.
        int i4 = i3 | 0xc00;
        int i5 = i2 & 0x10;
        Integer firstOption2;
        // An omitted firstOption gets fixed bits now and is set to null in the default branch;
        // secondOption below follows the same pattern with 0x20.
        if (i5 != 0) {
            i4 = i3 | 0x6c00;
            firstOption2 = firstOption;
        } else if ((i & 0x6000) == 0) {
            firstOption2 = firstOption;
            i4 |= composer.changed(firstOption) ? 16384 : 8192;
        } else {
            firstOption2 = firstOption;
        }
        int i6 = i2 & 0x20;
        Integer secondOption2;
        if (i6 != 0) {
            i4 |= 0x30000;
            secondOption2 = secondOption;
        } else if ((0x30000 & i) == 0) {
            secondOption2 = secondOption;
            i4 |= composer.changed(secondOption) ? 131072 : 65536;
        } else {
            secondOption2 = secondOption;
        }
        int i7 = i2 & 0x40;
        int i8 = 1572864;
        if (i7 == 0) {
            if ((0x180000 & i) == 0) {
                // Alignment is compared by ordinal, with -1 standing for null, so it counts as
                // changed only when the constant differs.
                i8 = composer.changed(pageHorizontalAlignment == null ? -1 : pageHorizontalAlignment.ordinal()) ? 1048576 : 524288;
                i4 |= i8;
            }
        } else {
            i4 |= i8;
        }
        if ((0xc00000 & i) == 0) {
            // textStyle's slot always gets fixed bits without a composer check.
            i4 |= 0x400000;
        }
        int i9 = i2 & 0x100;
        int i10 = 100663296;
        if (i9 == 0) {
            if ((i & 0x6000000) == 0) {
                i10 = ((i & 0x8000000) == 0 ? composer.changed(labels) : composer.changedInstance(labels)) ? 67108864 : 33554432;
                i4 |= i10;
            }
        } else {
            i4 |= i10;
        }
        if ((i & 0x30000000) == 0) {
            i4 |= composer.changedInstance(onItemSelected) ? 536870912 : 268435456;
        }
        int i11 = 1;
        PageHorizontalAlignment pageHorizontalAlignment2;
        VerticalPickerAccessibilityLabels labels2;
        TextStyle style;
        if (composer.shouldExecute((i4 & 0x12492493) != 306783378, i4 & 1)) {
            composer.startDefaults();
            int i12;
            // Restart with defaults already resolved: the passed alignment, labels and style are
            // kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                pageHorizontalAlignment2 = pageHorizontalAlignment;
                labels2 = labels;
                style = textStyle;
                i12 = i4 & 0xfe3fffff;
            } else {
                VerticalPickerAccessibilityLabels defaultLabels = null;
                if (i5 != 0) {
                    firstOption2 = null;
                }
                if (i6 != 0) {
                    secondOption2 = null;
                }
                if (i7 != 0) {
                    pageHorizontalAlignment2 = PageHorizontalAlignment.Center;
                } else {
                    pageHorizontalAlignment2 = pageHorizontalAlignment;
                }
                // On this path the style always comes from the theme, whatever was passed.
                style = ((ChartStyle) composer.consume(AppThemeKt.typographyLocal)).getTicks();
                i12 = 0xfe3fffff & i4;
                // Example: with i2 = 0x100, labels2 becomes null; with i2 = 0x48, alignment
                // becomes Center and enabled true, while labels keep the passed value.
                labels2 = i9 == 0 ? labels : defaultLabels;
                if ((i2 & 8) != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            // i13 is set only when onItemSelected's bits equal the value written when
            // changedInstance saw a new callback, so the SelectionCallback wrapper is rebuilt only
            // then and reused otherwise.
            int i13 = (0x70000000 & i12) == 536870912 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (i13 != 0 || remembered == empty) {
                remembered = new SelectionCallback(0, onItemSelected);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSelected = (Function1) remembered;
            // The same items check as in ListPicker, guarding the remembered PairListFunction key.
            int i14 = (i12 & 0x70) != 32 && ((i12 & 0x40) == 0 || !composer.changedInstance(items)) ? 0 : i11;
            Object remembered2 = composer.rememberedValue();
            if (i14 != 0 || remembered2 == empty) {
                remembered2 = new PairListFunction(items, 3);
                composer.updateRememberedValue(remembered2);
            }
            Function1 itemKey = (Function1) remembered2;
            // The content lambda captures items and the resolved style.
            ComposableLambdaImpl itemContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-485827222, true, new PairPickerItemContent(items, style), composer, 54);
            int i15 = i12 << 3;
            // onSelected's slot is left zero because it is the remembered wrapper rather than a
            // caller argument. enabled, both options and alignment move up three bits to match
            // VerticalPicker's order, labels keep their place, and style's bits are not passed on.
            VerticalPickerKt.VerticalPicker(modifier, items, selected, onSelected, enabled, firstOption2, secondOption2, pageHorizontalAlignment2, labels2, itemKey, itemContent, composer, i12 & 0x3fe | i15 & 0xe000 | i15 & 0x70000 | i15 & 0x380000 | i15 & 0x1c00000 | i12 & 0xe000000);
        } else {
            composer.skipToGroupEnd();
            pageHorizontalAlignment2 = pageHorizontalAlignment;
            style = textStyle;
            labels2 = labels;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the resolved options, alignment, style and labels, so a
            // restart skips re-resolving them while its flags stay valid.
            scope.updateScope(new PairPickerRestart(modifier, items, selected, enabled, firstOption2, secondOption2, pageHorizontalAlignment2, style, labels2, onItemSelected, i, i2));
        }
    }
}
