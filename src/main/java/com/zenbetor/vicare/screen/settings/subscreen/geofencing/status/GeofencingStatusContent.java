/*
 * Builds the body of the geofencing status screen from the padding it is given, the screen state,
 * a snackbar host and the actions object. It first starts at most one snackbar message, for an
 * active home mode or else for a generic error. It then paints a solid theme background covered by
 * a vertical gradient that fades the highlight or status color to transparent. That modifier goes
 * on a box-layout node that fills the whole size, and inside it StatusContent draws the state with
 * remembered callbacks for the FAQ, switching to home mode and undo, all bound to the actions
 * object.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.BrushFactory;
import unnamed.ColorValue;
import unnamed.CommonUtils3;
import unnamed.ComposeRememberHelpers;
import unnamed.ListUtils3;
import unnamed.MutableStateImpl;
import unnamed.NodeUpdater;
import unnamed.ScreenCallbacks8;
import unnamed.ThemeColors3;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class GeofencingStatusContent implements Function3 {
    public final GeofencingStatus.ScreenState $state;
    public final SnackbarHostState $snackbarHostState;
    public final ScreenCallbacks8 $actions;

    public GeofencingStatusContent(GeofencingStatus.ScreenState state, SnackbarHostState snackbarHostState, ScreenCallbacks8 actions) {
        this.$state = state;
        this.$snackbarHostState = snackbarHostState;
        this.$actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The first argument is the PaddingValues handed to this content; it is only compared for
        // changes and passed on to StatusContent.
        androidx.compose.foundation.layout.PaddingValues Box = (androidx.compose.foundation.layout.PaddingValues) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left this argument's change bits unset, the composer compares the
        // padding with the last run and stores 4 if it changed or 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(Box) ? 4 : 2;
        }
        // If shouldExecute says no, skipToGroupEnd keeps the previous output, including the layout
        // node and its children.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            GeofencingStatus.ScreenState state = this.$state;
            boolean isHomeModeActive = state.isHomeModeActive;
            SnackbarHostState snackbarHostState = this.$snackbarHostState;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Home mode wins over an error: a state with both isHomeModeActive and hasError true
            // shows only the home mode message.
            if (isHomeModeActive) {
                // Each branch opens a replace group with its own key, so switching between
                // branches replaces the remembered slots instead of reading another branch's
                // values.
                composer.startReplaceGroup(599748236);
                String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.geofencing_status_device_home_mode_activated, composer);
                Boolean key = Boolean.TRUE;
                boolean messageChanged = composer.changed(stringResource);
                Object lambda = composer.rememberedValue();
                // The lambda captures the snackbar host and the resolved text, and is rebuilt only
                // when the text differs from the last run or nothing is stored yet.
                if (messageChanged || lambda == empty) {
                    lambda = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$1$1(snackbarHostState, stringResource, null);
                    composer.updateRememberedValue(lambda);
                }
                // The key passed here is the constant TRUE, so between runs only the lambda can
                // differ.
                ComposeRememberHelpers.rememberCoroutine1(composer, key, (Function2) lambda);
                composer.endReplaceGroup();
            } else if (state.hasError) {
                composer.startReplaceGroup(600058236);
                String stringResource2 = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_generic_error, composer);
                Boolean key = Boolean.TRUE;
                boolean messageChanged = composer.changed(stringResource2);
                Object lambda2 = composer.rememberedValue();
                if (messageChanged || lambda2 == empty) {
                    lambda2 = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$2$1(snackbarHostState, stringResource2, null);
                    composer.updateRememberedValue(lambda2);
                }
                ComposeRememberHelpers.rememberCoroutine1(composer, key, (Function2) lambda2);
                composer.endReplaceGroup();
            } else {
                // Neither message applies; the empty group keeps the same group structure as the
                // other branches.
                composer.startReplaceGroup(600294642);
                composer.endReplaceGroup();
            }
            CompositionLocal localThemeColors = AppThemeKt.LocalThemeColors;
            long background = ((ThemeColors3) composer.consume(localThemeColors)).getBackground();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // This solid background sits under the gradient, so the theme background shows where
            // the gradient becomes transparent.
            androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion, background, rectangleShape);
            // Gradient from the theme color down to fully transparent
            List colorStops;
            // A highlighted state takes the theme's highlight color; otherwise the status color is
            // read from the theme's state holder and unwrapped to its raw color value.
            if (state.isHighlighted) {
                composer.startReplaceGroup(600558607);
                ColorValue[] colors = new ColorValue[3];
                long baseColor = ((ThemeColors3) composer.consume(localThemeColors)).getHighlightColor();
                colors[0] = new ColorValue(baseColor);
                // Both branches list the same three stops, full color, then 15% alpha, then 0
                // alpha; for a base color at full alpha the alphas are 1.0, 0.15 and 0.0.
                long fadedColor = ColorValue.withAlpha(0.15F, baseColor);
                colors[1] = new ColorValue(fadedColor);
                long transparentColor = ColorValue.withAlpha(0.0F, baseColor);
                colors[2] = new ColorValue(transparentColor);
                colorStops = ListUtils3.toList(colors);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(600726255);
                ColorValue[] colors = new ColorValue[3];
                long baseColor = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.consume(localThemeColors)).statusColor).getValue()).value;
                colors[0] = new ColorValue(baseColor);
                long fadedColor = ColorValue.withAlpha(0.15F, baseColor);
                colors[1] = new ColorValue(fadedColor);
                long transparentColor = ColorValue.withAlpha(0.0F, baseColor);
                colors[2] = new ColorValue(transparentColor);
                colorStops = ListUtils3.toList(colors);
                composer.endReplaceGroup();
            }
            // The gradient is drawn at alpha 1.0 over the background modifier, and fillMaxSize at
            // fraction 1.0 is chained after both.
            androidx.compose.ui.Modifier gradientModifier = BackgroundKt.background(backgroundModifier, BrushFactory.Gradients.verticalGradient(colorStops), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
            // Children are placed at the top start, and the false argument means the box does not
            // pass its minimum constraints on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, gradientModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier; without one,
            // invalidApplier reports the error.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created only on the first insertion; on later runs the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node after it is created or reused and before its children are emitted.
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, measurePolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, function22);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, hashCode, function23);
            kotlin.jvm.functions.Function1 function24 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, function24);
            Function2 function25 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, modifier, function25);
            // The three callbacks below take remembered slots in a fixed order, and each is
            // rebuilt only when the actions object changes or its slot is still empty.
            ScreenCallbacks8 screenCallbacks8 = this.$actions;
            boolean actionsChanged = composer.changed(screenCallbacks8);
            Object visitFaqCallback = composer.rememberedValue();
            if (actionsChanged || visitFaqCallback == empty) {
                GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$1$1 newVisitFaqCallback = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$1$1(0, screenCallbacks8, ScreenCallbacks8.class, "onVisitFaqClicked", "onVisitFaqClicked()V", 0);
                composer.updateRememberedValue(newVisitFaqCallback);
                visitFaqCallback = newVisitFaqCallback;
            }
            Function0 function0 = (Function0) ((KFunction) visitFaqCallback);
            boolean actionsChanged2 = composer.changed(screenCallbacks8);
            Object switchToHomeModeCallback = composer.rememberedValue();
            if (actionsChanged2 || switchToHomeModeCallback == empty) {
                switchToHomeModeCallback = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$2$1(0, screenCallbacks8, ScreenCallbacks8.class, "onSwitchToHomeModeClicked", "onSwitchToHomeModeClicked()V", 0);
                composer.updateRememberedValue(switchToHomeModeCallback);
            }
            Function0 function02 = (Function0) ((KFunction) switchToHomeModeCallback);
            boolean actionsChanged3 = composer.changed(screenCallbacks8);
            Object undoCallback = composer.rememberedValue();
            if (actionsChanged3 || undoCallback == empty) {
                GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$3$1 newUndoCallback = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$3$1(0, screenCallbacks8, ScreenCallbacks8.class, "onUndoClicked", "onUndoClicked()V", 0);
                composer.updateRememberedValue(newUndoCallback);
                undoCallback = newUndoCallback;
            }
            // The mask passed on is changed shifted left by 3 and masked with 112; for example
            // changed = 4 gives 32.
            GeofencingStatusScreenKt.StatusContent(state, Box, function0, function02, (Function0) ((KFunction) undoCallback), composer, changed << 3 & 112);
            // Closes the node opened by startReusableNode, so whatever StatusContent emits becomes
            // that node's child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
