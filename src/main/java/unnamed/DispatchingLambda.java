package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.a$j;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * One Function2 whose behaviour is chosen by kind. Kinds 0 to 4 are composable bodies taking
 * (composer, changed flags). Kinds 5 and 6 turn pager or grid state into a list. Kind 7 builds a
 * pair, and every other value goes to Converter2.mapEnd.
 */
public final class DispatchingLambda implements Function2 {
    public final int kind;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // These three locals are only used by kinds 1 and 2, but they are read on every call.
        a$j horizontalArrangement = androidx.compose.foundation.layout.a.a_4;
        androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
        AlignmentKinds.Vertical verticalAlignment = Alignments.instance.horizontalCenter;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changedInt = (Integer) arg2;
                // The body runs only when n accepts the low bits of changedInt. Otherwise B()
                // skips the group and the previous output stays.
                if (composer.n(changedInt & 1, (changedInt & 3) != 2)) {
                    ToggleButtonComposables.buttonPreview(0, composer);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changedInt = (Integer) arg2;
                if (composer.n(changedInt & 1, (changedInt & 3) != 2)) {
                    // Row layout: restart icon, spacer and label
                    androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.j());
                    CompositionInstance localMap = composer.l();
                    androidx.compose.ui.d defaultComposedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.q.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    // invalidApplier throws, so the throw null after it is never reached. The
                    // check must come before any node is created.
                    if (composer.i() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    composer.y();
                    // e() is true when the node has to be created with the constructor. Otherwise
                    // m() reuses the existing node.
                    if (composer.e()) {
                        composer.A(constructor);
                    } else {
                        composer.m();
                    }
                    // Node values are set in this order: measure policy, local map, key hash,
                    // update, then modifier. Keep it when editing.
                    AnimatedContentHelpers.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.f);
                    AnimatedContentHelpers.setNodeValue(composer, localMap, ComposeUiNode.Companion.e);
                    AnimatedContentHelpers.setNodeValue(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    AnimatedContentHelpers.applyNodeUpdate(composer, ComposeUiNode.Companion.h);
                    AnimatedContentHelpers.setNodeValue(composer, defaultComposedModifier, ComposeUiNode.Companion.d);
                    ObservableStateFactory observableStateFactory = AppThemeKt.colorSchemeLocal;
                    ImageIconKt.ContentImage(R.drawable.ic_restart, null, null, ((AppColors) composer.K(observableStateFactory)).contentColor(), 0.0F, composer, 384, 18);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    // The 8-unit spacer separates the icon from the label.
                    ComposeSpacer.spacer(composer, SizeKt.n(modifier, 8.0F));
                    TextComposablesKt.resourceTextMaxLines(R.string.smart_heating_curve_restart_questionnaire, null, ((AppColors) composer.K(observableStateFactory)).contentColor(), 0, composer, 0, 58);
                    // p() closes the node opened by y(). Every path that calls y() must reach it.
                    composer.p();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changedInt = (Integer) arg2;

                if (composer.n(changedInt & 1, (changedInt & 3) != 2)) {
                    androidx.compose.foundation.layout.s o2 = androidx.compose.foundation.layout.r.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.j());
                    CompositionInstance oVar2 = composer.l();
                    androidx.compose.ui.d n3 = ComposedModifierKt.c(composer, modifier);

                    ComposeUiNode.q.getClass();
                    Function0<ComposeUiNode> modifier2 = ComposeUiNode.Companion.b;

                    if (composer.i() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    composer.y();

                    if (composer.e()) {
                        composer.A(modifier2);
                    } else {
                        composer.m();
                    }
                    AnimatedContentHelpers.setNodeValue(composer, o2, ComposeUiNode.Companion.f);
                    AnimatedContentHelpers.setNodeValue(composer, oVar2, ComposeUiNode.Companion.e);
                    AnimatedContentHelpers.setNodeValue(composer, hashCode, ComposeUiNode.Companion.g);
                    AnimatedContentHelpers.applyNodeUpdate(composer, ComposeUiNode.Companion.h);
                    AnimatedContentHelpers.setNodeValue(composer, n3, ComposeUiNode.Companion.d);

                    ObservableStateFactory observableStateFactory2 = AppThemeKt.colorSchemeLocal;
                    ImageIconKt.ContentImage(R.drawable.icon_calendar_edit_solid, null, null, ((AppColors) composer.K(observableStateFactory2)).contentColor(), 0.0F, composer, 384, 18);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();

                    ComposeSpacer.spacer(composer, SizeKt.n(modifier, 8.0F));
                    TextComposablesKt.resourceTextMaxLines(R.string.pull_down_button_free_period_active_end, null, ((AppColors) composer.K(observableStateFactory2)).contentColor(), 0, composer, 0, 58);
                    composer.p();
                } else {
                    composer.B();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changedInt = (Integer) arg2;

                if (composer.n(changedInt & 1, (changedInt & 3) != 2)) {

                    Object valueFromSlot = composer.u();
                    // An empty slot means first composition. The callback is created once and
                    // stored, so recompositions pass the same instance.
                    if (valueFromSlot == androidx.compose.runtime.a.a_2.a) {
                        valueFromSlot = new ScreenLambda9(1);
                        composer.o(valueFromSlot);
                    }
                    // Fixed sample text with a stored click callback.
                    CodeTextKt.CodeText("213721372137", null, null, (Function0) valueFromSlot, composer, 3078, 22);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changedInt = (Integer) arg2;

                if (composer.n(changedInt & 1, (changedInt & 3) != 2)) {
                    AppThemeKt.ThemedContent(SharedHelpers2.composableLambda1, composer, 6);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PageCountPagerState state = (PageCountPagerState) arg2;
                Object[] values = new Object[3];
                values[0] = state.getCurrentPage();
                // The list order is page, offset, count, and the reader must use the same order.
                // The offset is clamped to [-0.5, 0.5], so 0.7 becomes 0.5 and -0.9 becomes -0.5.
                values[1] = RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5F, 0.5F);
                values[2] = state.getPageCount();
                return ListUtils3.listOf(values);
            }
            case 6: {
                LazyGridState gridState = (LazyGridState) arg2;
                // Two grid state values in the order g(), h(). Swapping them breaks restoring.
                return ListUtils3.listOf(new Integer[]{gridState.g(), gridState.h()});
            }
            case 7:
                // The pair keeps argument order. The casts throw ClassCastException on other
                // types.
                return new Pair((List) arg1, (Integer) arg2);
            default:
                // Any kind other than 0 to 7 lands here, including negative values.
                return ((Converter2) arg1).mapEnd((Integer) arg2);
        }
    }
}
