/*
 * Draws the timer card that BottomSectionContent shows inside AnimatedVisibility while the timer
 * title is non-null. It emits one column: a weighted spacer that pushes content to the bottom, a
 * TimerCard with title, subtitle and a stop action, then a bottom gap of padding plus 16. Missing
 * title or subtitle strings become empty strings, so the card always gets non-null text. The stop
 * callback is a listener method reference kept in a remembered slot and rebuilt only when the
 * listener changes.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.NodeUpdater;
import unnamed.TransitionProvider;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TimerStatusSection implements Function3<TransitionProvider, androidx.compose.runtime.Composer, Integer, Unit> {
    public final AirConditioningDetails.ViewState $viewState;
    public final AirConditioningDetails.AirConditioningDetailsListener $listener;
    public final float $padding;

    public TimerStatusSection(AirConditioningDetails.ViewState $viewState, AirConditioningDetails.AirConditioningDetailsListener $listener, float $padding) {
        this.$viewState = $viewState;
        this.$listener = $listener;
        this.$padding = $padding;
    }

    @Override
    public Unit invoke(TransitionProvider transitionProvider, androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(transitionProvider, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The receiver's bits are never compared, so skipping depends only on bit 16 and the force
     * bit. For example, $changed 16 gives 16 & 17 = 16, which allows skipping, while 0 or 17 makes
     * it run.
     */
    public final void invoke(TransitionProvider $receiver, androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Column node: measure policy, composition locals, key hash and modifier are applied to the emitted node
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 with fill set to true takes all spare height in the column, so the card and
            // bottom spacer stay at the bottom of the available space.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composer, 0);
            String timerTitle = this.$viewState.timerTitle;
            // Falls back to empty text when the title is null, for example while the fade-out
            // animation is still running after the title has been cleared.
            if (timerTitle == null) {
                timerTitle = "";
            }
            String timerSubtitle = this.$viewState.timerSubtitle;
            String str = timerSubtitle != null ? timerSubtitle : "";
            boolean zI = composer.changed(this.$listener);
            Object objU = composer.rememberedValue();
            // Built on first composition, or when the listener changes; the reference calls
            // onTimerStopClick with no arguments.
            if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objU = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$1$1$1$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onTimerStopClick", "onTimerStopClick()V", 0);
                composer.updateRememberedValue(objU);
            }
            AirConditioningDetailsScreenKt.TimerCard(timerTitle, str, (Function0) ((KFunction) objU), composer, 0);
            ((ViDimens) composer.consume(AppThemeKt.localDimens)).getClass();
            // Bottom gap under the card; a padding of 16 gives a height of 32, which is 8 less
            // than the gap used in the column layouts.
            SpacerKt.Spacer(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, this.$padding + 16.0f), composer, 0);
            // Closes the column opened above; only one node is opened in this method.
            composer.endNode();
            return;
        }
        composer.skipToGroupEnd();
    }
}
