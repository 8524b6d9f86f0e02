/*
 * Chooses one of several unrelated behaviours from the kind fixed at construction, using a single
 * switch in invoke. Kinds 0 to 4 treat the arguments as a Composer and its changed flags, emit
 * Compose content and return Unit. Kinds 1 and 2 build a Row node by hand: an icon, an 8dp spacer
 * and a label. Kinds 5 and 6 ignore the first argument and turn a pager or grid state into a list.
 * Kind 7 pairs its arguments, and any other kind hands them to mapEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DispatchingLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 reaches the default branch, which
     * casts arg1 to Converter2, so the caller must pass arguments that match the kind.
     */
    public final int kind;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // These three layout values are built on every call, even for kinds that never use them;
        // only kinds 1 and 2 read them for their Row: start arrangement, vertical centring and the
        // bare Modifier.
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedInt = (Integer) arg2;
                // The body runs unless the low two bits of the changed flags are exactly 2 and the
                // composer agrees to skip; bit 0 is passed as the second argument. For example,
                // changedInt 3 gives 3 != 2, so the body runs, while 2 lets the composer skip.
                if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    ToggleButtonComposables.buttonPreview(0, composer);
                } else {
                    // Skipping keeps the output from the previous composition instead of emitting
                    // nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedInt = (Integer) arg2;
                if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    // Row layout: restart icon, spacer and label
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    // The node stores an int key, so the composer's long composite key hash is
                    // folded with Long.hashCode.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier defaultComposedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted with an applier; without one this branch ends in
                    // invalidApplier and a throw instead of creating a detached node.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first composition a new node is built from the constructor; on
                    // recomposition the existing node is reused and only changed properties are
                    // written below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each set call writes a value into the node (measure policy, locals, key hash
                    // and modifier), so the node matches this composition.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, defaultComposedModifier, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal observableStateFactory = AppThemeKt.colorSchemeLocal;
                    // The icon is tinted with the content colour read from the colour-scheme
                    // composition local, and the label below uses the same colour.
                    ImageIconKt.ContentImage(R.drawable.ic_restart, null, null, ((ThemeColors3) composer.consume(observableStateFactory)).contentColor(), 0.0F, composer, 384, 18);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // A fixed 8dp gap separates the icon from the label.
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
                    TextComposables2.resourceTextMaxLines(R.string.smart_heating_curve_restart_questionnaire, null, ((ThemeColors3) composer.consume(observableStateFactory)).contentColor(), 0, composer, 0, 58);
                    // Closes the node opened by startReusableNode; the icon, spacer and text
                    // emitted in between become its children, so the two calls must stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedInt = (Integer) arg2;

                if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    // Same Row construction as kind 1; only the icon and the label string differ.
                    androidx.compose.ui.layout.MeasurePolicy o2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap oVar2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier n3 = ComposedModifierKt.materializeModifier(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> modifier2 = ComposeUiNode.Companion.getConstructor();

                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(modifier2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, o2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, oVar2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, n3, ComposeUiNode.Companion.getSetModifier());

                    CompositionLocal observableStateFactory2 = AppThemeKt.colorSchemeLocal;
                    ImageIconKt.ContentImage(R.drawable.icon_calendar_edit_solid, null, null, ((ThemeColors3) composer.consume(observableStateFactory2)).contentColor(), 0.0F, composer, 384, 18);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();

                    SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
                    TextComposables2.resourceTextMaxLines(R.string.pull_down_button_free_period_active_end, null, ((ThemeColors3) composer.consume(observableStateFactory2)).contentColor(), 0, composer, 0, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedInt = (Integer) arg2;

                if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {

                    // The callback is created once and stored in the slot table, so every
                    // recomposition hands CodeText the same instance instead of a new object.
                    Object valueFromSlot = composer.rememberedValue();
                    if (valueFromSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        valueFromSlot = new ScreenLambda9(1);
                        composer.updateRememberedValue(valueFromSlot);
                    }
                    // Shows a fixed code string together with the remembered callback.
                    CodeTextKt.CodeText("213721372137", null, null, (Function0) valueFromSlot, composer, 3078, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedInt = (Integer) arg2;

                if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
                    // Wraps the shared composable lambda in the app theme, so theme locals are
                    // provided to it.
                    AppThemeKt.ThemedContent(SharedHelpers2.composableLambda1, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Builds a three-element list: current page, offset fraction clamped to [-0.5,
                // 0.5], and page count. For example, an offset of 0.7 is stored as 0.5.
                PageCountPagerState state = (PageCountPagerState) arg2;
                Object[] values = new Object[3];
                values[0] = state.getCurrentPage();
                values[1] = RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5F, 0.5F);
                values[2] = state.getPageCount();
                return ListUtils3.listOf(values);
            }
            case 6: {
                LazyGridState gridState = (LazyGridState) arg2;
                // Builds a two-element list from the grid state's two accessors, in call order.
                return ListUtils3.listOf(new Integer[]{gridState.g(), gridState.h()});
            }
            case 7:
                // Pairs the list with the integer unchanged.
                return new Pair((List) arg1, (Integer) arg2);
            default:
                return ((Converter2) arg1).mapEnd((Integer) arg2);
        }
    }
}
