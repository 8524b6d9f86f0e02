/*
 * Composable functions that render the comfort-ensuring mode list. ComfortEnsuringModeListScreen
 * records a screen view and draws themed content from the state and the actions.
 * ComfortEnsuringModeListBody lays out a headline above a lazy list. The list's item builder is
 * remembered and rebuilt when the state or actions change. ComfortEnsuringItemRow draws one entry:
 * a card with a switch when the entry is executable, and disabled detail text when it is not. Each
 * function uses changed-bits in `i` to decide whether it may skip. Each also registers a restart
 * lambda that calls it again with the same arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AppThemeKt;
import unnamed.ColorValue;
import unnamed.ComfortEnsuringItemContent;
import unnamed.ComposableItemsBuilder;
import unnamed.HeadlineTextKt;
import unnamed.SettingsItemRenderer2;
import unnamed.LazyListContentKt;
import unnamed.ScreenContentLambda48;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ScreenContentLambda44;
import unnamed.ComposeScreenLambda3;
import unnamed.ResourceStrings;
import unnamed.SettingsCardKt;
import unnamed.SettingsComponents;
import unnamed.StringUtils;
import unnamed.StringJoiners;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComfortEnsuringComposablesKt {

    /**
     * Draws the headline and the item list inside one column node that uses the passed modifier.
     */
    public static final void ComfortEnsuringModeListBody(
            ComfortEnsuringModeList.ScreenState screenState,
            ComfortEnsuringModeList.ModeListActions modeListActions,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer aVar,
            int i
    ) {
        androidx.compose.runtime.Composer cVar = aVar.startRestartGroup(1667283869);
        // Each parameter gets two bits: the higher bit means changed and the lower means
        // unchanged. The pairs are 4/2 for the state, 32/16 for the actions and 256/128 for the
        // modifier. For example, a changed state with the other two unchanged gives 4|16|128 =
        // 148.
        int i2 = i |
                (cVar.changed(screenState) ? 4 : 2) |
                (cVar.changed(modeListActions) ? 32 : 16) |
                (cVar.changed(modifier) ? 256 : 128);
        // The mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when all three
        // parameters report unchanged, and then skipping is allowed. With 148 from the example,
        // 148 & 147 = 144, so the body runs.
        if (cVar.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The column stacks its children from the top and aligns them at the start.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cVar, 0);
            int hashCode = Long.hashCode(cVar.getCompositeKeyHashCode());
            CompositionLocalMap composerApplier = cVar.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(cVar, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A missing applier ends the composition with an exception here.
            if (cVar.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created on the first composition and reused on later ones. Then its
            // measure policy, locals, key hash and modifier are set on it.
            cVar.startReusableNode();
            if (cVar.getInserting()) {
                cVar.createNode(factory);
            } else {
                cVar.useNode();
            }
            NodeUpdater.set(cVar, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(cVar, composerApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(cVar, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(cVar, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(cVar, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            CompositionLocal local = AppThemeKt.dimensLocal;
            ((ViDimens) cVar.consume(local)).getClass();
            ((ViDimens) cVar.consume(local)).getClass();
            // The headline spans the full width with 16 of padding on each side and carries a test
            // tag that UI tests can find.
            HeadlineTextKt.HeadlineText(
                    R.string.screen_settings_heat_pump_manual_activate_deactivate,
                    TestTagKt.testTag(Preconditions5.paddingHorizontalVertical(fillWidth, 16.0f, 16.0f),
                            "ComfortEnsuringModeListTags_title"),
                    0L,
                    null,
                    cVar,
                    0,
                    12
            );
            androidx.compose.ui.Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Bits 112 hold the actions pair and bits 14 the state pair. The builder is rebuilt if
            // either reads as changed. With i2 = 148, 148 & 112 = 16 gives no rebuild for the
            // actions, but 148 & 14 = 4 forces one.
            boolean z = (i2 & 112) == 32 | (i2 & 14) == 4;
            Object z2 = cVar.rememberedValue();
            if (z ||
                    z2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The new builder captures the current state and actions, so the list items use
                // fresh values.
                z2 = new ComposableItemsBuilder(2, screenState, modeListActions);
                cVar.updateRememberedValue(z2);
            }
            // The remembered builder is passed as the list content; the other optional arguments
            // are left unset.
            LazyListContentKt.LazyRowContent(
                    modifier3,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) z2,
                    cVar,
                    6,
                    510
            );
            cVar.endNode();
        } else {
            cVar.skipToGroupEnd();
        }
        // The restart scope is null when nothing in this group needs recomposition.
        ScopeUpdateScope endRestartGroup = cVar.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the original `i`, not the computed bits, so they are
            // computed again on restart.
            endRestartGroup.updateScope(new ScreenContentLambda44(i, 2, modifier, screenState, modeListActions));
        }
    }

    /**
     * Entry composable: records the screen for analytics and draws the screen's content inside the
     * app theme.
     */
    public static final void ComfortEnsuringModeListScreen(
            ComfortEnsuringModeList.ScreenState screenState,
            ComfortEnsuringModeList.ModeListActions modeListActions,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer aVar,
            int i
    ) {
        androidx.compose.runtime.Composer cVar = aVar.startRestartGroup(-820555498);
        int i1;
        // When the caller already put bits for the state into `i`, they are kept; otherwise they
        // are computed from changed().
        if ((i & 6) == 0) {
            i1 = (cVar.changed(screenState) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // the modifier parameter always takes its default value
        int i2 = ((i & 48) == 0 ? i1 | (cVar.changed(modeListActions) ? 32 : 16) : i1) | 384;
        // The 384 added above marks the modifier with both bits. So 146 can match only when the
        // state and actions read unchanged and bit 0 is clear.
        if (cVar.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposeAnalyticsKt.trackScreen(
                    "device_comfort_ensuring_list",
                    "ComfortEnsuringModeListScreen",
                    cVar,
                    54
            );
            // The content lambda is remembered under a fixed key and captures the actions and the
            // state.
            AppThemeKt.ThemedContent(
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1869425675, true,
                            new ScreenContentLambda48(modeListActions, screenState), cVar, 54),
                    cVar,
                    6
            );
            // After drawing, the modifier is set to the empty Modifier, so the restart lambda
            // passes that value.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            cVar.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = cVar.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeScreenLambda3(screenState, modeListActions, modifier2, i, 2));
        }
    }

    /**
     * Draws one list entry. Its title is the 1-based item index joined with the outdoor-unit
     * string.
     */
    public static final void ComfortEnsuringItemRow(
            ComfortEnsuringModeList.ComfortEnsuringItem comfortEnsuringItem,
            boolean z,
            Function0 function0,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer aVar,
            int i
    ) {
        androidx.compose.runtime.Composer cVar = aVar.startRestartGroup(758230203);
        int i2 = i |
                (cVar.changed(comfortEnsuringItem) ? 4 : 2) |
                (cVar.changed(z) ? 32 : 16) |
                (cVar.changedInstance(function0) ? 256 : 128);
        // The mask 1171 adds bit 1024 to 147. Skipping needs the three computed fields to be
        // unchanged (2, 16 and 128), bit 1024 set by the caller, and bit 0 clear.
        if (cVar.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            String a3 = ResourceStrings.stringResource(R.string.common_outdoor_unit_brand, cVar);
            String title = StringJoiners.join(
                    comfortEnsuringItem.getIndex() + 1,
                    a3,
                    " "
            );
            // Only executable items get an interactive switch; the others are drawn as read-only
            // text.
            if (comfortEnsuringItem.getExecutable()) {
                cVar.startReplaceGroup(1203274842);
                // The shift (i2 >> 6 & 14) moves the callback's 256/128 bits down to 4/2, and (i2
                // & 112) keeps the bits for `z`. The switch's test tag is built from the item
                // index.
                SettingsCardKt.SettingsCard(
                        modifier,
                        title, null,
                        comfortEnsuringItem.getSubtitle(), null, null, null,
                        0L,
                        0.0f,
                        comfortEnsuringItem.getActivated(),
                        function0,
                        z,
                        StringUtils.concatInt(
                                comfortEnsuringItem.getIndex(),
                                "ComfortEnsuringModeList_switch_"
                        ),
                        null,
                        cVar,
                        6,
                        i2 >> 6 & 14 | i2 & 112,
                        8692);
                cVar.endReplaceGroup();
            } else {
                cVar.startReplaceGroup(1203603628);
                // The same disabled colour is read twice, once for the title and once for the
                // subtitle.
                long j = ((ThemeColors3) cVar.consume(AppThemeKt.colorSchemeLocal)).disabledContentColor();
                String subtitle = comfortEnsuringItem.getSubtitle();
                long j2 = ((ThemeColors3) cVar.consume(AppThemeKt.colorSchemeLocal)).disabledContentColor();
                SettingsComponents.showDetailedText(
                        title,
                        modifier,
                        0L,
                        new ColorValue(j),
                        null,
                        0L,
                        subtitle,
                        new ColorValue(j2),
                        ComposableLambdaKt.rememberComposableLambda(-1566663250, true,
                                new SettingsItemRenderer2(comfortEnsuringItem, 0), cVar, 54),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        cVar,
                        100663344,
                        0,
                        523828
                );
                cVar.endReplaceGroup();
            }
        } else {
            cVar.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = cVar.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the item, flag, callback, modifier and original `i`.
            endRestartGroup.updateScope(new ComfortEnsuringItemContent(comfortEnsuringItem, z, function0, modifier, i));
        }
    }
}
