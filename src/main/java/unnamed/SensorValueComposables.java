package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue;
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SensorValueComposables {

    /**
     * Badge shadow color, built from a fixed 32-bit literal.
     */
    public static final long sensorBadgeColor = ColorFactory.color(2321637726L);

    /**
     * Renders one sensor badge: a padded box holding a 40-sized shadowed surface. A restart lambda
     * with the same arguments is registered afterwards.
     */
    public static final void SensorValueItem(SensorValue sensorValue, Function1<? super SensorValueDetails, Unit> function1,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(780479556);
        // sensorValue contributes 4 or 2 and function1 contributes 32 or 16. The caller's changed
        // bits are OR-ed in unchanged.
        int dirty = (composerImpl.I(sensorValue) ? 4 : 2) | changed | (composerImpl.v(function1) ? 32 : 16);
        // Mask 0x13 covers bits 0, 1 and 4. The second argument is false only for the value 18,
        // for example dirty 0x12.
        if (composerImpl.n(dirty & 1, (dirty & 0x13) != 18)) {
            int drawableRes = sensorValue.drawableRes;
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d semantics = StringResources2.testTag(CardSemanticsProperties.iconSemantics(modifier, drawableRes), sensorValue.testTag);
            ObservableStateFactory windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            androidx.compose.ui.d padded = Preconditions5.paddingSymmetric(semantics, 4.0f, 0.0f, 2);
            IntrinsicMeasurePolicy measurePolicy = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionApplier compositionApplier = composerImpl.P();
            androidx.compose.ui.d composedModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composerImpl.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            NodeUpdater.rememberKeyed(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.rememberKeyed(composerImpl, compositionApplier, ComposeUiNode.Companion.e);
            NodeUpdater.rememberKeyed(composerImpl, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.sideEffect(composerImpl, ComposeUiNode.Companion.h);
            NodeUpdater.rememberKeyed(composerImpl, composedModifier, ComposeUiNode.Companion.d);
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            // Elevation 16 with 2.0f rounded corners, tinted with sensorBadgeColor.
            androidx.compose.ui.d shadow = ShadowModifierKt.shadow(modifier, 16.0f, CornerShapes.rounded(2.0f), sensorBadgeColor, 8);
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            androidx.compose.ui.d sized = SizeKt.f(shadow, 40.0f);
            long surfaceColor = ((ThemeColors3) composerImpl.K(AppThemeKt.colorSchemeLocal)).surfaceColor();
            ((ViDimens) composerImpl.K(windowSizeLocal)).getClass();
            SurfaceStyleKt.surface(sized, null, surfaceColor, 0L, null, 0.0f,
                    ComposableLambdaFactory.create(595246077, new ComposeScreenLambda7(6, sensorValue, function1), composerImpl),
                    composerImpl, 1572864, 26);
            // Paired with y() above. It must follow the surface so the surface sits inside this
            // box.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g restartScope = composerImpl.W();
        if (restartScope != null) {
            // Captures the caller's changed, not dirty.
            restartScope.d = new ItemRestartLambda(sensorValue, function1, changed);
        }
    }

    /**
     * Lazy column of sensor items. Bit 4 of defaults marks the arrangement as omitted and bit 8
     * marks the click callback as omitted; either one is then used as null.
     */
    public static final void SensorValueList(androidx.compose.ui.d modifier, List<SensorValue> list,
            androidx.compose.foundation.layout.a.e horizontalArrangement, Function1<? super SensorValueDetails, Unit> function1,
            androidx.compose.runtime.a composer, int changed, int defaults) {
        list.getClass();
        androidx.compose.runtime.c composerImpl = composer.g(-352102393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.I(list) : composerImpl.v(list)) ? 32 : 16;
        }
        int arrangementDefault = defaults & 4;
        androidx.compose.foundation.layout.a.e arrangement;
        if (arrangementDefault != 0) {
            // A defaulted arrangement sets both of its bits, 0x180.
            dirty |= 0x180;
            arrangement = horizontalArrangement;
        } else if ((changed & 0x180) == 0) {
            arrangement = horizontalArrangement;
            dirty |= composerImpl.I(horizontalArrangement) ? 256 : 128;
        } else {
            arrangement = horizontalArrangement;
        }
        int onClickDefault = defaults & 8;
        Function1 onClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            onClick = function1;
        } else if ((changed & 0xc00) == 0) {
            onClick = function1;
            dirty |= composerImpl.v(function1) ? 2048 : 1024;
        } else {
            onClick = function1;
        }
        // Mask 0x493 covers bits 0, 1, 4, 7 and 10. The second argument is false only when the
        // result is 1170 (0x492).
        if (composerImpl.n(dirty & 1, (dirty & 0x493) != 1170)) {
            // Nulled only in this branch. The restart lambda receives these values together with
            // the original defaults.
            if (arrangementDefault != 0) {
                arrangement = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            LazyListState lazyListState = LazyListStateFactory.create(composerImpl);
            // Each block builds its value only when u() yields the empty marker and then passes it
            // to o(). Keep these blocks in the same order.
            Object rememberedIndex = composerImpl.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedIndex == empty) {
                // Index state starts at 0.
                rememberedIndex = androidx.compose.runtime.k.a(0);
                composerImpl.o(rememberedIndex);
            }
            IndexSelectable indexState = (IndexSelectable) rememberedIndex;
            Object rememberedDerived = composerImpl.u();
            if (rememberedDerived == empty) {
                rememberedDerived = androidx.compose.runtime.m.c(new DeferredAction11(lazyListState, 21));
                composerImpl.o(rememberedDerived);
            }
            ValueHolder7 derivedState = (ValueHolder7) rememberedDerived;
            Object rememberedArrangement = composerImpl.u();
            if (rememberedArrangement == empty) {
                rememberedArrangement = androidx.compose.runtime.m.c(new DispatchFunction0(11, derivedState, indexState));
                composerImpl.o(rememberedArrangement);
            }
            ValueHolder7 arrangementState = (ValueHolder7) rememberedArrangement;
            // An explicit arrangement wins. Otherwise the derived value from arrangementState is
            // used.
            androidx.compose.foundation.layout.a.e resolvedArrangement = arrangement == null
                    ? (androidx.compose.foundation.layout.a.e) arrangementState.getValue() : arrangement;
            androidx.compose.ui.d filled = SizeKt.d(modifier, 1.0f);
            Object rememberedCallback = composerImpl.u();
            if (rememberedCallback == empty) {
                rememberedCallback = new StateUpdateHandler(indexState, 1);
                composerImpl.o(rememberedCallback);
            }
            androidx.compose.ui.d placed = PlacementModifiers.onPlaced(filled, (Function1) rememberedCallback);
            // invalid is 1 when the list bits equal 32, when bit 0x40 is set and v(list) is true,
            // or when the onClick bits equal 2048. The content lambda is then rebuilt with the
            // current list and onClick.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.v(list)) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedContent = composerImpl.u();
            if (invalid != 0 || rememberedContent == empty) {
                rememberedContent = new LambdaDispatcher4(16, list, onClick);
                composerImpl.o(rememberedContent);
            }
            LazyListContentKt.LazyColumnContent(placed, lazyListState, null, resolvedArrangement, null, null, false, null,
                    (Function1) rememberedContent, composerImpl, 0, 492);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new ContentLambda7(modifier, list, arrangement, onClick, changed, defaults);
        }
    }
}
