/*
 * Renders an air conditioning time program section through Compose runtime calls: when the params
 * report a running program or carry an active program, it emits a tagged, horizontally padded
 * column with a header and either the empty card (running) or the active program card plus an
 * optional details card. Each composable builds a dirty bitmask from its changed argument and its
 * own parameter checks, skips its body when nothing changed, and re-registers itself through
 * updateScope so recomposition can call it again with the same arguments. Each startReplaceGroup
 * is paired with an endReplaceGroup, empty branches included, keeping the group structure the same
 * across compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TimeProgramSectionKt {

    /**
     * Shows the time program section when the program is running or an active program is present.
     */
    public static final void TimeProgramSection(final AirConditioningDetails.TimeProgramParams timeProgramParams, final Function0<Unit> function0, final Function0<Unit> function02, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer endRestartGroup = composer.startRestartGroup(-678904763);
        // Two bits per parameter record whether it changed: 4/2 for the params, 32/16 for
        // function0, 256/128 for function02.
        int dirty = changed | (endRestartGroup.changed(timeProgramParams) ? 4 : 2) | (endRestartGroup.changedInstance(function0) ? 32 : 16) | (endRestartGroup.changedInstance(function02) ? 256 : 128);
        // 147 keeps bit 0 plus each parameter's unchanged bit; if nothing changed, dirty holds
        // 2|16|128 = 146, so the body is skipped unless bit 0 forces it.
        if (endRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Null params count as not running with no active program, so only the empty group at
            // the end is emitted.
            boolean running = timeProgramParams != null ? timeProgramParams.running : false;
            AirConditioningDetails.ActiveProgramParams activeProgram = timeProgramParams != null ? timeProgramParams.activeProgram : null;
            if (running || activeProgram != null) {
                endRestartGroup.startReplaceGroup(-250420242);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier sectionModifier = TestTagKt.testTag(companion, "AirConditioningDetailsScreen_TimeProgram_SECTION");
                CompositionLocal compositionKey = AppThemeKt.windowSizeLocal;
                // The dimensions consumed from windowSizeLocal supply the horizontal margin for
                // the section.
                androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(sectionModifier, ((ViDimens) endRestartGroup.consume(compositionKey)).margin0xScreenHorizontal, 0.0f, 2);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), endRestartGroup, 0);
                int currentCompositeKeyHash = Long.hashCode(endRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap applier = endRestartGroup.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(endRestartGroup, paddedModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> function0Companion = ComposeUiNode.Companion.getConstructor();
                if (endRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                endRestartGroup.startReusableNode();
                // A new column node is created while inserting; during recomposition the existing
                // node is reused and the setters below update it.
                if (endRestartGroup.getInserting()) {
                    endRestartGroup.createNode(function0Companion);
                } else {
                    endRestartGroup.useNode();
                }
                NodeUpdater.set(endRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(endRestartGroup, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(endRestartGroup, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(endRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(endRestartGroup, modifier, ComposeUiNode.Companion.getSetModifier());
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                // function0's bits 16/32 shifted left by 6 become 1024/2048, inside the 7168 mask,
                // so the header learns whether its callback changed; 390 is combined with them.
                AirConditioningDetailsScreenKt.SectionHeader(R.string.air_to_air_active_program, ((dirty << 6) & 7168) | 390, endRestartGroup, fillWidth, "AirConditioningDetailsScreen_TimeProgram_INFO_BUTTON", function0);
                if (running) {
                    endRestartGroup.startReplaceGroup(-1817254617);
                    // function02's bits 128/256 shifted right by 6 become 2/4, the first-parameter
                    // slot of TimeProgramEmptyCard.
                    TimeProgramEmptyCard(function02, endRestartGroup, (dirty >> 6) & 14);
                    endRestartGroup.endReplaceGroup();
                } else if (activeProgram != null) {
                    endRestartGroup.startReplaceGroup(-1817112203);
                    // Shifting right by 3 turns function02's bits 128/256 into 16/32, the
                    // second-parameter slot of ActiveProgramCard.
                    AirConditioningTimeProgramKt.ActiveProgramCard(activeProgram, function02, endRestartGroup, (dirty >> 3) & 112);
                    // The details card appears only when at least one of the five details is
                    // non-null, with 16.0f passed to setSizedContentWithComposer just before it.
                    if (activeProgram.firstDetail != null || activeProgram.secondDetail != null || activeProgram.thirdDetail != null || activeProgram.fourthDetail != null || activeProgram.fifthDetail != null) {
                        endRestartGroup.startReplaceGroup(-1816901217);
                        CommonHelpers2.setSizedContentWithComposer((ViDimens) endRestartGroup.consume(compositionKey), companion, 16.0f, endRestartGroup);
                        AirConditioningTimeProgramKt.DetailsCard(activeProgram, endRestartGroup, 0);
                        endRestartGroup.endReplaceGroup();
                    } else {
                        endRestartGroup.startReplaceGroup(-1816734964);
                        endRestartGroup.endReplaceGroup();
                    }
                    endRestartGroup.endReplaceGroup();
                } else {
                    endRestartGroup.startReplaceGroup(-1816721076);
                    endRestartGroup.endReplaceGroup();
                }
                // endNode closes the column before its surrounding replace group ends.
                endRestartGroup.endNode();
                endRestartGroup.endReplaceGroup();
            } else {
                endRestartGroup.startReplaceGroup(-249360259);
                endRestartGroup.endReplaceGroup();
            }
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup.endRestartGroup();
        // The lambda keeps the original changed value and arguments so a later recomposition can
        // rerun this function.
        if (scope != null) {
            scope.updateScope(new ScreenLambda7(changed, 0, timeProgramParams, function0, function02));
        }
    }

    /**
     * Shows the card used while the time program is running, with the given callback as its action.
     */
    public static final void TimeProgramEmptyCard(final Function0<Unit> function0, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer endRestartGroup = composer.startRestartGroup(-357899414);
        // The callback is compared only when the caller left bits 2|4 clear; e.g. changed = 4
        // keeps the caller's answer and skips the check.
        int dirty = (changed & 6) == 0 ? changed | (endRestartGroup.changedInstance(function0) ? 4 : 2) : changed;
        // dirty & 3 equal to 2 means the callback is unchanged and nothing forces a rerun, so the
        // card is skipped.
        if (endRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The key -237028204 lets the remembered lambda holding function0 keep its identity
            // across recompositions.
            AirConditioningTimeProgramKt.ProgramCard(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsScreen_TimeProgram_EMPTY_CARD"), 0L, ComposableLambdaKt.rememberComposableLambda(-237028204, true, new AirConditioningContentLambda(0, function0), endRestartGroup, 54), endRestartGroup, 390, 2);
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyCardUpdateLambda(changed, 0, function0));
        }
    }
}
