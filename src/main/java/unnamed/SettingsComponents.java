/*
 * Builds list rows and their layout containers by calling the Compose Composer directly. Each
 * public function opens a restart group and folds the caller's changed and defaults masks, plus
 * its own comparisons, into dirty masks. It skips the body only when every checked slot reports
 * same or static and the force bit is clear; otherwise it fills omitted arguments with null, fixed
 * values or LocalColors colours, emits content, and passes a restart-scope object the resolved
 * arguments. Item functions wrap their parts in rememberComposableLambda and hand them to three
 * containers: itemRow (leading, weighted content, trailing), slotRow (three optional slots) and
 * titleBlock (a column of above, title row and below, beside a trailing part). showLabeledValue
 * and resourceTitleItem resolve string resources and forward repacked masks to showDetailedText
 * and showFullLabeledItem, and showClickableBadge forwards to slotRow.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds no fields; anything kept across recompositions lives in the Composer's slot table at each
 * call site. The masks follow the Compose layout: bit 0 forces execution, and slot i covers bits
 * 1+3i to 3+3i, ten slots per int, with changed1 and dirty1 starting again at slot 0. In a slot,
 * value 1 means same, 2 different and 3 static, so 2 and 4 are the same/different pair for slot 0,
 * and 16 and 32 for slot 1. A set bit in defaults marks an argument the caller left out.
 */
public final class SettingsComponents {

    /**
     * Draws a section-header label for a string resource id by building a LabelConfiguration with
     * section-header size and colour and all-caps text and passing it to Labels.label. Only
     * textRes takes part in the skip test, so the label is redrawn when the id changes or the call
     * is forced.
     */
    public static final void showLabel(int textRes, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-2028790600);
        // textRes is compared whatever the caller reported, and the result is OR-ed over the
        // incoming bits: 4 sets the different bit of slot 0 and 2 sets the same bit.
        int dirty = (composerImpl.changed(textRes) ? 4 : 2) | changed;
        // Worked case: changed 0 with an unchanged id gives dirty 2, dirty & 3 equals 2, and the
        // body is skipped. A new id gives dirty 4, dirty & 3 is 0, and the label is built. A set
        // force bit also makes dirty & 3 differ from 2, so a forced call reports its parameters as
        // changed.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Labels.label(new LabelConfiguration(LabelSize.SectionHeader.INSTANCE, LabelColor.SectionHeader.INSTANCE,
                    textRes, null, LabelTextStyle.AllCaps, 8), null, composerImpl, 0, 2);
        } else {
            // A skipped body must still move the Composer past the slots this group recorded
            // earlier, so that the groups after it line up with their stored state.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart hook. Otherwise the scope
        // object gets textRes and the original changed mask so that this call can be rerun on its
        // own.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowLabelRestartScope(textRes, changed));
        }
    }

    /**
     * Builds a clickable row with a leading icon, a text-and-description content block and a
     * trailing part built from selected, enabled, the optional info resource and its colour.
     * Parameters fill dirty slots 0 to 9 in order and continue as dirty1 slots 0 to 2 with
     * infoRes, infoColor and enabled. Defaults bits 0x20, 0x40, 0x80, 0x200, 0x400, 0x800 and
     * 0x1000 mark textColor, description, descriptionColor, iconTint, infoRes, infoColor and
     * enabled as omitted. A single interaction source feeds both the clickable modifier and the
     * trailing lambda.
     */
    public static final void showTextButton(String text, boolean selected, int iconRes, Function0<Unit> onClick,
            androidx.compose.ui.Modifier modifier, long textColor, String description, long descriptionColor,
            long backgroundColor, long iconTint, Integer infoRes, long infoColor, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(159479461);
        // text and selected are compared even when the caller already filled their slots. The
        // results are OR-ed onto changed, so a caller's bit and a computed bit can both end up set
        // in one slot.
        int dirtyStart = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16);
        boolean iconChanged = composerImpl.changed(iconRes);
        // 256 is the different bit of dirty1 slot 2 (bits 7 to 9). It is kept in a local and used
        // when enabled is compared below; 128 is the matching same bit.
        int enabledChanged = 256;
        // Colour slots are compared only when their defaults bit is clear. An omitted colour
        // records same (65536 for textColor), because its real value is only known once
        // LocalColors is read in the defaults block.
        int dirtyBase = dirtyStart | (iconChanged ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192)
                | ((defaults & 0x20) == 0 && composerImpl.changed(textColor) ? 131072 : 65536);
        int descriptionDefault = defaults & 0x40;
        int dirtyWithDescription;
        String currentDescription;
        // An omitted description gets 0x180000, both low bits of slot 6, which marks it static.
        // The defaults block replaces it with null, a fixed value, so no comparison is made.
        if (descriptionDefault != 0) {
            dirtyWithDescription = dirtyBase | 0x180000;
            currentDescription = description;
        } else {
            currentDescription = description;
            dirtyWithDescription = dirtyBase | (composerImpl.changed(description) ? 1048576 : 524288);
        }
        // descriptionColor fills slot 7, backgroundColor slot 8 and iconTint slot 9.
        // backgroundColor has no defaults bit, so it is always compared; the other two follow the
        // omitted-colour rule.
        int dirty = dirtyWithDescription
                | ((defaults & 0x80) == 0 && composerImpl.changed(descriptionColor) ? 8388608 : 4194304)
                | (composerImpl.changed(backgroundColor) ? 67108864 : 33554432)
                | ((defaults & 0x200) == 0 && composerImpl.changed(iconTint) ? 536870912 : 268435456);
        int infoDefault = defaults & 0x400;
        int dirty1Base;
        Integer currentInfoRes;
        if (infoDefault != 0) {
            // An omitted infoRes sets dirty1 slot 0 to static (6); a supplied one is compared by
            // equality into 4 or 2.
            dirty1Base = changed1 | 6;
            currentInfoRes = infoRes;
        } else {
            currentInfoRes = infoRes;
            dirty1Base = changed1 | (composerImpl.changed(infoRes) ? 4 : 2);
        }
        int dirty1 = dirty1Base | ((defaults & 0x800) == 0 && composerImpl.changed(infoColor) ? 32 : 16);
        int enabledDefault = defaults & 0x1000;
        // An omitted enabled gets 0x180 (static). A supplied one is compared only when the caller
        // left slot 2 at zero, the uncertain state, and then gives 128 for same or 256 for
        // different.
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composerImpl.changed(enabled) ? 128 : enabledChanged;
        }
        long finalInfoColor;
        long finalTextColor;
        long finalDescriptionColor;
        String finalDescription;
        // The skip test covers both masks. 0x12492493 keeps bit 0 plus the same bit of each of the
        // ten dirty slots, and must equal 0x12492492 (306783378); 0x93 does the same for dirty1
        // slots 0 to 2 against 0x92 (146). A single slot that reads uncertain or different, or a
        // set force bit, makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // Defaults are computed between startDefaults and endDefaults, so the Composer can
            // record them and later report through getDefaultsInvalid whether they still hold.
            composerImpl.startDefaults();
            // When the caller set bit 0 of changed and the recorded defaults are still valid, the
            // defaults group is skipped and the arguments are used as passed. Otherwise every
            // omitted argument is filled in below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Omitted colours come from LocalColors: textColor and descriptionColor take
                // onSurface, and iconTint and infoColor take primary. Each consume also makes this
                // scope a reader of that local, so a theme change recomposes it.
                textColor = (defaults & 0x20) != 0
                        ? ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).getOnSurface() : textColor;
                if (descriptionDefault != 0) {
                    currentDescription = null;
                }
                descriptionColor = (defaults & 0x80) != 0
                        ? ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).getOnSurface() : descriptionColor;
                iconTint = (defaults & 0x200) != 0
                        ? ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary() : iconTint;
                if (infoDefault != 0) {
                    currentInfoRes = null;
                }
                infoColor = (defaults & 0x800) != 0
                        ? ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary() : infoColor;
                // An omitted enabled becomes true, which is what the trailing lambda and the
                // restart scope then receive.
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composerImpl.endDefaults();
            // The interaction source is taken from the current slot when one is stored there. On a
            // first composition the slot holds Composer.Empty, and InteractionSources.create
            // supplies the source instead. The same source is handed to the trailing lambda.
            Object remembered = composerImpl.rememberedValue();
            ItemInteractionSource interactionSource = (ItemInteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()
                    ? InteractionSources.create(composerImpl) : remembered);
            // The click target is a rectangular background of backgroundColor with the indication
            // read from LocalIndication. onClick is passed in as the click action.
            androidx.compose.ui.Modifier clickableModifier = Clickables.clickableWithSource(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion,
                    backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), interactionSource,
                    (ItemIndication) composerImpl.consume(IndicationKt.getLocalIndication()), false, null, onClick, 28);
            CompositionLocal dimensions = AppThemeKt.LocalDimens;
            composerImpl.consume(dimensions);
            composerImpl.consume(dimensions);
            // Padding of 16 and 20 is applied outside the caller's modifier. Because the caller's
            // modifier is chained after the padding, it acts inside the padded, clickable area
            // rather than around it.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(clickableModifier, 16.0F, 20.0F).then(modifier);
            composerImpl.consume(dimensions);
            // itemRow gets three lambdas: SelectableIconItemContent for the text and description
            // with their colours, IconContent for the leading icon, and SelectableIconItemTrailing
            // for the trailing part. The spacing is 16. Changed 3504 (0xdb0) marks itemRow slots 1
            // to 3, the three lambdas, as static and leaves the modifier and spacing for itemRow
            // to compare. The final* locals are assigned inside the argument list so the restart
            // scope below sees the resolved values.
            itemRow(paddedModifier,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2005864974, true, new SelectableIconItemContent(finalTextColor = textColor,
                            finalDescriptionColor = descriptionColor, text, finalDescription = currentDescription),
                            composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(1064839292, true, new IconContent(iconRes, iconTint), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(630875611, true, new SelectableIconItemTrailing(modifier, currentInfoRes,
                            selected, enabled, interactionSource, finalInfoColor = infoColor), composerImpl, 54),
                    16.0F, composerImpl, 3504, 0);
        } else {
            // On a skip no defaults are computed, so the incoming arguments stand as the resolved
            // values given to the restart scope.
            composerImpl.skipToGroupEnd();
            finalDescriptionColor = descriptionColor;
            finalInfoColor = infoColor;
            finalDescription = currentDescription;
            finalTextColor = textColor;
        }
        // The restart scope receives the resolved colours, description and info values together
        // with the original changed, changed1 and defaults masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableIconItemRestartScope(text, selected, iconRes, onClick, modifier, finalTextColor,
                    finalDescription, finalDescriptionColor, backgroundColor, iconTint, currentInfoRes, finalInfoColor,
                    enabled, changed, changed1, defaults));
        }
    }

    /**
     * List item built from string resources. titleRes and subtitleRes are resolved to text, and
     * everything is forwarded to showDetailedText. Defaults bits: 0x8 iconRes, 0x20 subtitleRes, 0x80
     * content, 0x2000 trailingIconRes, 0x4000 trailingIconTint, 0x8000 spacing, 0x10000 onClick.
     */
    public static final void showLabeledValue(int titleRes, androidx.compose.ui.Modifier modifier, Integer iconRes,
            long iconTint, Integer subtitleRes, Function3 content, long valueColor, long secondaryColor,
            Integer trailingIconRes, long trailingIconTint, float spacing, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // The group opened here encloses everything this call emits, including the nested
        // showDetailedText group, until endRestartGroup closes it.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(661887448);
        int dirtyStart;
        // From here on a slot is compared only when the caller's bits for it are zero, the
        // uncertain state. A caller that already reported same or different is trusted, and no
        // comparison is made.
        if ((changed & 6) == 0) {
            dirtyStart = (composerImpl.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyStart |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Slot 2 is marked static (0x180) without a comparison. An omitted iconRes also makes slot
        // 3 static, giving 0xd80; a supplied one is compared into 2048 or 1024.
        int dirtyMid = dirtyStart | 0x180;
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirtyMid = dirtyStart | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyMid |= composerImpl.changed(iconRes) ? 2048 : 1024;
        }
        // Slot 4 is recorded as same (0x2000, its low bit) without a comparison, unless the caller
        // already filled it.
        if ((changed & 0x6000) == 0) {
            dirtyMid |= 0x2000;
        }
        int subtitleDefault = defaults & 0x20;
        Integer currentSubtitleRes;
        if (subtitleDefault != 0) {
            dirtyMid |= 0x30000;
            currentSubtitleRes = subtitleRes;
        } else if ((changed & 0x30000) == 0) {
            currentSubtitleRes = subtitleRes;
            dirtyMid |= composerImpl.changed(subtitleRes) ? 131072 : 65536;
        } else {
            currentSubtitleRes = subtitleRes;
        }
        // Slot 6 is made static up front. An omitted content lambda makes slot 7 static as well
        // (0xd80000); a supplied one is compared by instance into 0x800000 (different) or 0x400000
        // (same).
        int dirtyContent = dirtyMid | 0x180000;
        int contentDefault = defaults & 0x80;
        Function3 currentContent;
        if (contentDefault != 0) {
            dirtyContent = dirtyMid | 0xd80000;
            currentContent = content;
        } else if ((0xc00000 & changed) == 0) {
            currentContent = content;
            dirtyContent |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        } else {
            currentContent = content;
        }
        // 0x36000000 makes slots 8 and 9 static (bits 25 and 26, and bits 28 and 29) without
        // comparisons.
        int dirty = dirtyContent | 0x36000000;
        int dirty1Start;
        // In dirty1, slot 0 becomes same (2) unless the caller filled it, and slot 1 becomes
        // static (0x30). Slot 2 becomes same (0x80, giving 0xb0) only when the caller left it
        // open.
        if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | 2;
        } else {
            dirty1Start = changed1;
        }
        int dirty1 = dirty1Start | 0x30;
        if ((changed1 & 0x180) == 0) {
            dirty1 = dirty1Start | 0xb0;
        }
        // trailingIconRes occupies dirty1 slot 3: static (0xc00) when omitted, otherwise compared
        // into 2048 or 1024 if the caller left the slot open.
        int trailingIconDefault = defaults & 0x2000;
        Integer currentTrailingIconRes;
        if (trailingIconDefault != 0) {
            dirty1 |= 0xc00;
            currentTrailingIconRes = trailingIconRes;
        } else if ((changed1 & 0xc00) == 0) {
            currentTrailingIconRes = trailingIconRes;
            dirty1 |= composerImpl.changed(trailingIconRes) ? 2048 : 1024;
        } else {
            currentTrailingIconRes = trailingIconRes;
        }
        if ((changed1 & 0x6000) == 0) {
            // trailingIconTint (slot 4) and spacing (slot 5) are compared only when defaults bits
            // 0x4000 and 0x8000 are clear. An omitted one records same until the defaults block
            // supplies its value.
            dirty1 |= (defaults & 0x4000) == 0 && composerImpl.changed(trailingIconTint) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            int spacingFlag;
            if ((defaults & 0x8000) == 0 && composerImpl.changed(spacing)) {
                spacingFlag = 131072;
            } else {
                spacingFlag = 65536;
            }
            dirty1 |= spacingFlag;
        }
        // An omitted onClick makes dirty1 slot 6 static (0x180000); otherwise onClick is compared
        // by instance.
        int onClickDefault = defaults & 0x10000;
        if (onClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        Integer currentIconRes;
        Function0 currentOnClick;
        // All ten dirty slots and dirty1 slots 0 to 6 take part. 0x92493 keeps bit 0 and the same
        // bits at 1, 4, 7, 10, 13, 16 and 19, and the body is skipped only when the result is
        // exactly 0x92492 (599186).
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            int finalDirty1;
            int finalDirty;
            String subtitle;
            // Skip branch of the defaults block. The stored arguments stand, but the slots of
            // parameters that have default expressions are still cleared, so the masks forwarded
            // below describe those values as uncertain rather than carrying stale results.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // ~0xe000 clears dirty slot 4, and ~0x38e clears dirty1 bits 1 to 3 and 7 to 9,
                // which are slots 0 and 2.
                finalDirty = dirty & ~0xe000;
                finalDirty1 = dirty1 & ~0x38e;
                // An omitted trailingIconTint also clears dirty1 slot 4 (~0xe38e = ~0x38e plus
                // bits 13 to 15), and an omitted spacing clears slot 5 (bits 16 to 18).
                if ((defaults & 0x4000) != 0) {
                    finalDirty1 = dirty1 & ~0xe38e;
                }
                if ((defaults & 0x8000) != 0) {
                    finalDirty1 &= ~0x70000;
                }
                currentIconRes = iconRes;
                currentOnClick = onClick;
                subtitle = null;
            } else {
                // Defaults branch. Omitted iconRes, subtitleRes, content, trailingIconRes and
                // onClick become null, an omitted trailingIconTint takes the theme primary, and an
                // omitted spacing becomes 8.
                currentIconRes = iconDefault != 0 ? null : iconRes;
                CompositionLocal colors = AppThemeKt.LocalColors;
                iconTint = ((ThemeColors3) composerImpl.consume(colors)).primary();
                finalDirty = dirty & ~0xe000;
                if (subtitleDefault != 0) {
                    currentSubtitleRes = null;
                }
                if (contentDefault != 0) {
                    currentContent = null;
                }
                valueColor = ((ThemeColors3) composerImpl.consume(colors)).primary();
                secondaryColor = ((ThemeColors3) composerImpl.consume(colors)).primary();
                finalDirty1 = dirty1 & ~0x38e;
                if (trailingIconDefault != 0) {
                    currentTrailingIconRes = null;
                }
                if ((defaults & 0x4000) != 0) {
                    trailingIconTint = ((ThemeColors3) composerImpl.consume(colors)).primary();
                    finalDirty1 = ~0xe38e & dirty1;
                }
                // Setting spacing to 8 also clears its dirty1 slot (bits 16 to 18), the same
                // clearing the skip branch performs.
                if ((defaults & 0x8000) != 0) {
                    composerImpl.consume(AppThemeKt.LocalDimens);
                    finalDirty1 = ~0x70000 & finalDirty1;
                    spacing = 8.0F;
                }
                subtitle = null;
                if (onClickDefault != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            composerImpl.endDefaults();
            // The title is resolved from its id each time the body runs. The subtitle stays null
            // unless subtitleRes is non-null.
            String title = ResourceStrings.stringResource(titleRes, composerImpl);
            // The null and non-null subtitle cases open replace groups with different keys.
            // Switching between them therefore replaces the group, and the stored state of
            // stringResource is never matched against the empty branch.
            if (currentSubtitleRes == null) {
                composerImpl.startReplaceGroup(95123458);
            } else {
                composerImpl.startReplaceGroup(95123459);
                subtitle = ResourceStrings.stringResource(currentSubtitleRes, composerImpl);
            }
            composerImpl.endReplaceGroup();
            // Slots are repacked for showDetailedText, whose parameter order differs. Shifting left by 3
            // moves a slot up one position, so iconRes at 0xc00 lands on 0x6000, and dirty1's
            // spacing at 0x30000 lands on 0x180000. onClick at dirty1 0x180000 is shifted by 6 to
            // 0x6000000, which is showDetailedText's onClick slot in changed1.
            int shiftedDirty = finalDirty << 3;
            int shiftedDirty1 = finalDirty1 << 3;
            // 131076 is 0x20004, so showDetailedText fills in backgroundColor (bit 2) and verticalPadding
            // (bit 17) itself. titleAppearance, subtitleAppearance and valueRes are passed as
            // explicit nulls.
            showDetailedText(title, modifier, 0L, null, currentIconRes, iconTint, subtitle, null, currentContent, null,
                    valueColor, secondaryColor, currentTrailingIconRes, trailingIconTint, spacing, 0.0F,
                    currentOnClick, composerImpl,
                    finalDirty & 0x70 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | 0x1c00000 & shiftedDirty
                            | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000,
                    finalDirty >> 27 & 0xe | shiftedDirty1 & 0x380 | 0xe000 & shiftedDirty1
                            | 0x70000 & shiftedDirty1 | shiftedDirty1 & 0x380000 | finalDirty1 << 6 & 0xe000000,
                    131076);
        } else {
            // On a skip the stored iconRes and onClick are what the restart scope receives.
            composerImpl.skipToGroupEnd();
            currentIconRes = iconRes;
            currentOnClick = onClick;
        }
        // The restart scope gets the resolved arguments and the caller's original changed,
        // changed1 and defaults masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResourceListItemRestartScope(titleRes, modifier, currentIconRes, iconTint,
                    currentSubtitleRes, currentContent, valueColor, secondaryColor, currentTrailingIconRes,
                    trailingIconTint, spacing, currentOnClick, changed, changed1, defaults));
        }
    }

    // Row with an optional leading slot, a weighted content box and an optional trailing slot.
    public static final void itemRow(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, Function3 leading,
            Function3 trailing, float spacing, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The group key identifies this function's restart group in the slot table; everything
        // emitted below, both layout nodes included, sits inside it.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-635363445);
        // The applier is read once and checked before each of the two nodes emitted below; both
        // nodes need it.
        Applier<?> applier = composerImpl.getApplier();
        int dirty;
        // modifier fills slot 0 and content slot 1. content has no defaults bit and is invoked
        // later without a null check, so callers must always pass it.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // An omitted leading lambda makes slot 2 static (0x180) and is replaced by null. A
        // supplied one is compared by instance; this includes an explicit null when defaults is 0.
        int leadingDefault = defaults & 4;
        Function3 currentLeading;
        if (leadingDefault != 0) {
            dirty |= 0x180;
            currentLeading = leading;
        } else if ((changed & 0x180) == 0) {
            currentLeading = leading;
            dirty |= composerImpl.changedInstance(leading) ? 256 : 128;
        } else {
            currentLeading = leading;
        }
        // The trailing lambda follows the same rule as leading, in slot 3 (0xc00) with defaults
        // bit 8.
        int trailingDefault = defaults & 8;
        Function3 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            currentTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            currentTrailing = trailing;
            dirty |= composerImpl.changedInstance(trailing) ? 2048 : 1024;
        } else {
            currentTrailing = trailing;
        }
        // spacing fills slot 4 and is compared only when defaults bit 0x10 is clear; an omitted
        // spacing records same (8192).
        if ((changed & 0x6000) == 0) {
            int spacingFlag;
            if ((defaults & 0x10) == 0 && composerImpl.changed(spacing)) {
                spacingFlag = 16384;
            } else {
                spacingFlag = 8192;
            }
            dirty |= spacingFlag;
        }
        // Slots 0 to 4 are tested. 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13, and only 0x2492
        // (9362) allows the body to be skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // In the skip branch an omitted spacing still has its slot cleared (~0xe000, bits 13
            // to 15), so it is not reported as compared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (leadingDefault != 0) {
                    currentLeading = null;
                }
                if (trailingDefault != 0) {
                    currentTrailing = null;
                }
                // An omitted spacing becomes 8 and its slot is cleared. Omitted leading and
                // trailing lambdas become null above.
                if ((defaults & 0x10) != 0) {
                    composerImpl.consume(AppThemeKt.LocalDimens);
                    dirty &= ~0xe000;
                    spacing = 8.0F;
                }
            }
            composerImpl.endDefaults();
            // The outer Row spaces its children by spacing and centres them vertically. The 48
            // (0x30) passed with it marks the alignment argument, slot 1, as static.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    ComposeJavaInterop.spacedBy(spacing),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            // The composite key hash, the current composition locals and the materialized modifier
            // are collected before the node opens. The NodeUpdater calls then write them into the
            // node, in the same sequence a Layout goes through.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when there is none, and
            // the throw ends the function at that point.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node group. A new ComposeUiNode is created only while
            // inserting; otherwise the existing node is reused and only the updates below touch
            // it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set pairs a value with the ComposeUiNode setter for it. The measure
            // policy, locals and key hash go first, then the deactivated-node check, and the
            // modifier last.
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyScope = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyScope);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Leading is optional. A null leading opens an empty group under a different key, so
            // adding or removing it later swaps the group instead of shifting the slots of the
            // content box that follows.
            if (currentLeading == null) {
                composerImpl.startReplaceGroup(-1270958330);
            } else {
                composerImpl.startReplaceGroup(-1287924645);
                // Leading's slot sits at dirty bits 7 to 9. Shifting right by 3 and masking with
                // 0x70 moves it to slot 1 of the lambda's mask, and 6 marks slot 0, the RowScope
                // receiver, as static. Example: a leading that reads different is 0x100 in dirty,
                // becomes 0x20, and the lambda receives 0x26.
                currentLeading.invoke(rowScope, composerImpl, 6 | dirty >> 3 & 0x70);
            }
            composerImpl.endReplaceGroup();
            // The content box fills the width with weight 1 and fill true, so it takes whatever
            // space the leading and trailing parts leave.
            androidx.compose.ui.Modifier boxModifier = rowScope.weight(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 1.0F, true);
            // The box aligns its content to the top start. The false argument keeps the box from
            // passing its minimum constraints down to the content.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
            NodeUpdater.set(composerImpl, boxLocalMap, setLocals);
            NodeUpdater.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyScope);
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            // content's own slot (bits 4 to 6, mask 0x70) is passed through unshifted as the
            // lambda's slot 1, and 6 marks the BoxScope receiver as static.
            Integer contentChanged = 6 | dirty & 0x70;
            content.invoke(BoxScopeInstance.INSTANCE, composerImpl, contentChanged);
            // This closes the box node; the trailing part comes after it, as the row's last child.
            composerImpl.endNode();
            if (currentTrailing == null) {
                composerImpl.startReplaceGroup(-1270786714);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1287919109);
                // Trailing's slot, bits 10 to 12, is shifted right by 6 into bits 4 to 6 of the
                // lambda's mask.
                currentTrailing.invoke(rowScope, composerImpl, 6 | dirty >> 6 & 0x70);
                composerImpl.endReplaceGroup();
            }
            // This closes the row. Every path through the body makes two endNode calls, matching
            // the two startReusableNode calls.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope receives the resolved leading, trailing and spacing values with the
        // caller's masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRowRestartScope(modifier, content, currentLeading, currentTrailing, spacing, changed,
                    defaults));
        }
    }

    /**
     * Builds the full list row: an optional leading icon, a content column of title, subtitle and
     * extraContent, and a trailing part built from a value resource, two colours and a trailing
     * icon, optionally clickable. dirty slots run title 0 to extraContent 8, with slot 9 compared
     * against null. dirty1 slots 0 to 8 hold valueRes, valueColor, a null-compared slot,
     * secondaryColor, trailingIconRes, trailingIconTint, spacing, verticalPadding and onClick. The
     * defaults bits from 0x2 to 0x40000 follow the same positions.
     */
    public static final void showDetailedText(String title, androidx.compose.ui.Modifier modifier, long backgroundColor,
            TextAppearance titleAppearance, Integer iconRes, long iconTint, String subtitle,
            TextAppearance subtitleAppearance, Function3 extraContent, Integer valueRes, long valueColor,
            long secondaryColor, Integer trailingIconRes, long trailingIconTint, float spacing, float verticalPadding,
            Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(598082213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier makes slot 1 static (0x30) and is later replaced by
        // Modifier.Companion.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // backgroundColor fills slot 2 and is compared only when defaults bit 4 is clear and the
        // caller left the slot open.
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(backgroundColor) ? 256 : 128;
        }
        int titleAppearanceDefault = defaults & 8;
        // These locals hold dirty1 bit values used further down: 1024 is slot 3's same bit, 16384
        // slot 4's different bit, 524288 slot 6's same bit, 4194304 slot 7's same bit and 33554432
        // slot 8's same bit.
        int secondaryColorUnchanged = 1024;
        TextAppearance currentTitleAppearance;
        if (titleAppearanceDefault != 0) {
            dirty |= 0xc00;
            currentTitleAppearance = titleAppearance;
        } else if ((changed & 0xc00) == 0) {
            currentTitleAppearance = titleAppearance;
            dirty |= composerImpl.changed(titleAppearance) ? 2048 : 1024;
        } else {
            currentTitleAppearance = titleAppearance;
        }
        int iconDefault = defaults & 0x10;
        int trailingIconChanged = 16384;
        Integer currentIconRes;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            currentIconRes = iconRes;
        } else if ((changed & 0x6000) == 0) {
            currentIconRes = iconRes;
            dirty |= composerImpl.changed(iconRes) ? 16384 : 8192;
        } else {
            currentIconRes = iconRes;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(iconTint) ? 131072 : 65536;
        }
        // An omitted subtitle makes slot 6 static (0x180000). A supplied one is compared only when
        // the caller left the slot open.
        int subtitleDefault = defaults & 0x40;
        int spacingUnchanged = 524288;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180000;
            currentSubtitle = subtitle;
        } else {
            currentSubtitle = subtitle;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(subtitle) ? 1048576 : 524288;
            }
        }
        int subtitleAppearanceDefault = defaults & 0x80;
        int paddingUnchanged = 4194304;
        if (subtitleAppearanceDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(subtitleAppearance) ? 8388608 : 4194304;
        }
        int onClickUnchanged = 33554432;
        // extraContent fills slot 8 and is compared by instance, because it is a lambda.
        int contentDefault = defaults & 0x100;
        if (contentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(extraContent) ? 67108864 : 33554432;
        }
        // nullSlotFlags starts at 0x30000000, static for slot 9. Only when defaults bit 0x200 is
        // clear and the caller left the slot open is it replaced by a comparison against null.
        int nullSlotFlags = 805306368;
        if ((defaults & 0x200) == 0) {
            if ((changed & 0x30000000) == 0) {
                nullSlotFlags = composerImpl.changed(null) ? 536870912 : 268435456;
                dirty |= nullSlotFlags;
            }
        } else {
            dirty |= nullSlotFlags;
        }
        // valueRes starts dirty1: static (6) when omitted, otherwise compared into 4 or 2 if the
        // caller left slot 0 open.
        int valueDefault = defaults & 0x400;
        int dirty1Start;
        if (valueDefault != 0) {
            dirty1Start = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | (composerImpl.changed(valueRes) ? 4 : 2);
        } else {
            dirty1Start = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0
                ? dirty1Start | ((defaults & 0x800) == 0 && composerImpl.changed(valueColor) ? 32 : 16) : dirty1Start;
        // dirty1 slot 2 is filled the same way as dirty slot 9, by comparing null, unless defaults
        // bit 0x1000 makes it static.
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composerImpl.changed(secondaryColor) ? 2048 : secondaryColorUnchanged;
        }
        int trailingIconDefault = defaults & 0x4000;
        if (trailingIconDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composerImpl.changed(trailingIconRes) ? 8192 : trailingIconChanged;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && composerImpl.changed(trailingIconTint) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composerImpl.changed(spacing) ? 1048576 : spacingUnchanged;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= (defaults & 0x20000) == 0 && composerImpl.changed(verticalPadding) ? 8388608 : paddingUnchanged;
        }
        // An omitted onClick makes dirty1 slot 8 static (0x6000000); otherwise onClick is compared
        // by instance into 67108864 or 33554432.
        int onClickDefault = defaults & 0x40000;
        if (onClickDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onClick) ? 67108864 : onClickUnchanged;
        }
        Function0 currentOnClick;
        TextAppearance currentSubtitleAppearance;
        Integer currentTrailingIconRes;
        Function3 currentContent;
        Integer currentValueRes;
        // The body is skipped only when all ten dirty slots and dirty1 slots 0 to 8 report same or
        // static. The masks keep each slot's same bit plus bit 0 and must equal 0x12492492 and
        // 0x2492492 (38347922).
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The skip branch clears the dirty1 slot of each omitted colour, spacing and
                // padding, matching what the defaults branch does. The mask read by the click
                // logic therefore agrees whichever branch ran.
                int skippedDirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                if ((defaults & 0x2000) != 0) {
                    skippedDirty1 &= ~0x1c00;
                }
                if ((defaults & 0x8000) != 0) {
                    skippedDirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    skippedDirty1 &= ~0x380000;
                }
                currentSubtitleAppearance = subtitleAppearance;
                currentContent = extraContent;
                currentValueRes = valueRes;
                currentTrailingIconRes = trailingIconRes;
                currentOnClick = onClick;
                // 0xfe3fffff is ~0x1c00000, which clears slot 7 (bits 22 to 24), the slot of
                // verticalPadding.
                dirty1 = (defaults & 0x20000) != 0 ? skippedDirty1 & 0xfe3fffff : skippedDirty1;
            } else {
                // In the defaults branch an omitted modifier becomes Modifier.Companion and an
                // omitted backgroundColor the theme surface colour. iconTint, valueColor,
                // secondaryColor and trailingIconTint take the theme primary, spacing becomes 8
                // and verticalPadding 20. Every other omitted reference becomes null.
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if ((defaults & 4) != 0) {
                    backgroundColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).surface();
                }
                if (titleAppearanceDefault != 0) {
                    currentTitleAppearance = null;
                }
                if (iconDefault != 0) {
                    currentIconRes = null;
                }
                if ((defaults & 0x20) != 0) {
                    iconTint = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary();
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (subtitleAppearanceDefault != 0) {
                    currentSubtitleAppearance = null;
                } else {
                    currentSubtitleAppearance = subtitleAppearance;
                }
                if (contentDefault != 0) {
                    currentContent = null;
                } else {
                    currentContent = extraContent;
                }
                if (valueDefault != 0) {
                    currentValueRes = null;
                } else {
                    currentValueRes = valueRes;
                }
                if ((defaults & 0x800) != 0) {
                    valueColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary();
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x2000) != 0) {
                    secondaryColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary();
                    dirty1 &= ~0x1c00;
                }
                if (trailingIconDefault != 0) {
                    currentTrailingIconRes = null;
                } else {
                    currentTrailingIconRes = trailingIconRes;
                }
                if ((defaults & 0x8000) != 0) {
                    trailingIconTint = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary();
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    // Each default set from the theme or a fixed number also clears its dirty1
                    // slot. For example, ~0x380000 removes spacing's slot 6 once spacing is 8.
                    composerImpl.consume(AppThemeKt.LocalDimens);
                    dirty1 &= ~0x380000;
                    spacing = 8.0F;
                }
                if ((defaults & 0x20000) != 0) {
                    composerImpl.consume(AppThemeKt.LocalDimens);
                    dirty1 &= 0xfe3fffff;
                    verticalPadding = 20.0F;
                }
                if (onClickDefault != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            composerImpl.endDefaults();
            ComposableLambdaImpl leadingIcon;
            // The leading icon lambda is built only for a non-null iconRes; otherwise itemRow
            // receives null and emits only an empty group. The two keys keep the branches apart in
            // the slot table.
            if (currentIconRes != null) {
                composerImpl.startReplaceGroup(1943794018);
                leadingIcon = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(561576274, true, new IconContent(currentIconRes, iconTint),
                        composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1943980545);
                composerImpl.endReplaceGroup();
                leadingIcon = null;
            }
            // This outer replace group encloses both click branches, so the remembered action
            // below sits in a group of its own.
            composerImpl.startReplaceGroup(-768547057);
            // The row background is a rectangle of backgroundColor. A click handler is added on
            // top of it only when onClick is non-null.
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(emptyModifier, backgroundColor,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            if (currentOnClick != null) {
                composerImpl.startReplaceGroup(1484833403);
                // The stored action is rebuilt when dirty1 bits 25 to 27, the onClick slot, equal
                // 0x4000000 (67108864), the different state, or when the slot is still empty.
                // Otherwise the earlier SwitchingAction is reused, so clickable gets the same
                // instance across recompositions while onClick is unchanged.
                int onClickChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (onClickChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SwitchingAction(3, currentOnClick);
                    composerImpl.updateRememberedValue(remembered);
                }
                background = ComposeJavaInterop.clickable(background, true, null, (Function0) remembered);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1484901262);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.consume(AppThemeKt.LocalDimens);
            // itemRow gets the padded background followed by the caller's modifier, a
            // ListItemContent lambda with the title, subtitle, their appearances and extraContent,
            // the optional leading icon, and a ListItemTrailing lambda. In its mask, dirty1 >> 6 &
            // 0xe000 moves spacing from slot 6 (bits 19 to 21) to itemRow's slot 4 (bits 13 to
            // 15). 0xc30 marks the content and trailing lambdas, slots 1 and 3, as static.
            itemRow(Preconditions5.paddingSymmetric(background, 16.0F, verticalPadding).then(currentModifier),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2099790642, true, new ListItemContent(title, currentTitleAppearance,
                            currentSubtitle, currentSubtitleAppearance, currentContent), composerImpl, 54),
                    leadingIcon,
                    ComposableLambdaKt.rememberComposableLambda(-1753499045, true, new ListItemTrailing(currentValueRes, valueColor,
                            secondaryColor, currentTrailingIconRes, trailingIconTint), composerImpl, 54),
                    spacing, composerImpl, dirty1 >> 6 & 0xe000 | 0xc30, 0);
        } else {
            // On a skip the incoming arguments are passed to the restart scope unchanged.
            composerImpl.skipToGroupEnd();
            currentTrailingIconRes = trailingIconRes;
            currentOnClick = onClick;
            currentSubtitleAppearance = subtitleAppearance;
            currentContent = extraContent;
            currentValueRes = valueRes;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemRestartScope(title, currentModifier, backgroundColor, currentTitleAppearance,
                    currentIconRes, iconTint, currentSubtitle, currentSubtitleAppearance, currentContent,
                    currentValueRes, valueColor, secondaryColor, currentTrailingIconRes, trailingIconTint, spacing,
                    verticalPadding, currentOnClick, changed, changed1, defaults));
        }
    }

    /**
     * Builds a row like showDetailedText but fed by slot lambdas: SlotListItemContent receives
     * titleContent, subtitleContent, extraContent and title. No leading part is passed, and
     * SlotListItemTrailing receives the two colours, the trailing icon and tint, onTrailingClick
     * and trailingText. The row is drawn on the theme surface colour, and a non-null onClick makes
     * the whole row clickable.
     */
    public static final void showAccentCard(String title, androidx.compose.ui.Modifier modifier, long backgroundColor,
            Function3 titleContent, Function3 subtitleContent, Function3 extraContent, long valueColor,
            long secondaryColor, Integer trailingIconRes, long trailingIconTint, Function0 onTrailingClick,
            String trailingText, float spacing, float verticalPadding, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1747960770);
        // title is compared even when the caller filled slot 0; modifier is compared only when the
        // caller left slot 1 open.
        int dirtyStart = (composerImpl.changed(title) ? 4 : 2) | changed;
        // 0x580 marks slot 2 static and slot 3 same, with no comparisons; titleContent then fills
        // slot 4 by instance.
        int dirtyBase = ((changed & 0x30) == 0 ? dirtyStart | (composerImpl.changed(modifier) ? 32 : 16) : dirtyStart)
                | 0x580;
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composerImpl.changedInstance(titleContent) ? 16384 : 8192;
        }
        // An omitted subtitleContent makes slot 5 static (0x30000). An omitted extraContent makes
        // slot 6 static (0x180000); a supplied one is always compared by instance.
        int subtitleDefault = defaults & 0x20;
        Function3 currentSubtitleContent;
        if (subtitleDefault != 0) {
            dirtyBase |= 0x30000;
            currentSubtitleContent = subtitleContent;
        } else if ((changed & 0x30000) == 0) {
            currentSubtitleContent = subtitleContent;
            dirtyBase |= composerImpl.changedInstance(subtitleContent) ? 131072 : 65536;
        } else {
            currentSubtitleContent = subtitleContent;
        }
        int extraDefault = defaults & 0x40;
        int dirtyExtra;
        Function3 currentExtraContent;
        if (extraDefault != 0) {
            dirtyExtra = dirtyBase | 0x180000;
            currentExtraContent = extraContent;
        } else {
            currentExtraContent = extraContent;
            dirtyExtra = dirtyBase | (composerImpl.changedInstance(extraContent) ? 1048576 : 524288);
        }
        // 0x16c00000 makes slots 7 and 8 static and slot 9 same, without comparing them.
        int dirty = dirtyExtra | 0x16c00000;
        int trailingIconDefault = defaults & 0x1000;
        int dirty1Start;
        Integer currentTrailingIconRes;
        if (trailingIconDefault != 0) {
            // When trailingIconRes is omitted, 406 (0x196) makes dirty1 slot 0 static, slot 1 same
            // and slot 2 static. Otherwise 0x16 sets the first two slots and trailingIconRes is
            // compared into slot 2.
            dirty1Start = 406;
            currentTrailingIconRes = trailingIconRes;
        } else {
            currentTrailingIconRes = trailingIconRes;
            dirty1Start = 0x16 | (composerImpl.changed(trailingIconRes) ? 256 : 128);
        }
        // 0x400 records dirty1 slot 3 as same. An omitted onTrailingClick adds slot 4 static,
        // giving 0x6400 over the start value.
        int dirty1Base = dirty1Start | 0x400;
        int trailingClickDefault = defaults & 0x4000;
        int dirty1Click;
        Function0 currentOnTrailingClick;
        if (trailingClickDefault != 0) {
            dirty1Click = dirty1Start | 0x6400;
            currentOnTrailingClick = onTrailingClick;
        } else {
            currentOnTrailingClick = onTrailingClick;
            dirty1Click = dirty1Base | (composerImpl.changedInstance(onTrailingClick) ? 16384 : 8192);
        }
        int trailingTextDefault = defaults & 0x8000;
        // trailingText fills slot 5 (static 0x30000 when omitted), 0x80000 records slot 6 as same,
        // and verticalPadding is compared into slot 7 only when defaults bit 0x20000 is clear.
        int dirty1Text = (trailingTextDefault != 0 ? dirty1Click | 0x30000
                : dirty1Click | (composerImpl.changed(trailingText) ? 131072 : 65536)) | 0x80000
                | ((defaults & 0x20000) == 0 && composerImpl.changed(verticalPadding) ? 8388608 : 4194304);
        int onClickDefault = defaults & 0x40000;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = dirty1Text | 0x6000000;
        } else {
            dirty1 = dirty1Text | (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        }
        Function0 currentOnClick;
        String currentTrailingText;
        // The skip test is the same as showDetailedText's: ten dirty slots against 0x12492492 and
        // dirty1 slots 0 to 8 against 0x2492492.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            int finalDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentOnClick = onClick;
                // The skip branch clears dirty1 slots 1, 3 and 6 with ~0x381c70. When
                // verticalPadding is omitted it also clears slot 7: 0xfe07e38f is ~(0x381c70 |
                // 0x1c00000).
                finalDirty1 = (defaults & 0x20000) != 0 ? dirty1 & 0xfe07e38f : dirty1 & ~0x381c70;
                currentTrailingText = trailingText;
            } else {
                CompositionLocal colors = AppThemeKt.LocalColors;
                backgroundColor = ((ThemeColors3) composerImpl.consume(colors)).primary();
                // Omitted subtitle and extra lambdas, trailing icon, trailing click, trailing text
                // and onClick become null in this branch.
                if (subtitleDefault != 0) {
                    currentSubtitleContent = null;
                }
                if (extraDefault != 0) {
                    currentExtraContent = null;
                }
                valueColor = ((ThemeColors3) composerImpl.consume(colors)).primary();
                secondaryColor = ((ThemeColors3) composerImpl.consume(colors)).primary();
                if (trailingIconDefault != 0) {
                    currentTrailingIconRes = null;
                }
                trailingIconTint = ((ThemeColors3) composerImpl.consume(colors)).primary();
                if (trailingClickDefault != 0) {
                    currentOnTrailingClick = null;
                }
                currentTrailingText = trailingTextDefault != 0 ? null : trailingText;
                CompositionLocal dimensions = AppThemeKt.LocalDimens;
                composerImpl.consume(dimensions);
                finalDirty1 = dirty1 & ~0x381c70;
                // An omitted verticalPadding becomes 20, and its slot is cleared together with the
                // others in finalDirty1, which the onClick check below reads.
                if ((defaults & 0x20000) != 0) {
                    composerImpl.consume(dimensions);
                    finalDirty1 = 0xfe07e38f & dirty1;
                    verticalPadding = 20.0F;
                }
                spacing = 8.0F;
                if (onClickDefault != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1316996612);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(458164876);
            // The background colour of the drawn row is read here from LocalColors' surface.
            long surfaceColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).surface();
            Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion, surfaceColor, rectangle);
            if (currentOnClick != null) {
                composerImpl.startReplaceGroup(-1590565724);
                // Same rebuild rule as in showDetailedText: onClick's slot at bits 25 to 27 equal to 4, or
                // the a_2.a marker.
                int onClickChanged = (0xe000000 & finalDirty1) == 67108864 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (onClickChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SwitchingAction(1, currentOnClick);
                    composerImpl.updateRememberedValue(remembered);
                }
                background = ComposeJavaInterop.clickable(background, true, null, (Function0) remembered);
                composerImpl.endReplaceGroup();
            } else {
                // A null onClick leaves the background plain; the empty group under its own key
                // keeps the null and non-null cases apart in the slot table.
                composerImpl.startReplaceGroup(-1590497865);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.consume(AppThemeKt.LocalDimens);
            // itemRow gets null for leading with defaults 0, so that slot is compared as an
            // instance and emits an empty group. 3120 (0xc30) marks the content and trailing
            // lambdas as static.
            itemRow(Preconditions5.paddingSymmetric(background, 16.0F, verticalPadding).then(modifier),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-122921607, true, new SlotListItemContent(titleContent,
                            currentSubtitleContent, currentExtraContent, title), composerImpl, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1429433164, true, new SlotListItemTrailing(valueColor, secondaryColor,
                            currentTrailingIconRes, trailingIconTint, currentOnTrailingClick, currentTrailingText),
                            composerImpl, 54),
                    spacing, composerImpl, 3120, 0);
        } else {
            // On a skip the stored trailingText and onClick stand as the resolved values for the
            // restart scope.
            composerImpl.skipToGroupEnd();
            currentTrailingText = trailingText;
            currentOnClick = onClick;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotListItemRestartScope(title, modifier, backgroundColor, titleContent,
                    currentSubtitleContent, currentExtraContent, valueColor, secondaryColor, currentTrailingIconRes,
                    trailingIconTint, currentOnTrailingClick, currentTrailingText, spacing, verticalPadding,
                    currentOnClick, changed, defaults));
        }
    }

    /**
     * Row with three optional composable slots, spaced by 8 and centred vertically, each invoked
     * with its own changed bits. modifier, start and middle have defaults bits 1, 2 and 4. end has
     * no defaults bit, so callers omit it by passing null.
     */
    public static final void slotRow(androidx.compose.ui.Modifier modifier,
            Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> start,
            Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> middle,
            Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> end,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(649310095);
        // An omitted modifier makes slot 0 static (6) and is replaced by Modifier.Companion when
        // the body runs.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int startDefault = defaults & 2;
        Function2 currentStart;
        if (startDefault != 0) {
            dirty |= 0x30;
            currentStart = start;
        } else if ((changed & 0x30) == 0) {
            currentStart = start;
            dirty |= composerImpl.changedInstance(start) ? 32 : 16;
        } else {
            currentStart = start;
        }
        int middleDefault = defaults & 4;
        Function2 currentMiddle;
        if (middleDefault != 0) {
            dirty |= 0x180;
            currentMiddle = middle;
        } else if ((changed & 0x180) == 0) {
            currentMiddle = middle;
            dirty |= composerImpl.changedInstance(middle) ? 256 : 128;
        } else {
            currentMiddle = middle;
        }
        // end is compared by instance into slot 3 whenever the caller left that slot open.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(end) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the same bits of slots 0 to 3; only 0x492 (1170) allows a skip.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // There is no startDefaults block here: omitted arguments are resolved directly each
            // time the body runs.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (startDefault != 0) {
                currentStart = null;
            }
            if (middleDefault != 0) {
                currentMiddle = null;
            }
            composerImpl.consume(AppThemeKt.LocalDimens);
            // The row spaces its children by a fixed 8 and centres them vertically; 48 marks the
            // alignment argument as static.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    ComposeJavaInterop.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Each slot has two replace-group keys, one for the null case and one for the non-null
            // case, so a slot appearing or disappearing does not disturb its neighbours' stored
            // state.
            if (currentStart == null) {
                composerImpl.startReplaceGroup(1475920750);
            } else {
                composerImpl.startReplaceGroup(324705011);
                // start's slot (bits 4 to 6) is shifted right by 3 into bits 1 to 3, slot 0 of its
                // own mask; middle shifts by 6 and end by 9 to the same place. Example: start
                // reading different is 0x20 in dirty and arrives as 0x4.
                currentStart.invoke(composerImpl, dirty >> 3 & 0xe);
            }
            composerImpl.endReplaceGroup();
            if (currentMiddle == null) {
                composerImpl.startReplaceGroup(1475961422);
            } else {
                composerImpl.startReplaceGroup(324706323);
                currentMiddle.invoke(composerImpl, dirty >> 6 & 0xe);
            }
            composerImpl.endReplaceGroup();
            if (end == null) {
                composerImpl.startReplaceGroup(1475987214);
            } else {
                composerImpl.startReplaceGroup(324707155);
                end.invoke(composerImpl, dirty >> 9 & 0xe);
            }
            composerImpl.endReplaceGroup();
            // This single endNode closes the row; the three slots are its direct children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotRowRestartScope(currentModifier, currentStart, currentMiddle, end, changed, defaults));
        }
    }

    /**
     * Builds a full-width header row: a weighted column holds an optional above part, a title row
     * (title plus optional titleAccessory, spaced by 12) and an optional below part, and an
     * optional trailing part follows the column. SpaceBetween pushes the trailing part to the far
     * edge. Only modifier has a defaults bit (2). The other lambdas are omitted by passing null,
     * and title is invoked without a check, so it must be non-null.
     */
    public static final void titleBlock(ComposableLambdaImpl title, androidx.compose.ui.Modifier modifier, Function3 below,
            Function3 trailing, Function3 titleAccessory, Function3 above, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1605333543);
        Applier<?> applier = composerImpl.getApplier();
        int dirty;
        // title is compared by instance into slot 0 when the caller left the slot open.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // below, trailing, titleAccessory and above are compared by instance into slots 2 to 5
        // whenever the caller left them open; none has a defaults bit.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(below) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(titleAccessory) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(above) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the same bits of slots 0 to 5; only 0x12492 (74898) allows a
        // skip.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // fillMaxWidth comes first and the caller's modifier after it, so the row is sized to
            // the full width before the caller's modifier is applied.
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F).then(currentModifier);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // 54 (0x36) marks both the arrangement and the alignment arguments as static.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spaceBetween,
                    centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyScope = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyScope);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            CompositionLocal dimensions = AppThemeKt.LocalDimens;
            composerImpl.consume(dimensions);
            // The column spaces its children by 4 and aligns them to the start. Weight 1 with fill
            // true gives it all the width the trailing part does not take.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = ComposeJavaInterop.spacedBy(4.0F);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing,
                    Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
            NodeUpdater.set(composerImpl, columnLocalMap, setLocals);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyScope);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // RowColumnModifiers.INSTANCE is the receiver handed to the above and below lambdas,
            // while the title row's children get RowScopeInstance.
            RowColumnModifiers columnScope = RowColumnModifiers.INSTANCE;
            if (above == null) {
                composerImpl.startReplaceGroup(1582913218);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1750053601);
                // Shifting right by 12 moves above's slot 5 (bits 16 to 18) into bits 4 to 6, and
                // 6 marks the receiver as static.
                above.invoke(columnScope, composerImpl, dirty >> 12 & 0x70 | 6);
                composerImpl.endReplaceGroup();
                Unit ignored = Unit.INSTANCE;
            }
            composerImpl.consume(dimensions);
            // The title row sits inside the column, separates title and accessory by 12 and
            // centres them vertically. Its modifier is the empty Modifier.
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    ComposeJavaInterop.spacedBy(12.0F),
                    centerVertically, composerImpl, 48);
            int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, titleRowPolicy, setPolicy);
            NodeUpdater.set(composerImpl, titleLocalMap, setLocals);
            NodeUpdater.setCompositeKeyHash(titleKeyHash, composerImpl, setKeyHash, composerImpl, applyScope);
            NodeUpdater.set(composerImpl, titleMaterialized, setModifier);
            // Shifting left by 3 moves title's slot 0 (bits 1 to 3) into bits 4 to 6. title has no
            // null branch because it is required.
            Integer titleChanged = dirty << 3 & 0x70 | 6;
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            title.invoke(rowScope, composerImpl, titleChanged);
            if (titleAccessory == null) {
                composerImpl.startReplaceGroup(1721552350);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(332628611);
                // Shifting right by 9 moves titleAccessory's slot 4 (bits 13 to 15) into bits 4 to
                // 6.
                titleAccessory.invoke(rowScope, composerImpl, dirty >> 9 & 0x70 | 6);
                composerImpl.endReplaceGroup();
                Unit ignored = Unit.INSTANCE;
            }
            // Closing the title row here makes below the column's next child, placed under the
            // title row.
            composerImpl.endNode();
            if (below == null) {
                composerImpl.startReplaceGroup(1583201890);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1750044289);
                // Shifting right by 3 moves below's slot 2 (bits 7 to 9) into bits 4 to 6.
                below.invoke(columnScope, composerImpl, dirty >> 3 & 0x70 | 6);
                composerImpl.endReplaceGroup();
                Unit ignored = Unit.INSTANCE;
            }
            // This closes the column, so the trailing part becomes a child of the outer row.
            composerImpl.endNode();
            if (trailing == null) {
                composerImpl.startReplaceGroup(-1772101416);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1304090551);
                // Shifting right by 6 moves trailing's slot 3 (bits 10 to 12) into bits 4 to 6.
                trailing.invoke(rowScope, composerImpl, 6 | dirty >> 6 & 0x70);
                composerImpl.endReplaceGroup();
                Unit ignored = Unit.INSTANCE;
            }
            // Three endNode calls in this branch close, in order, the title row, the column and
            // the outer row, matching the three node starts.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleBlockRestartScope(title, currentModifier, below, trailing, titleAccessory, above,
                    changed, defaults));
        }
    }

    /**
     * Builds a row through slotRow: a MenuIconContent lambda in the start slot when iconRes is
     * non-null, nothing in the middle, and an IconActionRowTrailing lambda with actionRes, the
     * label, actionColor and onAction in the end slot when actionRes is non-null. Defaults bits
     * 0x80 and 0x100 mark onAction and actionLabel as omitted, and both then become null.
     */
    public static final void showClickableBadge(androidx.compose.ui.Modifier modifier, Integer iconRes, long iconTint,
            long secondaryColor, Integer actionRes, long actionColor, Function0 onAction, String actionLabel,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1579955788);
        // Slot 0 is marked static (6) without a comparison, and slot 3 is filled by comparing
        // null. iconRes, iconTint, secondaryColor, actionRes and actionColor are compared
        // unconditionally into slots 1, 2, 4, 5 and 6.
        int dirtyBase = changed | 6 | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changed(iconTint) ? 256 : 128)
                | (composerImpl.changed(null) ? 2048 : 1024) | (composerImpl.changed(secondaryColor) ? 16384 : 8192)
                | (composerImpl.changed(actionRes) ? 131072 : 65536) | (composerImpl.changed(actionColor) ? 1048576 : 524288);
        // onAction fills slot 7 (static 0xc00000 when omitted) and actionLabel slot 8 (static
        // 0x6000000 when omitted); otherwise both are compared.
        int onActionDefault = defaults & 0x80;
        int dirtyAction;
        Function0 currentOnAction;
        if (onActionDefault != 0) {
            dirtyAction = dirtyBase | 0xc00000;
            currentOnAction = onAction;
        } else {
            currentOnAction = onAction;
            dirtyAction = dirtyBase | (composerImpl.changedInstance(onAction) ? 8388608 : 4194304);
        }
        int labelDefault = defaults & 0x100;
        int dirty;
        if (labelDefault != 0) {
            dirty = dirtyAction | 0x6000000;
        } else {
            dirty = dirtyAction | (composerImpl.changed(actionLabel) ? 67108864 : 33554432);
        }
        androidx.compose.ui.Modifier currentModifier;
        String currentLabel;
        // 0x2492493 covers bit 0 and slots 0 to 8; the skip value is 0x2492492 (38347922).
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentLabel = actionLabel;
            } else {
                if (onActionDefault != 0) {
                    currentOnAction = null;
                }
                currentModifier = androidx.compose.ui.Modifier.Companion;
                if (labelDefault != 0) {
                    currentLabel = null;
                } else {
                    currentLabel = actionLabel;
                }
            }
            composerImpl.endDefaults();
            ComposableLambdaImpl icon;
            // The start lambda is built only for a non-null iconRes; its two keys keep the icon
            // and no-icon cases apart.
            if (iconRes != null) {
                composerImpl.startReplaceGroup(84321368);
                icon = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(673729938, true, new MenuIconContent(iconRes, iconTint), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(84595346);
                composerImpl.endReplaceGroup();
                icon = null;
            }
            composerImpl.startReplaceGroup(84914770);
            composerImpl.endReplaceGroup();
            ComposableLambdaImpl action;
            // The end lambda exists only for a non-null actionRes and carries the label, the
            // colour and onAction.
            if (actionRes != null) {
                composerImpl.startReplaceGroup(85006530);
                action = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-198680624, true, new IconActionRowTrailing(actionRes, currentLabel,
                        actionColor, currentOnAction), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(85670674);
                composerImpl.endReplaceGroup();
                action = null;
            }
            // slotRow gets changed 6, which marks its modifier as static, and defaults 0, so the
            // null middle is compared as an instance and produces an empty group.
            slotRow(currentModifier, (kotlin.jvm.functions.Function2) icon, null, (kotlin.jvm.functions.Function2) action, composerImpl, 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentLabel = actionLabel;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconActionRowRestartScope(currentModifier, iconRes, iconTint, secondaryColor, actionRes,
                    actionColor, currentOnAction, currentLabel, changed, defaults));
        }
    }

    /**
     * Builds a header item from string resources: titleRes and the optional subtitleRes are
     * resolved to text and passed to showFullLabeledItem with the optional accessory icon and
     * SubscriptionInfo. Defaults bits 0x20, 0x100 and 0x200 mark subtitleRes, accessoryIconRes and
     * subscriptionInfo as omitted, and each is then replaced by null.
     */
    public static final void resourceTitleItem(int titleRes, androidx.compose.ui.Modifier modifier, Integer subtitleRes,
            Integer accessoryIconRes, SubscriptionInfo subscriptionInfo, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        SubscriptionInfo currentInfo = subscriptionInfo;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(836289170);
        // titleRes is always compared into slot 0, and the result is OR-ed over changed.
        int dirtyStart = changed | (composerImpl.changed(titleRes) ? 4 : 2);
        // 0x6db0 marks slots 1 to 4 static without comparisons. An omitted subtitleRes adds slot 5
        // static (0x30000), giving 0x36db0.
        int dirtyBase = dirtyStart | 0x6db0;
        int subtitleDefault = defaults & 0x20;
        int dirtySubtitle;
        Integer currentSubtitleRes;
        if (subtitleDefault != 0) {
            dirtySubtitle = dirtyStart | 0x36db0;
            currentSubtitleRes = subtitleRes;
        } else {
            currentSubtitleRes = subtitleRes;
            dirtySubtitle = dirtyBase | (composerImpl.changed(subtitleRes) ? 131072 : 65536);
        }
        // 0xd80000 makes slots 6 and 7 static. An omitted accessory icon adds slot 8 static
        // (0x6000000); otherwise the icon is compared into that slot.
        int dirtyIconBase = 0xd80000 | dirtySubtitle;
        int iconDefault = defaults & 0x100;
        int dirtyIcon;
        Integer currentIconRes;
        if (iconDefault != 0) {
            dirtyIcon = dirtySubtitle | 0x6d80000;
            currentIconRes = accessoryIconRes;
        } else {
            currentIconRes = accessoryIconRes;
            dirtyIcon = dirtyIconBase | (composerImpl.changed(accessoryIconRes) ? 67108864 : 33554432);
        }
        int infoDefault = defaults & 0x200;
        // subscriptionInfo uses slot 9: static when omitted, otherwise compared. Bit 30, the top
        // bit of slot 9, chooses changedInstance over changed.
        int dirty = dirtyIcon | (infoDefault != 0 ? 805306368
                : ((changed & 0x40000000) == 0 ? composerImpl.changed(subscriptionInfo) : composerImpl.changedInstance(subscriptionInfo))
                        ? 536870912 : 268435456);
        androidx.compose.ui.Modifier currentModifier;
        // 0x12492493 checks bit 0 and all ten slots; a skip needs 0x12492492.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // subtitle stays null unless subtitleRes is non-null. The omitted optionals become
            // null before anything is resolved.
            String subtitle = null;
            if (subtitleDefault != 0) {
                currentSubtitleRes = null;
            }
            if (iconDefault != 0) {
                currentIconRes = null;
            }
            if (infoDefault != 0) {
                currentInfo = null;
            }
            String title = ResourceStrings.stringResource(titleRes, composerImpl);
            // Separate keys for the null and non-null subtitleRes cases keep the stored state of
            // stringResource from being matched against the empty branch.
            if (currentSubtitleRes == null) {
                composerImpl.startReplaceGroup(-1213987512);
            } else {
                composerImpl.startReplaceGroup(-1213987511);
                subtitle = ResourceStrings.stringResource(currentSubtitleRes, composerImpl);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // dirty & 0x7ff8fff0 drops bit 0, slot 0 and the slot at bits 16 to 18. Those slots
            // compared titleRes and subtitleRes, while showFullLabeledItem receives the resolved strings
            // instead. All other slots keep their positions.
            showFullLabeledItem(title, emptyModifier, null, null, subtitle, null, null, currentIconRes, currentInfo,
                    composerImpl, dirty & 0x7ff8fff0, 0);
            currentModifier = emptyModifier;
        } else {
            // On a skip the stored modifier is what the restart scope receives.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResourceTitleItemRestartScope(titleRes, currentModifier, currentSubtitleRes,
                    currentIconRes, currentInfo, changed, defaults));
        }
    }

    /**
     * Builds a header item through titleBlock. A TitleItemTitle lambda carries the title
     * appearance, text and suffix. The subtitle lambda goes below it, the accessory icon next to
     * it, and the SubscriptionInfoContent lambda above the title row. The trailing lambda is
     * passed through. Each part other than the title is built only for a non-null value. Defaults
     * bits 0x2 to 0x200 follow the parameter positions, with slot 4 filled by comparing null.
     */
    public static final void showFullLabeledItem(String title, androidx.compose.ui.Modifier modifier, TextAppearance titleAppearance,
            String titleSuffix, String subtitle, TextAppearance subtitleAppearance, Function3 trailing,
            Integer accessoryIconRes, SubscriptionInfo subscriptionInfo, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1842821448);
        int dirty;
        // title is compared into slot 0 only when the caller left it open, unlike
        // resourceTitleItem, which always compares its id.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int titleAppearanceDefault = defaults & 4;
        TextAppearance currentTitleAppearance;
        if (titleAppearanceDefault != 0) {
            dirty |= 0x180;
            currentTitleAppearance = titleAppearance;
        } else if ((changed & 0x180) == 0) {
            currentTitleAppearance = titleAppearance;
            dirty |= composerImpl.changed(titleAppearance) ? 256 : 128;
        } else {
            currentTitleAppearance = titleAppearance;
        }
        int titleSuffixDefault = defaults & 8;
        String currentTitleSuffix;
        if (titleSuffixDefault != 0) {
            dirty |= 0xc00;
            currentTitleSuffix = titleSuffix;
        } else if ((changed & 0xc00) == 0) {
            currentTitleSuffix = titleSuffix;
            dirty |= composerImpl.changed(titleSuffix) ? 2048 : 1024;
        } else {
            currentTitleSuffix = titleSuffix;
        }
        // Slot 4 is static (0x6000) when defaults bit 0x10 is set, and otherwise is filled by
        // comparing null.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(null) ? 16384 : 8192;
        }
        int subtitleDefault = defaults & 0x20;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30000;
            currentSubtitle = subtitle;
        } else if ((0x30000 & changed) == 0) {
            currentSubtitle = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 131072 : 65536;
        } else {
            currentSubtitle = subtitle;
        }
        int subtitleAppearanceDefault = defaults & 0x40;
        TextAppearance currentSubtitleAppearance;
        if (subtitleAppearanceDefault != 0) {
            dirty |= 0x180000;
            currentSubtitleAppearance = subtitleAppearance;
        } else {
            currentSubtitleAppearance = subtitleAppearance;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(subtitleAppearance) ? 1048576 : 524288;
            }
        }
        int trailingDefault = defaults & 0x80;
        if (trailingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 8388608 : 4194304;
        }
        int accessoryDefault = defaults & 0x100;
        if (accessoryDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(accessoryIconRes) ? 67108864 : 33554432;
        }
        int infoDefault = defaults & 0x200;
        int infoFlags = 805306368;
        // subscriptionInfo fills slot 9 as in resourceTitleItem: static when omitted, otherwise
        // compared, with bit 30 choosing changedInstance over changed.
        if (infoDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                infoFlags = ((changed & 0x40000000) == 0 ? composerImpl.changed(subscriptionInfo)
                        : composerImpl.changedInstance(subscriptionInfo)) ? 536870912 : 268435456;
                dirty |= infoFlags;
            }
        } else {
            dirty |= infoFlags;
        }
        Integer currentAccessoryIconRes;
        Function3 currentTrailing;
        SubscriptionInfo currentInfo;
        // 0x12492493 against 0x12492492 is the usual ten-slot skip test.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Without a startDefaults block, omitted modifier, appearances, suffix and subtitle
            // are resolved directly each time the body runs.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (titleAppearanceDefault != 0) {
                currentTitleAppearance = null;
            }
            if (titleSuffixDefault != 0) {
                currentTitleSuffix = null;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (subtitleAppearanceDefault != 0) {
                currentSubtitleAppearance = null;
            }
            currentTrailing = trailingDefault != 0 ? null : trailing;
            if (accessoryDefault != 0) {
                currentAccessoryIconRes = null;
            } else {
                currentAccessoryIconRes = accessoryIconRes;
            }
            if (infoDefault != 0) {
                currentInfo = null;
            } else {
                currentInfo = subscriptionInfo;
            }
            ComposableLambdaImpl subtitleContent;
            // The subtitle lambda, which becomes titleBlock's below part, is built only when a
            // subtitle is present.
            if (currentSubtitle != null) {
                composerImpl.startReplaceGroup(-1220510165);
                subtitleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-363098040, true, new TitleItemSubtitle(
                        currentSubtitleAppearance, currentSubtitle, currentModifier, 0), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1220104530);
                composerImpl.endReplaceGroup();
                subtitleContent = null;
            }
            ComposableLambdaImpl accessoryContent;
            // The accessory lambda, placed next to the title, is built only for a non-null icon
            // resource.
            if (currentAccessoryIconRes != null) {
                composerImpl.startReplaceGroup(-1220003935);
                accessoryContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1894126702, true, new TitleItemIcon(0,
                        currentAccessoryIconRes), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1219896210);
                composerImpl.endReplaceGroup();
                accessoryContent = null;
            }
            ComposableLambdaImpl infoContent;
            // The info lambda becomes titleBlock's above part. Its null and non-null groups use
            // adjacent keys, which still keeps the two cases apart.
            if (currentInfo == null) {
                composerImpl.startReplaceGroup(-1219804823);
                composerImpl.endReplaceGroup();
                infoContent = null;
            } else {
                composerImpl.startReplaceGroup(-1219804822);
                infoContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1612216700, true, new SubscriptionInfoContent(currentInfo, 2),
                        composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
            // titleBlock's mask: 6 marks the title lambda as static, dirty & 0x70 keeps the
            // modifier in slot 1, and dirty >> 12 & 0x1c00 moves trailing from slot 7 (bits 22 to
            // 24) to titleBlock's slot 3 (bits 10 to 12). The lambdas built here, in slots 2, 4
            // and 5, are left uncertain for titleBlock to compare.
            titleBlock((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(459129063, true, new TitleItemTitle(currentTitleAppearance, title,
                    currentTitleSuffix, null), composerImpl, 54), currentModifier, subtitleContent, currentTrailing,
                    accessoryContent, infoContent, composerImpl, dirty >> 12 & 0x1c00 | (dirty & 0x70 | 6), 0);
        } else {
            // On a skip the stored trailing, info and accessory values are passed to the restart
            // scope.
            composerImpl.skipToGroupEnd();
            currentTrailing = trailing;
            currentInfo = subscriptionInfo;
            currentAccessoryIconRes = accessoryIconRes;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleItemRestartScope(title, currentModifier, currentTitleAppearance, currentTitleSuffix,
                    currentSubtitle, currentSubtitleAppearance, currentTrailing, currentAccessoryIconRes,
                    currentInfo, changed, defaults));
        }
    }

    /**
     * Builds a clickable row with the text and optional description in the content box and a
     * CheckableTextItemControl lambda in the leading slot; the lambda receives checked, enabled
     * and the row's interaction source. Defaults 0x4, 0x10 and 0x40 mark description, enabled and
     * backgroundColor as omitted, giving null, true and the theme surface colour.
     */
    public static final void showToggleButton(String text, androidx.compose.ui.Modifier modifier, String description,
            boolean checked, boolean enabled, Function0<Unit> onClick, long backgroundColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1702235223);
        // text is compared into slot 0 in every case; modifier is compared into slot 1 only when
        // the caller left it open.
        int dirtyStart = changed | (composerImpl.changed(text) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirtyStart |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        int dirtyDescription;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirtyDescription = dirtyStart | 0x180;
            currentDescription = description;
        } else {
            currentDescription = description;
            dirtyDescription = dirtyStart | (composerImpl.changed(description) ? 256 : 128);
        }
        // checked, enabled, onClick and backgroundColor fill slots 3 to 6. An omitted enabled is
        // static (0x6000), and an omitted backgroundColor records same.
        int dirtyChecked = dirtyDescription | (composerImpl.changed(checked) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyChecked | 0x6000;
        } else {
            dirtyEnabled = dirtyChecked | (composerImpl.changed(enabled) ? 16384 : 8192);
        }
        int dirtyClick = dirtyEnabled | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        int backgroundFlag;
        if ((defaults & 0x40) == 0 && composerImpl.changed(backgroundColor)) {
            backgroundFlag = 1048576;
        } else {
            backgroundFlag = 524288;
        }
        int dirty = dirtyClick | backgroundFlag;
        // 0x92493 keeps bit 0 and slots 0 to 6; 0x92492 (599186) allows a skip.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (descriptionDefault != 0) {
                    currentDescription = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).surface();
                }
            }
            composerImpl.endDefaults();
            // As in showTextButton, the interaction source comes from the current slot when
            // present and is otherwise created, then shared between the clickable and the control.
            Object remembered = composerImpl.rememberedValue();
            ItemInteractionSource interactionSource = (ItemInteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()
                    ? InteractionSources.create(composerImpl) : remembered);
            // enabled is passed to the clickable helper together with the shared interaction
            // source and onClick.
            androidx.compose.ui.Modifier clickableModifier = Clickables.clickableWithSource(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion,
                    backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), interactionSource,
                    (ItemIndication) composerImpl.consume(IndicationKt.getLocalIndication()), enabled, null, onClick, 24);
            CompositionLocal dimensions = AppThemeKt.LocalDimens;
            composerImpl.consume(dimensions);
            composerImpl.consume(dimensions);
            // Padding of 16 and 20 surrounds the caller's modifier, which acts inside the padded,
            // clickable area.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(clickableModifier, 16.0F, 20.0F).then(modifier);
            composerImpl.consume(dimensions);
            // The control goes in itemRow's leading slot, and defaults 8 omits trailing, which
            // itemRow turns into null. 432 (0x1b0) marks the content and leading lambdas, slots 1
            // and 2, as static.
            itemRow(paddedModifier,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-687353952, true, new TextPairContent(4, text, currentDescription),
                            composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(1509999218, true, new CheckableTextItemControl(checked, enabled,
                            interactionSource), composerImpl, 54),
                    null, 16.0F, composerImpl, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CheckableTextItemRestartScope(text, modifier, currentDescription, checked, enabled, onClick,
                    backgroundColor, changed, defaults));
        }
    }

    /**
     * Compact version of showTextButton: a SingleTextContent lambda as content, an IconContent
     * lambda as the leading icon, and a CompactSelectableIconItemTrailing lambda that receives
     * selected and the shared interaction source. There is no defaults mask, so every argument is
     * supplied by the caller.
     */
    public static final void compactSelectableIconItem(String text, boolean selected, int iconRes, Function0 onClick,
            androidx.compose.ui.Modifier modifier, long backgroundColor, long iconTint, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(613241674);
        // text, selected, iconRes, onClick, modifier and backgroundColor are compared
        // unconditionally; 0x30000 marks slot 5 static and 0x400000 marks slot 7 same, without
        // comparisons.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(iconRes) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | 0x30000
                | (composerImpl.changed(backgroundColor) ? 1048576 : 524288) | 0x400000;
        // 0x492493 keeps bit 0 and slots 0 to 7; 0x492492 (4793490) allows a skip.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Outside the skip branch of the defaults block, iconTint is taken from the
                // theme's primary colour.
                iconTint = ((ThemeColors3) composerImpl.consume(AppThemeKt.LocalColors)).primary();
            }
            composerImpl.endDefaults();
            Object remembered = composerImpl.rememberedValue();
            ItemInteractionSource interactionSource = (ItemInteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()
                    ? InteractionSources.create(composerImpl) : remembered);
            androidx.compose.ui.Modifier clickableModifier = Clickables.clickableWithSource(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion,
                    backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), interactionSource,
                    (ItemIndication) composerImpl.consume(IndicationKt.getLocalIndication()), false, null, onClick, 28);
            CompositionLocal dimensions = AppThemeKt.LocalDimens;
            composerImpl.consume(dimensions);
            composerImpl.consume(dimensions);
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(clickableModifier, 16.0F, 20.0F).then(modifier);
            composerImpl.consume(dimensions);
            // The itemRow mask 3504 is the same as in showTextButton: the three lambdas are
            // static, and itemRow compares the modifier and the spacing of 16 itself.
            itemRow(paddedModifier,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-161618303, true, new SingleTextContent(text, 2), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(2011888339, true, new IconContent(iconRes, iconTint),
                            composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-139594796, true, new CompactSelectableIconItemTrailing(selected,
                            interactionSource), composerImpl, 54),
                    16.0F, composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope receives the arguments and the caller's changed mask.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CompactSelectableIconItemRestartScope(text, selected, iconRes, onClick, modifier,
                    backgroundColor, iconTint, changed));
        }
    }
}
