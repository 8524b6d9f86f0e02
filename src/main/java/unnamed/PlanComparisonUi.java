/*
 * Compose UI for a plan comparison. StatusIcon draws a 24-unit icon, a checkmark in the accent
 * colour when true or a cross in the secondary colour when false. ComparisonContent lays out a
 * column: a section title, an elevated card whose content receives the comparison and function1,
 * an info note, and a choose-plan button that calls function0. Both functions follow the
 * restart-group pattern: build change flags, skip the body when nothing changed, then register a
 * lambda that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlanComparisonUi {
    public static final void StatusIcon(boolean z, androidx.compose.ui.Modifier dVar, androidx.compose.runtime.Composer aVar, int i) {
        androidx.compose.runtime.Composer c0 = aVar.startRestartGroup(-1097726428);
        // z contributes 4 when changed and 2 when not, and 48 is always set for the modifier slot.
        int i2 = (c0.changed(z) ? 4 : 2) | i | 48;
        // Example: z unchanged and i = 0 give 50, and 50 & 19 = 18, so skipping is allowed; z
        // changed gives 52 & 19 = 16, and the body runs.
        if (c0.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            if (z) {
                c0.startReplaceGroup(-486905700);
                Painter a2 = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, c0, 0);
                long s = ((ThemeColors3) c0.consume(AppThemeKt.colorSchemeLocal)).getAccentColor();
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                // The icon has no content description, a fixed 24 size and a tint taken from the
                // theme's colour scheme.
                ComposeJavaInterop.Icon(a2, null, ComposeJavaInterop.size(aVar2, 24.0f), s, 0, c0, 0);
                c0.endReplaceGroup();
            } else {
                c0.startReplaceGroup(-486659653);
                Painter a3 = PainterResources_androidKt.painterResource(R.drawable.ic_cross_big, c0, 0);
                long m = ((ThemeColors3) c0.consume(AppThemeKt.colorSchemeLocal)).getSecondaryColor();
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                ComposeJavaInterop.Icon(a3, null, ComposeJavaInterop.size(aVar2, 24.0f), m, 0, c0, 0);
                c0.endReplaceGroup();
            }
            // The caller's modifier is never applied; once the body has run, the restart lambda
            // receives Modifier.Companion instead.
            dVar = aVar2;
        } else {
            c0.skipToGroupEnd();
        }
        // A null scope means the group needs no restart; otherwise the lambda re-invokes with the
        // same z, modifier and flags.
        androidx.compose.runtime.ScopeUpdateScope W = c0.endRestartGroup();
        if (W != null) {
            W.updateScope(new BoolModifierContent(z, dVar, i));
        }
    }

    public static final void ComparisonContent(DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison monetizationPackagesComparison, Function1 function1, Function0 function0, androidx.compose.ui.Modifier dVar, androidx.compose.runtime.Composer aVar, int i) {
        // Both callbacks are null-checked before composition starts.
        function1.getClass();
        function0.getClass();
        androidx.compose.runtime.Composer c0 = aVar.startRestartGroup(-1691395459);
        // The comparison is compared by equality and the two callbacks by instance, each adding a
        // changed or unchanged bit pair; 3072 is always set for the modifier slot.
        int i2 = i | (c0.changed(monetizationPackagesComparison) ? 4 : 2) | (c0.changedInstance(function1) ? 32 : 16) | (c0.changedInstance(function0) ? 256 : 128) | 3072;
        // 1170 is 2 + 16 + 128 + 1024, the value when all three inputs report unchanged and the
        // low bit is clear; only then may the body be skipped.
        if (c0.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The column stacks its children from the top and aligns them to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), c0, 0);
            int hashCode = Long.hashCode(c0.getCompositeKeyHashCode());
            CompositionLocalMap locals = c0.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(c0, aVar2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
            // Without an applier, composition stops through failMissingApplier.
            if (c0.getApplier() != null) {
                // A new node is created from the ComposeUiNode constructor only while inserting;
                // otherwise the existing node is reused.
                c0.startReusableNode();
                if (c0.getInserting()) {
                    c0.createNode(function02);
                } else {
                    c0.useNode();
                }
                // The node receives its measure policy, locals, key hash, deactivation check and
                // modifier in that order before any child is emitted.
                NodeUpdater.set(c0, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(c0, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(c0, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(c0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(c0, modifier, ComposeUiNode.Companion.getSetModifier());
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                // The title's argument joins the plus title, the word for "and" and the pro title
                // with spaces, and is inserted into the section-title format string.
                InfoText.sectionTitle(StringResources_androidKt.stringResource(R.string.discovery_channel_compare_plans_section_title, new Object[]{((CommonUtils3.getStringResource(R.string.monetization_package_plus_title, c0) + " ") + CommonUtils3.getStringResource(R.string.common_and, c0) + " ") + CommonUtils3.getStringResource(R.string.monetization_package_pro_title, c0)}, c0, 0), Preconditions5.padding(aVar2, 16.0f, 0.0f, 2), 0L, null, c0, 0, 12);
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.height(aVar2, 16.0f), c0, 0);
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                ButtonColors2 cards = ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).cards;
                // The card's content is a remembered composable lambda holding the comparison and
                // function1, so function1 is reached only from inside the card.
                SurfaceStyleKt.ElevatedSurface(Preconditions5.padding(aVar2, 16.0f, 0.0f, 2), null, 0L, 0L, null, 1.0f, (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-738625114, true, new ComposeContentLambda6(monetizationPackagesComparison, function1), c0, 54), c0, 1572864, 30);
                // Called with 16 between the card and the note, and with 24 before the button.
                CommonHelpers2.setSizedContentWithComposer((ViDimens) c0.consume(AppThemeKt.windowSizeLocal), aVar2, 16.0f, c0);
                String stringResource = CommonUtils3.getStringResource(R.string.discovery_channel_compare_plans_info_note_text, c0);
                long m = ((ThemeColors3) c0.consume(AppThemeKt.colorSchemeLocal)).getSecondaryColor();
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                TextFunctionsKt.StyledStringText(0, 0, 0, 120, m, null, null, c0, Preconditions5.padding(aVar2, 16.0f, 0.0f, 2), stringResource);
                CommonHelpers2.setSizedContentWithComposer((ViDimens) c0.consume(AppThemeKt.windowSizeLocal), aVar2, 24.0f, c0);
                String stringResource2 = CommonUtils3.getStringResource(R.string.discovery_channel_choose_plan_button_title, c0);
                ButtonSize buttonSize = ButtonSize.MEDIUM;
                ((ViDimens) c0.consume(AppThemeKt.windowSizeLocal)).getClass();
                // Shifting i2 left by 12 moves function0's change bits, 128 and 256, into the mask
                // 3670016 (for example 256 becomes 1048576), so the button sees whether its click
                // callback changed. The test tag identifies the button.
                ButtonsKt.SizedTextButton(((i2 << 12) & 3670016) | 384, 56, null, c0, TestTagKt.testTag(Preconditions5.padding(aVar2, 16.0f, 0.0f, 2), "COMPARE_PLANS_CHOOSE_PLAN_BUTTON"), buttonSize, stringResource2, function0, false, false);
                // Closes the column node opened at 311, after all children have been emitted.
                c0.endNode();
                dVar = aVar2;
            } else {
                ComposeChecks.failMissingApplier();
                throw null;
            }
        } else {
            c0.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope W = c0.endRestartGroup();
        if (W != null) {
            // The restart lambda carries the same comparison, callbacks, modifier and flags.
            W.updateScope(new ScreenContentLambda41(monetizationPackagesComparison, function1, function0, dVar, i));
        }
    }
}
