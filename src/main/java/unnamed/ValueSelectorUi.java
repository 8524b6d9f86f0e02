/*
 * Defines two composable functions that drive the Composer directly. valueSelector lays out the
 * items in a margin-padded lazy row, followed by an optional footer. ShowTooltip draws a tooltip's
 * text when it has any. Both use a restart group: they work out dirty bits from the caller's
 * changed flags and the composer, skip when nothing changed, and otherwise resolve defaults and
 * emit content. Last, they register a lambda that recomposes them with the same arguments.
 * valueSelector also remembers its row content and rebuilds it only when one of the inputs it
 * captures changed.
 */
package unnamed;


import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.settings.value.TooltipItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ValueSelectorUi {
    /**
     * In defaults, bit 1<<i selects the default for parameter i, counting modifier as 0. For
     * example, 4 selects contentPadding, 0x100 selects onClick and 0x400 selects labelProvider.
     * modifier, items and onValueChange have no default handling.
     */
    public static final void valueSelector(androidx.compose.ui.Modifier modifier, List items, PaddingValues contentPadding,
            Function1 onItemAction, Function1 onValueChange, String placeholder, String suffix, boolean readOnly,
            Function0 onClick, Function2 footer, Function1 labelProvider, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // items and onValueChange must be non-null. getClass() throws NullPointerException before
        // the restart group opens.
        items.getClass();
        onValueChange.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2042642438);
        // Change flags use two bits per parameter; parameters left at their default are marked as static
        int dirtyItems = ((changed & 6) == 0 ? changed | (restartComposer.changed(modifier) ? 4 : 2) : changed)
                | (restartComposer.changed(items) ? 32 : 16);
        // Parameter i owns bits 3i+1 to 3i+3 of dirty, and bit 0 forces execution. A changed value
        // sets 4<<3i, an unchanged one 2<<3i, and a defaulted one 6<<3i. For contentPadding (i=2)
        // that gives 256, 128 or 0x180.
        int paddingDefault = defaults & 4;
        int dirtyPadding;
        PaddingValues padding;
        if (paddingDefault != 0) {
            dirtyPadding = dirtyItems | 0x180;
            padding = contentPadding;
        } else {
            padding = contentPadding;
            dirtyPadding = dirtyItems | (restartComposer.changed(contentPadding) ? 256 : 128);
        }
        int actionDefault = defaults & 8;
        int dirtyAction;
        Function1 itemAction;
        if (actionDefault != 0) {
            dirtyAction = dirtyPadding | 0xc00;
            itemAction = onItemAction;
        } else {
            itemAction = onItemAction;
            dirtyAction = dirtyPadding | (restartComposer.changedInstance(onItemAction) ? 2048 : 1024);
        }
        // onValueChange is always compared by instance, so a new lambda on every call marks it
        // changed.
        int dirtyChange = dirtyAction | (restartComposer.changedInstance(onValueChange) ? 16384 : 8192);
        int placeholderDefault = defaults & 0x20;
        int dirtyPlaceholder;
        String placeholderText;
        if (placeholderDefault != 0) {
            dirtyPlaceholder = dirtyChange | 0x30000;
            placeholderText = placeholder;
        } else {
            placeholderText = placeholder;
            dirtyPlaceholder = dirtyChange | (restartComposer.changed(placeholder) ? 131072 : 65536);
        }
        int suffixDefault = defaults & 0x40;
        int dirtySuffix;
        String suffixText;
        if (suffixDefault != 0) {
            dirtySuffix = dirtyPlaceholder | 0x180000;
            suffixText = suffix;
        } else {
            suffixText = suffix;
            dirtySuffix = dirtyPlaceholder | (restartComposer.changed(suffix) ? 1048576 : 524288);
        }
        int readOnlyDefault = defaults & 0x80;
        int dirtyReadOnly = readOnlyDefault != 0 ? dirtySuffix | 0xc00000
                : dirtySuffix | (restartComposer.changed(readOnly) ? 8388608 : 4194304);
        int clickDefault = defaults & 0x100;
        int dirty;
        if (clickDefault != 0) {
            dirty = dirtyReadOnly | 0x6000000;
        } else {
            dirty = dirtyReadOnly | (restartComposer.changedInstance(onClick) ? 67108864 : 33554432);
        }
        int footerDefault = defaults & 0x200;
        if (footerDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(footer) ? 536870912 : 268435456;
        }
        // labelProvider is the eleventh parameter, and its slot would not fit in dirty, so its
        // state goes into a second int in the lowest slot: 4 for changed, 2 for unchanged, 6 for
        // defaulted.
        int labelDefault = defaults & 0x400;
        int dirtyLabel;
        if (labelDefault != 0) {
            dirtyLabel = 6;
        } else if (restartComposer.changedInstance(labelProvider)) {
            dirtyLabel = 4;
        } else {
            dirtyLabel = 2;
        }
        int changedFlag = 1;
        Function2 footerContent;
        Function0 clickAction;
        Function1 labelFunction;
        // The mask takes bit 0 and the low bit of every slot. The result equals 306783378
        // (0x12492492) only when bit 0 is clear and every parameter is known unchanged or
        // defaulted. Only then, with dirtyLabel also at 2, may the body be skipped.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyLabel & 3) != 2, dirty & 1)) {
            // Defaults are resolved only when the body runs: zero padding, no item action, a "-"
            // placeholder, no suffix and not read-only.
            padding = paddingDefault != 0 ? Preconditions5.symmetricPadding(0.0F, 0.0F, 3) : padding;
            if (actionDefault != 0) {
                itemAction = null;
            }
            if (placeholderDefault != 0) {
                placeholderText = "-";
            }
            if (suffixDefault != 0) {
                suffixText = null;
            }
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickDefault != 0) {
                // The default click handler is remembered so the same instance survives
                // recomposition. Without that, the content below would be rebuilt every time.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbacks(4);
                    restartComposer.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
            } else {
                clickAction = onClick;
            }
            if (footerDefault != 0) {
                footerContent = null;
            } else {
                footerContent = footer;
            }
            if (labelDefault != 0) {
                labelFunction = null;
            } else {
                labelFunction = labelProvider;
            }
            // Pads modifier with the screen margin read from the window-size composition local.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.symmetricPadding(modifier,
                    ((WindowSizeDimens) restartComposer.consume(AppThemeKt.windowSizeLocal)).margin_scrn_p, 0.0F, 2);
            // The row content is rebuilt only when one of its inputs changed
            int invalid = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirtyLabel & 0xe) != 4 ? 0 : changedFlag);
            Object content = restartComposer.rememberedValue();
            if (invalid != 0 || content == empty) {
                content = new SelectionItemsContent(readOnly, items, labelFunction, placeholderText, suffixText,
                        clickAction, itemAction, onValueChange);
                restartComposer.updateRememberedValue(content);
            }
            // Forwards only the padding slot of dirty (0x380) as the row's change flags.
            LazyListComponents.lazyRow(paddedModifier, null, padding, null, null, null, false, null, (Function1) content,
                    restartComposer, dirty & 0x380, 506);
            // Using separate replace-group keys for the cases with and without a footer keeps
            // their slot-table contents apart when footer appears or disappears.
            if (footerContent == null) {
                restartComposer.startReplaceGroup(1267287251);
            } else {
                restartComposer.startReplaceGroup(179427566);
                // dirty >> 27 & 0xe moves the footer slot (bits 28 to 30) down to the lowest slot,
                // so the footer gets its own change flags.
                footerContent.invoke(restartComposer, dirty >> 27 & 0xe);
            }
            restartComposer.endReplaceGroup();
        } else {
            // Skipping keeps the previously emitted content. The raw arguments are kept so the
            // restart lambda calls again with what the caller passed.
            restartComposer.skipToGroupEnd();
            clickAction = onClick;
            footerContent = footer;
            labelFunction = labelProvider;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured when the body ran and the raw ones when it was
            // skipped. Because the original changed and defaults go with them, defaults are
            // re-applied on restart.
            scope.updateScope(new SelectionContent(modifier, items, padding, itemAction, onValueChange, placeholderText,
                    suffixText, readOnly, clickAction, footerContent, labelFunction, changed, defaults));
        }
    }

    /**
     * Draws nothing when the tooltip text is null. Otherwise it draws the text with padding of
     * 8.0, a test tag when one is given, and the theme's tooltip color.
     */
    public static final void ShowTooltip(TooltipItem tooltipItem, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1651177942);
        // The function has one parameter, so its slot is bits 1 to 3: 4 if changed, 2 if
        // unchanged, with the caller's changed bits ORed in.
        int dirty = (restartComposer.changed(tooltipItem) ? 4 : 2) | changed;
        // Skips only when dirty & 3 equals 2, meaning the item is unchanged and bit 0 does not
        // force execution.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int oneLine = 1;
            String text = tooltipItem.getText();
            if (text == null) {
                // The two branches open replace groups with different keys, so gaining or losing
                // text replaces that part of the tree instead of mismatching it.
                restartComposer.startReplaceGroup(-18302331);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-18302330);
                ((ViDimens) restartComposer.consume(AppThemeKt.windowSizeLocal)).getClass();
                androidx.compose.ui.Modifier textModifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0F);
                String tag = tooltipItem.getTestTag();
                if (tag != null) {
                    androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(textModifier, tag);
                    // Keeps the untagged modifier if testTag yields null.
                    if (taggedModifier != null) {
                        textModifier = taggedModifier;
                    }
                }
                long color = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).tooltipTextColor();
                // A single-line tooltip is limited to one line; otherwise the line count is
                // unbounded.
                int maxLines = !tooltipItem.getSingleLine() ? Integer.MAX_VALUE : oneLine;
                TextComponents.text(textModifier, text, new ColorValue(color), null, null, maxLines, restartComposer, 0,
                        48);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same tooltip item and the caller's original changed flags, not the
            // computed dirty.
            scope.updateScope(new DispatchLambda(changed, 2, tooltipItem));
        }
    }
}
