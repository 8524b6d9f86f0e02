/*
 * Composables for a modal list. ModalListWithTitle resolves its title and optional subtitle string
 * resources and passes everything to ModalListSheet, which fills in defaults and renders a
 * toggleButton whose content lambda captures the title, text, icon, list items and insets.
 * LegendBottomModalList separately renders a tagged lazy list with remembered item content. Each
 * function records per-parameter change state in a dirty mask, skips its body when nothing
 * changed, and registers a restart lambda carrying its original arguments so it can recompose on
 * its own.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ModalListComposables {

    /**
     * Slots start at bit 1, three bits per parameter in declaration order: 4 means changed, 2
     * unchanged, 6 defaulted; bit 0 goes to shouldExecute. The defaults mask has one bit per
     * parameter index (1 modifier, 4 subTitle, 8 iconResource, 0x10 listItems, 0x40 isCancelable,
     * 0x100 insets).
     */
    public static final void ModalListWithTitle(androidx.compose.ui.Modifier modifier, int titleInt, Integer subTitle, int iconResource, List<ContentItem> listItems, boolean isLastItemFixed, boolean isCancelable, Function0<Unit> onCtaClicked, PaddingValues insets, androidx.compose.runtime.Composer parentComposer, int changed0, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-363610180);
        // Collect which parameters changed into the dirty bit set used to skip recomposition.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed0 | 6;
        } else if ((changed0 & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed0;
        } else {
            dirty = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            dirty |= composer.changed(titleInt) ? 32 : 16;
        }
        int subTitleDefault = defaults & 4;
        if (subTitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed0 & 0x180) == 0) {
            dirty |= composer.changed(subTitle) ? 256 : 128;
        }
        // iconResource here and isCancelable below are marked as unchanged (0x400) and static
        // (0x180000) without consulting the composer.
        if ((changed0 & 0xc00) == 0) {
            dirty |= 0x400;
        }
        int listItemsDefault = defaults & 0x10;
        if (listItemsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed0 & 0x6000) == 0) {
            // Bit 0x8000 selects changedInstance over changed for listItems, comparing by identity
            // instead of equals.
            dirty |= ((changed0 & 0x8000) == 0 ? composer.changed(listItems) : composer.changedInstance(listItems)) ? 16384 : 8192;
        }
        if ((changed0 & 0x30000) == 0) {
            dirty |= composer.changed(isLastItemFixed) ? 131072 : 65536;
        }
        dirty |= 0x180000;
        if ((changed0 & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onCtaClicked) ? 8388608 : 4194304;
        }
        if ((changed0 & 0x6000000) == 0) {
            // A defaulted insets argument is reported as unchanged (2 in its slot), since its
            // value is computed below.
            dirty |= (defaults & 0x100) == 0 && composer.changed(insets) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bit 0 and the low bit of each of the nine slots; 38347922 is the same
        // mask without bit 0, so the body is skipped only when every slot reads unchanged or
        // static and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            String subTitleText = null;
            int sheetChanged;
            // When forced with valid defaults, no defaults are recomputed and only the slots of
            // computed defaults are cleared (~0x1c00 for iconResource, 0xf1ffe3ff also for
            // insets).
            if ((changed0 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                sheetChanged = dirty & ~0x1c00;
                if ((defaults & 0x100) != 0) {
                    sheetChanged = dirty & 0xf1ffe3ff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (subTitleDefault != 0) {
                    subTitle = null;
                }
                sheetChanged = dirty & ~0x1c00;
                if (listItemsDefault != 0) {
                    listItems = (List) EmptyList.INSTANCE;
                }
                if ((defaults & 0x100) != 0) {
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The default insets come from Preconditions5.paddingValues with 32.0f as the
                    // fourth value.
                    insets = Preconditions5.paddingValues(0.0f, 0.0f, 0.0f, 32.0f, 7);
                    sheetChanged = dirty & 0xf1ffe3ff;
                }
                if ((defaults & 8) != 0) {
                    iconResource = 3;
                }
                if ((defaults & 0x40) != 0) {
                    isCancelable = true;
                }
            }
            composer.endDefaults();
            String titleText = ResourceStrings.stringResource(titleInt, composer);
            // Distinct replace-group keys for the null and non-null subtitle keep the optional
            // stringResource call in its own group, so switching between them cannot misalign
            // remembered state.
            if (subTitle == null) {
                composer.startReplaceGroup(-402797370);
            } else {
                composer.startReplaceGroup(-402797369);
                subTitleText = ResourceStrings.stringResource(subTitle.intValue(), composer);
            }
            composer.endReplaceGroup();
            // 0xffffc0e clears bit 0 and the titleInt and subTitle slots (bits 4-9), because the
            // sheet receives resolved strings instead; modifier and the later slots pass through.
            ModalListComposables.ModalListSheet(modifier, titleText, subTitleText, iconResource, listItems, isLastItemFixed, isCancelable, onCtaClicked, insets, composer, sheetChanged & 0xffffc0e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, the registered lambda re-invokes this function with
        // the original changed0 and defaults.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModalListWithTitleLambda(modifier, titleInt, subTitle, iconResource, listItems, isLastItemFixed, isCancelable, onCtaClicked, insets, changed0, defaults));
        }
    }

    /**
     * Unlike ModalListWithTitle, this checks iconResource and isCancelable against the composer
     * too; modifier has no default here.
     */
    public static final void ModalListSheet(androidx.compose.ui.Modifier modifier, String title, String content, int iconResource, List<ContentItem> listItems, boolean isLastItemFixed, boolean isCancelable, Function0<Unit> onCtaClicked, PaddingValues insets, androidx.compose.runtime.Composer parentComposer, int changed0, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1399684638);
        int dirty;
        if ((changed0 & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed0;
        } else {
            dirty = changed0;
        }
        if ((changed0 & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed0 & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        if ((changed0 & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(iconResource) ? 2048 : 1024;
        }
        int listItemsDefault = defaults & 0x10;
        if (listItemsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed0 & 0x6000) == 0) {
            dirty |= ((changed0 & 0x8000) == 0 ? composer.changed(listItems) : composer.changedInstance(listItems)) ? 16384 : 8192;
        }
        if ((changed0 & 0x30000) == 0) {
            dirty |= composer.changed(isLastItemFixed) ? 131072 : 65536;
        }
        int cancelableDefault = defaults & 0x40;
        if (cancelableDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed0 & 0x180000) == 0) {
            dirty |= composer.changed(isCancelable) ? 1048576 : 524288;
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onCtaClicked) ? 8388608 : 4194304;
        }
        if ((changed0 & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composer.changed(insets) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            // The defaults mirror ModalListWithTitle: content null, iconResource 3, listItems
            // empty, isCancelable true, insets from paddingValues; a forced pass with valid
            // defaults only clears the iconResource and insets slots.
            if ((changed0 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (contentDefault != 0) {
                    content = null;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    iconResource = 3;
                }
                if (listItemsDefault != 0) {
                    listItems = (List) EmptyList.INSTANCE;
                }
                if (cancelableDefault != 0) {
                    isCancelable = true;
                }
                if ((defaults & 0x100) != 0) {
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    insets = Preconditions5.paddingValues(0.0f, 0.0f, 0.0f, 32.0f, 7);
                    dirty &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            // dirty>>15 & 0xe moves the isLastItemFixed slot (bits 16-18) to the first parameter,
            // dirty>>12 & 0x380 moves isCancelable to the third, dirty>>9 & 0xe000 moves
            // onCtaClicked to the fifth, and 0x30000 marks the sixth, the content lambda, as
            // static. The combined modifier gets no bits, and defaults 8 leaves the null fourth
            // argument to its default.
            ToggleButtonComposables.toggleButton(isLastItemFixed, WindowInsetsPadding_androidKt.c(androidx.compose.ui.Modifier.Companion).then(modifier), isCancelable, null, onCtaClicked, ComposableLambdaKt.rememberComposableLambda(-1825312764, true, new ComparablesKt5(title, content, iconResource, listItems, insets), composer, 54), composer, dirty >> 15 & 0xe | 0x30000 | dirty >> 12 & 0x380 | dirty >> 9 & 0xe000, 8);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModalListSheetLambda(modifier, title, content, iconResource, listItems, isLastItemFixed, isCancelable, onCtaClicked, insets, changed0, defaults));
        }
    }

    /**
     * All five parameters are compared every time, with no defaults; the skip test 0x2493 against
     * 9362 (0x2492) covers those five slots plus bit 0.
     */
    public static final void LegendBottomModalList(String invoiceDate, String invoiceAmount, int iconRes, List additionalFeeList, PaddingValues lazyContentPadding, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1960158624);
        int dirty = changed | (composer.changed(invoiceDate) ? 4 : 2) | (composer.changed(invoiceAmount) ? 32 : 16) | (composer.changed(iconRes) ? 256 : 128)
                | (composer.changed(additionalFeeList) ? 2048 : 1024) | (composer.changed(lazyContentPadding) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "LegendBottomModalList");
            // The item content is rebuilt when any of the first four slots reads changed (4, 32,
            // 256, 2048) or on first composition when nothing is remembered; lazyContentPadding is
            // left out because it goes to the list directly.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object listContent = composer.rememberedValue();
            if (inputsChanged || listContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                listContent = new ComposeLayoutLambda(additionalFeeList, invoiceDate, invoiceAmount, iconRes, 1);
                composer.updateRememberedValue(listContent);
            }
            // dirty>>6 & 0x380 moves the padding slot (bits 13-15) to the third-parameter slot
            // (bits 7-9), and 6 fixes the modifier. Defaults 506 sets bits 1 and 3-8, matching the
            // null and false arguments.
            // The vertical lazy list (LazyRowContent is the copy of LazyColumn).
            LazyListContentKt.LazyRowContent(modifier, null, lazyContentPadding, null, null, null, false, null, (Function1) listContent, composer, dirty >> 6 & 0x380 | 6, 506);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda22(invoiceDate, invoiceAmount, iconRes, additionalFeeList, lazyContentPadding, changed));
        }
    }
}
