/*
 * Draws sensor values as shadowed badges in a lazy column. SensorValueList remembers a lazy list
 * state, an int index state, two derived states and an onPlaced callback. It then passes a
 * remembered content lambda, built over the list and the click handler, to
 * LazyListContentKt.LazyColumnContent. SensorValueItem draws one value: a box node with icon
 * semantics and a test tag, holding a 40-high shadowed surface whose content lambda captures the
 * value and the handler. Both functions follow the same restartable pattern: compute dirty flags,
 * draw or skip, then register a restart lambda with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue;
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SensorValueComposables {

    /**
     * Shadow color of every sensor badge, built once from a fixed packed value.
     */
    public static final long sensorBadgeColor = ColorFactory.color(2321637726L);

    public static final void SensorValueItem(SensorValue sensorValue, Function1<? super SensorValueDetails, Unit> function1,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(780479556);
        // The slot bits are 4 or 2 for whether sensorValue changed and 32 or 16 for whether the
        // handler instance changed, ORed with the caller's flags.
        int dirty = (composerImpl.changed(sensorValue) ? 4 : 2) | changed | (composerImpl.changedInstance(function1) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4, and 18 means both arguments are unchanged with no force
        // bit. With changed 0 and nothing new, dirty is 2|16 = 18, so the body may skip. If
        // sensorValue changed, dirty is 4|16 = 20, which masks to 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int drawableRes = sensorValue.getDrawableRes();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier semantics = TestTagKt.testTag(CardSemanticsProperties.iconSemantics(modifier, drawableRes), sensorValue.testTag);
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            // Padding is 4 on the first axis and 0 on the second.
            androidx.compose.ui.Modifier padded = Preconditions5.paddingSymmetric(semantics, 4.0f, 0.0f, 2);
            // A box policy aligned top-start. The node is emitted in the same order as any layout
            // node: read the values, start the reusable node, create or reuse it, set the values,
            // draw children, then call endNode.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionApplier = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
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
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, composedModifier, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            // The surface has a 16 shadow, corners rounded by 2, the sensorBadgeColor shadow color
            // and a fixed height of 40.
            androidx.compose.ui.Modifier shadow = ShadowModifierKt.shadow(modifier, 16.0f, ComposeJavaInterop.roundedCornerShape(2.0f), sensorBadgeColor, 8);
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.height(shadow, 40.0f);
            long surfaceColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).surfaceColor();
            ((ViDimens) composerImpl.consume(windowSizeLocal)).getClass();
            // The surface uses the theme's surface color; its content lambda is remembered under a
            // fixed key.
            SurfaceStyleKt.surface(sized, null, surfaceColor, 0L, null, 0.0f,
                    ComposableLambdaKt.rememberComposableLambda(595246077, true, new ComposeScreenLambda7(6, sensorValue, function1), composerImpl, 54),
                    composerImpl, 1572864, 26);
            // Closes the box node; the surface is its only child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope is told to rerun SensorValueItem with the same value, handler and
        // original changed flags.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemRestartLambda(sensorValue, function1, changed));
        }
    }

    public static final void SensorValueList(androidx.compose.ui.Modifier modifier, List<SensorValue> list,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Function1<? super SensorValueDetails, Unit> function1,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null list throws NullPointerException at once.
        list.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-352102393);
        int dirty;
        // Each parameter has a three-bit slot: modifier in bits 1 to 3, list in 4 to 6,
        // arrangement in 7 to 9, handler in 10 to 12. A slot the caller already filled is kept. An
        // empty slot is filled by comparison: 2/4, 16/32, 128/256 or 1024/2048 for unchanged or
        // changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Caller bit 0x40 makes the list compare by instance instead of by equality.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        int arrangementDefault = defaults & 4;
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
        // Bit 4 of defaults means the arrangement was left at its default. Its slot is then marked
        // 0x180 without comparing, and the value becomes null before drawing.
        if (arrangementDefault != 0) {
            dirty |= 0x180;
            arrangement = horizontalArrangement;
        } else if ((changed & 0x180) == 0) {
            arrangement = horizontalArrangement;
            dirty |= composerImpl.changed(horizontalArrangement) ? 256 : 128;
        } else {
            arrangement = horizontalArrangement;
        }
        int onClickDefault = defaults & 8;
        Function1 onClick;
        if (onClickDefault != 0) {
            // Bit 8 of defaults does the same for the handler, marking its slot 0xc00.
            dirty |= 0xc00;
            onClick = function1;
        } else if ((changed & 0xc00) == 0) {
            onClick = function1;
            dirty |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        } else {
            onClick = function1;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each slot, and 1170 is 2+16+128+1024, meaning
        // all four are unchanged. Defaulted slots count as unchanged, because under the mask 0x180
        // keeps only 128 and 0xc00 keeps only 1024.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (arrangementDefault != 0) {
                arrangement = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            // The remembered values below are read in a fixed order on every pass. Adding,
            // removing or reordering one would hand each later read the wrong object.
            LazyListState lazyListState = LazyListStateFactory.create(composerImpl);
            Object rememberedIndex = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Empty marks a slot that has not been written yet; the int state starts at 0 and
            // survives recomposition.
            if (rememberedIndex == empty) {
                rememberedIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            IndexSelectable indexState = (IndexSelectable) rememberedIndex;
            Object rememberedDerived = composerImpl.rememberedValue();
            if (rememberedDerived == empty) {
                rememberedDerived = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new DeferredAction11(lazyListState, 21));
                composerImpl.updateRememberedValue(rememberedDerived);
            }
            ValueHolder7 derivedState = (ValueHolder7) rememberedDerived;
            Object rememberedArrangement = composerImpl.rememberedValue();
            if (rememberedArrangement == empty) {
                // The second derived state combines the first one with the index state; it
                // supplies the arrangement when the caller leaves that parameter defaulted.
                rememberedArrangement = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new DispatchFunction0(11, derivedState, indexState));
                composerImpl.updateRememberedValue(rememberedArrangement);
            }
            ValueHolder7 arrangementState = (ValueHolder7) rememberedArrangement;
            androidx.compose.foundation.layout.Arrangement.Horizontal resolvedArrangement = arrangement == null
                    ? (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangementState.getValue() : arrangement;
            androidx.compose.ui.Modifier filled = SizeKt.fillMaxWidth(modifier, 1.0f);
            Object rememberedCallback = composerImpl.rememberedValue();
            if (rememberedCallback == empty) {
                // This callback is built once over the index state and attached through onPlaced,
                // so placement reaches the same state the arrangement derives from.
                rememberedCallback = new StateUpdateHandler(indexState, 1);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            androidx.compose.ui.Modifier placed = PlacementModifiers.onPlaced(filled, (Function1) rememberedCallback);
            // invalid is 1 in three cases: the list slot shows a change (32), instance comparison
            // is on and the list instance changed, or the handler slot shows a change (2048). When
            // it is 1, the content lambda is rebuilt. A dirty value with list slot 16 and handler
            // slot 1024 reuses the remembered lambda.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedContent = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedContent == empty) {
                // The lambda captures the list and the handler, which is null when defaulted.
                rememberedContent = new LambdaDispatcher4(16, list, onClick);
                composerImpl.updateRememberedValue(rememberedContent);
            }
            LazyListContentKt.LazyColumnContent(placed, lazyListState, null, resolvedArrangement, null, null, false, null,
                    (Function1) rememberedContent, composerImpl, 0, 492);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives arrangement and onClick after the null substitution,
            // together with the original changed and defaults masks.
            restartScope.updateScope(new ContentLambda7(modifier, list, arrangement, onClick, changed, defaults));
        }
    }
}
