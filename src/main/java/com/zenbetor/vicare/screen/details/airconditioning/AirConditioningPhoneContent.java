/*
 * Emits one column layout node holding a sized element and a timer card. The card shows the view
 * state's timer title and subtitle, using an empty string when either is absent, and its stop
 * callback calls onTimerStopClick on the actions object. invoke takes the receiver, the Composer
 * and the changed-flags int, and reads both fields on every run.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonHelpers2;
import unnamed.NodeUpdater;
import unnamed.ViDimens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AirConditioningPhoneContent implements Function3 {
    public final AirConditioningDetails.ViewState viewState;
    public final AirConditioningDetails.AirConditioningActions actions;

    public AirConditioningPhoneContent(AirConditioningDetails.AirConditioningActions actions, AirConditioningDetails.ViewState viewState) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        // With flags 16, 16 & 17 is 16, so the first argument is false and the composer may skip
        // the body. With flags 17 or 0 it runs. The low bit goes along as the force flag.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is present. The throw ends this path even
            // if invalidApplier returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. Each NodeUpdater call below then updates that node's measure policy,
            // composition locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // Passes the dimensions read from AppThemeKt.windowSizeLocal, a plain modifier and 40
            // to the helper, which is called inside the column before the card.
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), androidx.compose.ui.Modifier.Companion, 40.0f, composer);
            AirConditioningDetails.ViewState viewState = this.viewState;
            String title = viewState.timerTitle;
            if (title == null) {
                title = "";
            }
            String subtitle = viewState.timerSubtitle;
            if (subtitle == null) {
                subtitle = "";
            }
            AirConditioningDetails.AirConditioningActions airConditioningActions = this.actions;
            boolean changed = composer.changed(airConditioningActions);
            Object remembered = composer.rememberedValue();
            // The function reference to onTimerStopClick is rebuilt only when a different actions
            // object arrives or the slot is still empty. With unchanged actions, the same callback
            // instance is kept across recompositions.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$1$1$1$1(0, airConditioningActions, AirConditioningDetails.AirConditioningActions.class, "onTimerStopClick", "onTimerStopClick()V", 0);
                composer.updateRememberedValue(remembered);
            }
            AirConditioningDetailsScreenKt.TimerCard(title, subtitle, (Function0) ((KFunction) remembered), composer, 0);
            // Closes the node opened by startReusableNode and must come after all of its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
