/*
 * Builds the air-conditioning details screen body for one content padding. A theme-coloured box
 * holds a crossfade over the content state and a padded column with an animated section plus
 * DetailsContent. After both layout nodes are closed, it composes modal sheets for the timer, fan
 * help, louver help, functions help and time-program help, and then a sensor details sheet. Every
 * sheet's dismiss action calls a close method on the shared listener. That method reference is
 * kept in the slot table, so it stays the same object across recompositions until the listener
 * changes.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingHelpers;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.ThemeColors3;
import unnamed.AppThemeKt;
import unnamed.TimerCardKt;
import unnamed.ScreenContentLambda37;
import unnamed.SensorValueComposablesKt;
import unnamed.ColumnScopeHolder;
import unnamed.ViewStateAdapter;
import unnamed.AlignmentStrategy.Alignments;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;

/**
 * Composable body whose three arguments are the scaffold content padding, the Composer and the
 * change flags. It keeps one view state and one listener from construction, reads both on every
 * call, and returns Unit.
 */
public final class AirConditioningDetailsContent implements Function3 {
    /**
     * Screen state read by every section: the crossfade's content state, the hidden flag, and the
     * timer, fan, louver, functions, time-program and sensor details.
     */
    public final AirConditioningDetails.ViewState viewState;
    /**
     * Listener whose close methods become the sheets' dismiss actions; it is also handed to the
     * animated section and to DetailsContent.
     */
    public final AirConditioningDetails.AirConditioningDetailsListener callbacks;

    public AirConditioningDetailsContent(AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener, AirConditioningDetails.ViewState viewState) {
        this.viewState = viewState;
        this.callbacks = airConditioningDetailsListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues contentPadding = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // getClass() only forces a NullPointerException when contentPadding is null, before any
        // composition work starts.
        contentPadding.getClass();
        // When the caller's flags carry no verdict on contentPadding, the composer compares it
        // with the previous value and records 4 for changed or 2 for unchanged, so the skip test
        // below can rely on it.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The whole body is skipped when the flags mark contentPadding unchanged and no forced
        // recomposition is requested; otherwise everything below runs.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The background colour is read from the theme's colour-scheme composition local, so a
            // theme change repaints the box.
            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
            Modifier backgroundModifier = ComposeJavaInterop.background(Modifier.Companion, backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Background box node
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = LayoutModifiers.composeLayoutNode(Alignments.Defaults.boxAlignment, false);
            // The composite key hash is read before the node starts so it can be stored on the
            // node as its key.
            int hashCodeLong = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier there is no tree to insert nodes into; invalidApplier is called
            // and the null throw ends the method.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created with the shared constructor; on
            // later passes the existing node is reused and only updated by the setters that
            // follow.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set pushes one property onto the node, in this order: measure
            // policy, composition locals, key hash, then the materialized modifier.
            NodeUpdater.set(composer, intrinsicMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, currentComposer, setLocals);
            Integer boxedHashCodeInt = Integer.valueOf(hashCodeLong);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedHashCodeInt, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializeModifier, setModifier);
            AirConditioningDetails.ViewState viewState = this.viewState;
            // The crossfade is emitted first inside the box, so the padded column after it is
            // drawn on top.
            CrossfadeKt.Crossfade(viewState.contentState, null, null, null, ComposableSingletons$AirConditioningDetailsScreenKt.crossfadeContent, composer, 24576, 14);
            Modifier.Companion companion = Modifier.Companion;
            float topPadding = contentPadding.topPadding();
            // The column fills the box and takes its start, top and end padding from
            // contentPadding. Start and end are resolved against the current layout direction, so
            // in a right-to-left layout the start inset lands on the right edge. The bottom
            // padding here is zero; the bottom inset is handed to DetailsContent instead.
            Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), PaddingHelpers.startPadding(contentPadding, (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection())), topPadding, PaddingHelpers.endPadding(contentPadding, (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection())), 0.0f, 8);
            // Padded column node inside the box
            androidx.compose.ui.layout.MeasurePolicy rememberColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.Defaults.columnAlignment, composer, 0);
            int hashCodeLong2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The column node reuses the constructor and setters fetched for the box, so it is
            // created or reused in the same way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberColumnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, currentComposer2, setLocals);
            // The key hash and reconcile step for the column go through a single helper that
            // receives the same setKeyHash and updateNode setters used for the box.
            StringResources2.setCompositeKeyHash(hashCodeLong2, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(composer, materializeModifier2, setModifier);
            // The animated section is visible while contentHidden is false. Its lambda is
            // remembered so it is not rebuilt on every pass.
            boolean contentVisible = !viewState.contentHidden;
            AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener = this.callbacks;
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(184899510, true, new ScreenContentLambda37(0, viewState, airConditioningDetailsListener), composer, 54);
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeHolder.instance, contentVisible, null, null, null, null, composableLambdaImpl, composer, 1572870, 30);
            // contentPadding.bottomPadding() is applied by DetailsContent rather than by the
            // column's own padding.
            AirConditioningDetailsScreenKt.DetailsContent(viewState, airConditioningDetailsListener, contentPadding.bottomPadding(), composer, 0);
            // The first endNode closes the column and the second closes the box, so every sheet
            // composed below sits outside the box.
            composer.endNode();
            composer.endNode();
            // The timer sheet is visible exactly when durationPickerParams is set, which is also
            // the condition TimerDurationPickerContent needs to avoid its null branch.
            boolean timerVisible = viewState.durationPickerParams != null;
            boolean changed = composer.changed(airConditioningDetailsListener);
            Object rememberedValue = composer.rememberedValue();
            Object companion2 = Composer.Companion.getEmpty();
            // The onTimerClose reference is rebuilt only when the listener changed or the slot
            // still holds the empty marker. Otherwise the sheet gets the same callback object as
            // before.
            if (changed || rememberedValue == companion2) {
                rememberedValue = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$2$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onTimerClose", "onTimerClose()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            TimerCardKt.modalSheet(timerVisible, null, false, null, (Function0) ((KFunction) rememberedValue), ComposableLambdaKt.rememberComposableLambda(523310504, true, new TimerDurationPickerContent(airConditioningDetailsListener, viewState), composer, 54), composer, 196608, 14);
            AirConditioningDetails.FanSpeedParams fanSpeedParams = viewState.fanSpeedParams;
            // Fan help shows only when fanSpeedParams exists and its showHelp is true; a null
            // fanSpeedParams gives false.
            boolean fanHelpVisible = fanSpeedParams != null && fanSpeedParams.showHelp;
            boolean changed2 = composer.changed(airConditioningDetailsListener);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == companion2) {
                rememberedValue2 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$4$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onFanHelpClose", "onFanHelpClose()V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            TimerCardKt.modalSheet(fanHelpVisible, null, false, null, (Function0) ((KFunction) rememberedValue2), ComposableSingletons$AirConditioningDetailsScreenKt.fanHelpContent, composer, 196608, 14);
            AirConditioningDetails.LouverParams louverParams = viewState.louverParams;
            // Louver help follows the same rule as fan help: a null louverParams keeps the sheet
            // hidden.
            boolean louverHelpVisible = louverParams != null && louverParams.showHelp;
            boolean changed3 = composer.changed(airConditioningDetailsListener);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == companion2) {
                rememberedValue3 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$5$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onLouverHelpClose", "onLouverHelpClose()V", 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            TimerCardKt.modalSheet(louverHelpVisible, null, false, null, (Function0) ((KFunction) rememberedValue3), ComposableSingletons$AirConditioningDetailsScreenKt.louverHelpContent, composer, 196608, 14);
            AirConditioningDetails.FunctionsParams functionsParams = viewState.functionsParams;
            // Separate replace groups for the null and non-null cases keep slot positions aligned.
            // The remembered functions-help close reference exists only in the non-null group, so
            // switching between cases creates or drops that slot instead of misreading a
            // neighbouring one.
            if (functionsParams == null) {
                composer.startReplaceGroup(-2110105562);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2110105561);
                boolean functionsHelpVisible = functionsParams.showHelp;
                boolean changed4 = composer.changed(airConditioningDetailsListener);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == companion2) {
                    rememberedValue4 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$6$1$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onFunctionsHelpClose", "onFunctionsHelpClose()V", 0);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // The functions help content is a remembered lambda built from functionsParams, so
                // this sheet is composed only while functionsParams is set.
                TimerCardKt.modalSheet(functionsHelpVisible, null, false, null, (Function0) ((KFunction) rememberedValue4), ComposableLambdaKt.rememberComposableLambda(-85455540, true, new ViewStateAdapter(functionsParams, 0), composer, 54), composer, 196608, 14);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            AirConditioningDetails.TimeProgramParams timeProgramParams = viewState.timeProgramParams;
            // Like fan and louver help, the time-program help is false when timeProgramParams is
            // null.
            boolean timeProgramHelpVisible = timeProgramParams != null ? timeProgramParams.showHelp : false;
            // The test tag lets UI tests find the time-program help sheet; no other sheet here
            // receives a modifier.
            Modifier helpModalModifier = TestTagKt.testTag(companion, "AirConditioningDetailsScreen_TimeProgram_HELP_MODAL");
            boolean changed5 = composer.changed(airConditioningDetailsListener);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == companion2) {
                rememberedValue5 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$7$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onActiveProgramHelpClose", "onActiveProgramHelpClose()V", 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            TimerCardKt.modalSheet(timeProgramHelpVisible, helpModalModifier, false, null, (Function0) ((KFunction) rememberedValue5), ComposableSingletons$AirConditioningDetailsScreenKt.timeProgramHelpContent, composer, 196656, 12);
            SensorValueDetails sensorValueDetails = viewState.sensorValueDetails;
            boolean changed6 = composer.changed(airConditioningDetailsListener);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == companion2) {
                rememberedValue6 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$3$8$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onSensorDetailsClose", "onSensorDetailsClose()V", 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The sensor sheet gets sensorValueDetails directly, with no separate visibility flag,
            // and closing it calls onSensorDetailsClose.
            SensorValueComposablesKt.sensorDetailsSheet(null, sensorValueDetails, (Function0) ((KFunction) rememberedValue6), composer, 64);
        }
        // Unit is returned on both the skipped and the executed path.
        return Unit.INSTANCE;
    }
}
