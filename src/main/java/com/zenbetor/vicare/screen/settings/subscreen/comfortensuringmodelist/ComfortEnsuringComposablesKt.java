package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Alignments;
import unnamed.AppThemeKt;
import unnamed.ColorValue;
import unnamed.ComfortEnsuringItemContent;
import unnamed.ComposableItemsBuilder;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeChecks;
import unnamed.ComposeStrings;
import unnamed.CompositionApplier;
import unnamed.HeadlineTextKt;
import unnamed.ItemTrailingContent;
import unnamed.LazyListContentKt;
import unnamed.MiscHelpers;
import unnamed.ModeListScaffoldContent;
import unnamed.ObservableStateFactory;
import unnamed.PaddingModifiers;
import unnamed.RecomposeBodyLambda;
import unnamed.RecomposeScreenLambda;
import unnamed.SettingsCardKt;
import unnamed.SettingsComponents;
import unnamed.StringAppends;
import unnamed.StringJoiners;
import unnamed.TestTags;
import unnamed.ThemeColors;
import unnamed.ViDimens;

public final class ComfortEnsuringComposablesKt {

    /**
     * Lays out the title headline above the row of mode items.
     */
    public static final void ComfortEnsuringModeListBody(
            ComfortEnsuringModeList.ScreenState screenState,
            ComfortEnsuringModeList.ModeListActions modeListActions,
            androidx.compose.ui.d modifier,
            androidx.compose.runtime.a aVar,
            int i
    ) {
        androidx.compose.runtime.c cVar = aVar.g(1667283869);
        // Caller flags are ORed with change bits per parameter: 4/2 for screenState, 32/16 for
        // modeListActions and 256/128 for modifier.
        int i2 = i |
                (cVar.I(screenState) ? 4 : 2) |
                (cVar.I(modeListActions) ? 32 : 16) |
                (cVar.I(modifier) ? 256 : 128);
        // 147 is 128+16+2+1 and 146 is 128+16+2. When all three checks give their low value and
        // bit 1 is clear, the masked value is 146 and the body is skipped.
        if (cVar.n(
                i2 & 1,
                (i2 & 147) != 146)) {
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(
                    androidx.compose.foundation.layout.a.c, Alignments.Companion.start, cVar, 0);
            int hashCode = Long.hashCode(cVar.T);
            CompositionApplier composerApplier = cVar.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(cVar, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (cVar.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            cVar.y();
            if (cVar.S) {
                cVar.A(factory);
            } else {
                cVar.m();
            }
            MiscHelpers.set(cVar, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.set(cVar, composerApplier, ComposeUiNode.Companion.e);
            MiscHelpers.set(cVar, hashCode, ComposeUiNode.Companion.g);
            MiscHelpers.applyUpdate(cVar, ComposeUiNode.Companion.h);
            MiscHelpers.set(cVar, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d fillWidth = SizeKt.d(modifierCompanion, 1.0f);
            ObservableStateFactory local = AppThemeKt.dimensLocal;
            ((ViDimens) cVar.K(local)).getClass();
            ((ViDimens) cVar.K(local)).getClass();
            HeadlineTextKt.HeadlineText(
                    R.string.screen_settings_heat_pump_manual_activate_deactivate,
                    TestTags.testTag(PaddingModifiers.paddingHorizontalVertical(fillWidth, 16.0f, 16.0f),
                            "ComfortEnsuringModeListTags_title"),
                    0L,
                    null,
                    cVar,
                    0,
                    12
            );
            androidx.compose.ui.d modifier3 = SizeKt.d(modifierCompanion, 1.0f);
            // The item builder captures both screenState and modeListActions, so it is rebuilt
            // when either reports its changed bit (4 or 32). Otherwise the list would render stale
            // items.
            boolean z = (i2 & 112) == 32 | (i2 & 14) == 4;
            Object z2 = cVar.u();
            if (z ||
                    z2 == androidx.compose.runtime.a.a_2.a) {
                z2 = new ComposableItemsBuilder(2, screenState, modeListActions);
                cVar.o(z2);
            }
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
            cVar.U(true);
        } else {
            cVar.B();
        }
        g endRestartGroup = cVar.W();
        if (endRestartGroup != null) {
            // The restart lambda receives the original i, not i2, so a re-run works out the flags
            // again.
            endRestartGroup.d = new RecomposeBodyLambda(i, 2, modifier, screenState, modeListActions);
        }
    }

    public static final void ComfortEnsuringModeListScreen(
            ComfortEnsuringModeList.ScreenState screenState,
            ComfortEnsuringModeList.ModeListActions modeListActions,
            androidx.compose.ui.d modifier,
            androidx.compose.runtime.a aVar,
            int i
    ) {
        androidx.compose.runtime.c cVar = aVar.g(-820555498);
        int i1;
        if ((i & 6) == 0) {
            i1 = (cVar.I(screenState) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // the modifier parameter always takes its default value
        int i2 = ((i & 48) == 0 ? i1 | (cVar.I(modeListActions) ? 32 : 16) : i1) | 384;
        if (cVar.n(i2 & 1,
                (i2 & 147) != 146)) {
            ComposeAnalyticsKt.trackScreen(
                    "device_comfort_ensuring_list",
                    "ComfortEnsuringModeListScreen",
                    cVar,
                    54
            );
            AppThemeKt.ThemedContent(
                    ComposableLambdaFactory.composableLambda(1869425675,
                            new ModeListScaffoldContent(modeListActions, screenState), cVar),
                    cVar,
                    6
            );
            // Inside the body the modifier is reset to the companion, while a skipped pass keeps
            // the passed value for the restart lambda.
            modifier = androidx.compose.ui.d.a.c;
        } else {
            cVar.B();
        }
        androidx.compose.ui.d modifier2 = modifier;
        g endRestartGroup = cVar.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeScreenLambda(screenState, modeListActions, modifier2, i, 2);
        }
    }

    /**
     * An executable item shows a switch card wired to function0. Otherwise a disabled detail row
     * without a click handler is shown, so it cannot be toggled.
     */
    public static final void ComfortEnsuringItemRow(
            ComfortEnsuringModeList.ComfortEnsuringItem comfortEnsuringItem,
            boolean z,
            Function0 function0,
            androidx.compose.ui.d modifier,
            androidx.compose.runtime.a aVar,
            int i
    ) {
        androidx.compose.runtime.c cVar = aVar.g(758230203);
        int i2 = i |
                (cVar.I(comfortEnsuringItem) ? 4 : 2) |
                (cVar.a(z) ? 32 : 16) |
                (cVar.v(function0) ? 256 : 128);
        if (cVar.n(
                i2 & 1,
                (i2 & 1171) != 1170)) {
            String a3 = ComposeStrings.stringResource(R.string.common_outdoor_unit_brand, cVar);
            // The index is zero-based and shown as index+1, so item 0 is labelled 1.
            String title = StringJoiners.join(
                    comfortEnsuringItem.index + 1,
                    a3,
                    " "
            );
            if (comfortEnsuringItem.executable) {
                cVar.J(1203274842);
                SettingsCardKt.SettingsCard(
                        modifier,
                        title, null,
                        comfortEnsuringItem.subtitle, null, null, null,
                        0L,
                        0.0f,
                        comfortEnsuringItem.activated,
                        function0,
                        z,
                        StringAppends.appendInt(
                                comfortEnsuringItem.index,
                                "ComfortEnsuringModeList_switch_"
                        ),
                        null,
                        cVar,
                        6,
                        i2 >> 6 & 14 | i2 & 112,
                        8692);
                cVar.U(false);
            } else {
                cVar.J(1203603628);
                long j = ((ThemeColors) cVar.K(AppThemeKt.colorSchemeLocal)).disabledTextColor();
                String subtitle = comfortEnsuringItem.subtitle;
                long j2 = ((ThemeColors) cVar.K(AppThemeKt.colorSchemeLocal)).disabledTextColor();
                SettingsComponents.showDetailedText(
                        title,
                        modifier,
                        0L,
                        new ColorValue(j),
                        null,
                        0L,
                        subtitle,
                        new ColorValue(j2),
                        ComposableLambdaFactory.composableLambda(-1566663250,
                                new ItemTrailingContent(comfortEnsuringItem, 0), cVar),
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
                cVar.U(false);
            }
        } else {
            cVar.B();
        }
        g endRestartGroup = cVar.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComfortEnsuringItemContent(comfortEnsuringItem, z, function0, modifier, i);
        }
    }
}
