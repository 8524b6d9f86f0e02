/*
 * Draws the bottom section of the air-conditioning details screen as a Compose composable, picking
 * one of three layouts from the BottomSectionState it is called on. The three layouts are a fading
 * timer card, a column with the time program, or nested columns with the fan-speed, louver and
 * functions sections. The constructor captures the view state, listener and padding, and Compose
 * calls invoke with the state as receiver. Listener callbacks are wrapped in function references
 * kept in remembered slots and rebuilt only when composer.changed reports a different listener.
 * Each column branch opens layout nodes that it must close with endNode, in the same nesting,
 * before its replace group ends.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AnimationSpecFactoryKt;
import unnamed.AppThemeKt;
import unnamed.ComposeExceptions;
import unnamed.NodeUpdater;
import unnamed.RowColumnModifiers;
import unnamed.TimeProgramSectionKt;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose calls this as a lambda with receiver: the BottomSectionState is the receiver, followed
 * by the composer and the changed-bits integer. The captured fields are read anew on every
 * composition.
 */
public final class BottomSectionContent implements Function3<AirConditioningDetails.BottomSectionState, androidx.compose.runtime.Composer, Integer, Unit> {
    /**
     * Supplies everything the branches read: timerTitle controls visibility in two branches, and
     * timeProgram, fanSpeed, louver and functions feed their sections.
     */
    public final AirConditioningDetails.ViewState $viewState;
    public final AirConditioningDetails.AirConditioningDetailsListener $listener;
    /**
     * Added to a fixed amount of bottom space in each branch: 24 in the column branches here, and
     * 16 inside TimerStatusSection, which receives this value.
     */
    public final float $padding;

    public BottomSectionContent(AirConditioningDetails.ViewState $viewState, AirConditioningDetails.AirConditioningDetailsListener $listener, float $padding) {
        this.$viewState = $viewState;
        this.$listener = $listener;
        this.$padding = $padding;
    }

    @Override
    public Unit invoke(AirConditioningDetails.BottomSectionState bottomSectionState, androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(bottomSectionState, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits the layout for the current state, or skips when Compose reports that nothing this
     * lambda depends on has changed.
     */
    public final void invoke(AirConditioningDetails.BottomSectionState $receiver, androidx.compose.runtime.Composer composer, int $changed) {
        int i = $changed;
        // When the caller has not already reported the receiver's status in bits 1–2, the enum
        // ordinal is compared with the last composition's value: 4 means changed and 2 means
        // unchanged. For example, $changed 0 with the same ordinal gives i = 2.
        if ((i & 6) == 0) {
            i |= composer.changed($receiver.ordinal()) ? 4 : 2;
        }
        // Skipping is only possible when i & 19 equals 18, meaning the receiver is unchanged and
        // bit 16 is set. With i = 2 the result is 2, so the body runs; bit 1 forces execution
        // regardless.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // Translates the enum ordinal into case numbers 1 to 3 through a mapping table. Any
            // ordinal that maps elsewhere falls to default and throws, so adding a state needs a
            // new case here.
            switch (AirConditioningDetailsScreenKt.WhenMappings.$SwitchMap$com$zenbetor$vicare$screen$details$airconditioning$AirConditioningDetails$BottomSectionState[$receiver.ordinal()]) {
                case 1:
                    // A separate replace group per case keeps each branch's slots apart, so
                    // switching state replaces the old content instead of reusing its remembered
                    // values.
                    composer.startReplaceGroup(1744921405);
                    // The timer card fades in and out as timerTitle becomes non-null or null.
                    // rememberComposableLambda keeps one lambda instance across recompositions,
                    // and that lambda gets the same view state, listener and padding as this
                    // class.
                    AnimatedVisibilityKt.AnimatedVisibility(RowColumnModifiers.INSTANCE, this.$viewState.timerTitle != null, null, EnterExitTransitionKt.fadeIn(AnimationSpecFactoryKt.createTween(0, 7, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecFactoryKt.createTween(0, 7, null), 0.0F), null, ComposableLambdaKt.rememberComposableLambda(-1647372486, true, new TimerStatusSection(this.$viewState, this.$listener, this.$padding), composer, 54), composer, 1600512, 18);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(1746084432);
                    // Column node: measure policy, composition locals, key hash and modifier are applied to the emitted node
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composer's long key hash is folded to an int because the node setter
                    // used below takes an Integer.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // When composer.getApplier() is null the branch stops before y() is reached. throw null
                    // means no path continues even if invalidApplier returns.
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
                    // These calls run after the composer.getInserting() branch on both paths, so they apply
                    // whether A or m was taken.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Passed to TimeProgramSection exactly as it is; this branch applies no null
                    // check of its own.
                    AirConditioningDetails.TimeProgramParams timeProgramParams = this.$viewState.timeProgram;
                    // Remembered slots are read strictly in call order, so this first slot holds
                    // the help-click reference. It is rebuilt on the first composition, when the
                    // slot is Empty, or when the listener instance changes.
                    boolean zI = composer.changed(this.$listener);
                    Object objU = composer.rememberedValue();
                    if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objU = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$2$1$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onActiveProgramHelpClick", "onActiveProgramHelpClick()V", 0);
                        composer.updateRememberedValue(objU);
                    }
                    Function0 helpClick = (Function0) ((KFunction) objU);
                    // Second slot, holding the go-to-time-program reference; swapping the order of
                    // these two remember blocks would hand each call the other one's stored value.
                    boolean zI2 = composer.changed(this.$listener);
                    Object objU2 = composer.rememberedValue();
                    if (zI2 || objU2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objU2 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$2$2$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onGoToTimeProgramClick", "onGoToTimeProgramClick()V", 0);
                        composer.updateRememberedValue(objU2);
                    }
                    // Both references are Kotlin function objects bound to the listener, so
                    // calling them invokes the named listener method with no arguments.
                    TimeProgramSectionKt.TimeProgramSection(timeProgramParams, helpClick, (Function0) ((KFunction) objU2), composer, 0);
                    ((ViDimens) composer.consume(AppThemeKt.localDimens)).getClass();
                    // Bottom gap below the section; for example, a padding of 16 gives a height of
                    // 40.
                    SpacerKt.Spacer(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, this.$padding + 24.0f), composer, 0);
                    // Closes the single column opened by startReusableNode above; this branch
                    // opens no other node.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    // Full controls layout: an outer column containing the timer visibility block
                    // and an inner column of optional sections.
                    composer.startReplaceGroup(1746772756);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function02);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, applier2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, Integer.valueOf(compositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
                    // Unlike case 1, no custom enter or exit transition is given, so
                    // AnimatedVisibility uses its defaults. The content lambda takes the listener
                    // before the view state.
                    AnimatedVisibilityKt.AnimatedVisibility(RowColumnModifiers.INSTANCE, this.$viewState.timerTitle != null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-684166664, true, new AirConditioningPhoneContent(this.$listener, this.$viewState), composer, 54), composer, 1572870, 30);
                    // Starts the inner column, which is emitted as a child of the outer column
                    // still open here; both columns are closed by the two endNode calls at the
                    // end.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    Function0<ComposeUiNode> function03 = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function03);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, applier3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key-hash setter and the deactivated-node assertion go through one
                    // combined call here, where the other columns use separate set and reconcile
                    // calls.
                    NodeUpdater.setCompositeKeyHash(compositeKeyHash3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier3, ComposeUiNode.Companion.getSetModifier());
                    AirConditioningDetails.FanSpeedParams fanSpeedParams = this.$viewState.fanSpeed;
                    // A null section still opens and closes an empty group under its own key, one
                    // lower than the non-null key. This keeps the slot layout distinct between the
                    // two cases, so the sections after it do not take over its remembered values.
                    if (fanSpeedParams == null) {
                        composer.startReplaceGroup(-1620103619);
                        composer.endReplaceGroup();
                    } else {
                        // The four remembered references below must keep this order across
                        // compositions, because each one reads back the slot position it wrote to
                        // before.
                        composer.startReplaceGroup(-1620103618);
                        boolean zI3 = composer.changed(this.$listener);
                        Object objU3 = composer.rememberedValue();
                        if (zI3 || objU3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU3 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$1$1$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onFanHelpClick", "onFanHelpClick()V", 0);
                            composer.updateRememberedValue(objU3);
                        }
                        KFunction kFunction = (KFunction) objU3;
                        boolean zI4 = composer.changed(this.$listener);
                        Object objU4 = composer.rememberedValue();
                        if (zI4 || objU4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU4 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$1$2$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onAutoFanSpeedClick", "onAutoFanSpeedClick()V", 0);
                            composer.updateRememberedValue(objU4);
                        }
                        KFunction kFunction2 = (KFunction) objU4;
                        boolean zI5 = composer.changed(this.$listener);
                        Object objU5 = composer.rememberedValue();
                        if (zI5 || objU5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The leading 1 matches the one-argument signature: onFanSpeedSelected
                            // takes an int, so this reference is used as Function1, while the
                            // others use 0 and Function0.
                            objU5 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$1$3$1(1, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onFanSpeedSelected", "onFanSpeedSelected(I)V", 0);
                            composer.updateRememberedValue(objU5);
                        }
                        KFunction kFunction3 = (KFunction) objU5;
                        boolean zI6 = composer.changed(this.$listener);
                        Object objU6 = composer.rememberedValue();
                        if (zI6 || objU6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU6 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$1$4$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onSilentFanSpeedClick", "onSilentFanSpeedClick()V", 0);
                            composer.updateRememberedValue(objU6);
                        }
                        // Argument order differs from build order: help, auto and the silent
                        // reference come first, built last, and the speed-selection Function1
                        // comes after them.
                        AirConditioningDetailsScreenKt.FanSpeedSection(fanSpeedParams, (Function0) kFunction, (Function0) kFunction2, (Function0) ((KFunction) objU6), (Function1) kFunction3, composer, 0);
                        Unit unit = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    }
                    // Same null-or-present pattern as the fan section, with its own pair of group
                    // keys.
                    AirConditioningDetails.LouverParams louverParams = this.$viewState.louver;
                    if (louverParams == null) {
                        composer.startReplaceGroup(-1619493291);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1619493290);
                        boolean zI7 = composer.changed(this.$listener);
                        Object objU7 = composer.rememberedValue();
                        if (zI7 || objU7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU7 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$2$1$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onLouverHelpClick", "onLouverHelpClick()V", 0);
                            composer.updateRememberedValue(objU7);
                        }
                        Function0 function04 = (Function0) ((KFunction) objU7);
                        boolean zI8 = composer.changed(this.$listener);
                        Object objU8 = composer.rememberedValue();
                        if (zI8 || objU8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // These four references take one argument each, a louver mode, swing
                            // mode, horizontal mode or vertical mode, so all four are passed as
                            // Function1.
                            objU8 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$2$2$1(1, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onLouverModeSelected", "onLouverModeSelected(Lcom/zenbetor/vicare/screen/details/airconditioning/AirConditioningDetails$LouverMode;)V", 0);
                            composer.updateRememberedValue(objU8);
                        }
                        KFunction kFunction4 = (KFunction) objU8;
                        boolean zI9 = composer.changed(this.$listener);
                        Object objU9 = composer.rememberedValue();
                        if (zI9 || objU9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU9 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$2$3$1(1, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onLouverSwingModeSelected", "onLouverSwingModeSelected(Lcom/zenbetor/vicare/screen/details/airconditioning/AirConditioningLouverSwingMode;)V", 0);
                            composer.updateRememberedValue(objU9);
                        }
                        KFunction kFunction5 = (KFunction) objU9;
                        boolean zI10 = composer.changed(this.$listener);
                        Object objU10 = composer.rememberedValue();
                        if (zI10 || objU10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU10 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$2$4$1(1, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onLouverHorizontalModeSelected", "onLouverHorizontalModeSelected(Lcom/zenbetor/vicare/screen/details/airconditioning/AirConditioningLouverHorizontalMode;)V", 0);
                            composer.updateRememberedValue(objU10);
                        }
                        KFunction kFunction6 = (KFunction) objU10;
                        boolean zI11 = composer.changed(this.$listener);
                        Object objU11 = composer.rememberedValue();
                        if (zI11 || objU11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU11 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$2$5$1(1, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onLouverVerticalModeSelected", "onLouverVerticalModeSelected(Lcom/zenbetor/vicare/screen/details/airconditioning/AirConditioningLouverVerticalMode;)V", 0);
                            composer.updateRememberedValue(objU11);
                        }
                        // Help first, then the four selection callbacks in the order mode, swing,
                        // horizontal, vertical, matching the order in which they were remembered.
                        AirConditioningDetailsScreenKt.LouverModeSection(louverParams, function04, (Function1) kFunction4, (Function1) kFunction5, (Function1) kFunction6, (Function1) ((KFunction) objU11), composer, 0);
                        Unit unit2 = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    }
                    // Third optional section, handled the same way; when it is null, only the
                    // spacer follows.
                    AirConditioningDetails.FunctionsParams functionsParams = this.$viewState.functions;
                    if (functionsParams == null) {
                        composer.startReplaceGroup(-1618758715);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1618758714);
                        boolean zI12 = composer.changed(this.$listener);
                        Object objU12 = composer.rememberedValue();
                        if (zI12 || objU12 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objU12 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$3$1$1(0, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onFunctionsHelpClick", "onFunctionsHelpClick()V", 0);
                            composer.updateRememberedValue(objU12);
                        }
                        Function0 function05 = (Function0) ((KFunction) objU12);
                        boolean zI13 = composer.changed(this.$listener);
                        Object objU13 = composer.rememberedValue();
                        if (zI13 || objU13 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Toggling passes the chosen AirConditioningFunction to the listener,
                            // so this reference takes one argument.
                            objU13 = new AirConditioningDetailsScreenKt$AirConditioningDetailsPhoneLayout$2$7$3$2$3$2$1(1, this.$listener, AirConditioningDetails.AirConditioningDetailsListener.class, "onFunctionToggled", "onFunctionToggled(Lcom/zenbetor/vicare/screen/details/airconditioning/AirConditioningFunction;)V", 0);
                            composer.updateRememberedValue(objU13);
                        }
                        AirConditioningDetailsScreenKt.FunctionsSection(functionsParams, function05, (Function1) ((KFunction) objU13), composer, 0);
                        Unit unit3 = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    }
                    ((ViDimens) composer.consume(AppThemeKt.localDimens)).getClass();
                    // Same 24 added to padding as in case 2, placed inside the inner column after
                    // the last present section.
                    SpacerKt.Spacer(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, this.$padding + 24.0f), composer, 0);
                    // The first endNode closes the inner column and the second closes the outer
                    // one; dropping either one leaves the node tree unbalanced for later siblings.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                default:
                    // Reached only if the mapping table gives a value other than 1 to 3; the
                    // exception is built from a fixed key and the composer.
                    throw ComposeExceptions.noWhenBranchMatched(1995950931, composer);
            }
            return;
        }
        // Tells Compose to keep what was emitted last time for this group, which is valid only
        // because the skip check above passed.
        composer.skipToGroupEnd();
    }
}
