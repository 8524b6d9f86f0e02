/*
 * Runs one of eight unrelated bodies, chosen by caseIndex, through a single Function2 entry point.
 * Cases 0 to 3 and the default are Compose content lambdas that take a Composer and a
 * changed-flags mask and return Unit. Case 4 pairs a plan view model with package information into
 * an Optional. Case 5 pulls the value out of a list item. Case 6 is one fold step over coroutine
 * context elements that collects the state of scoped elements into a shared accumulator.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;

import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 runs the default branch.
     */
    public final int caseIndex;

    /**
     * The byte parameter only tells this overload apart from the int-only one, and callerId
     * becomes the case index.
     */
    public ComposeLambda(byte unused, int callerId) {
        this.caseIndex = callerId;
    }

    /**
     * Ignores callerId, so instances built this way always run case 0.
     */
    public ComposeLambda(int callerId) {
        this.caseIndex = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The value comes from AppUtils2.interleaveBits(1) and is handed to
                // ActiveProgramModal together with the composer.
                final int interleaveBits = AppUtils2.interleaveBits(1);
                AirConditioningHelpKt.ActiveProgramModal(interleaveBits, p0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer p02 = (androidx.compose.runtime.Composer) arg1;
                int i2 = ((Integer) arg2).intValue();
                // Low two bits equal to 2 in the changed mask mean the inputs are unchanged, so
                // the group may be skipped unless bit 0 forces it. For example, a mask of 2 skips,
                // while 0 or 3 runs the body.
                if (p02.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    long color = ((ThemeColors3) p02.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
                    ToolbarComposables.ToolbarWithTitleAndContent(null, CommonUtils3.getStringResource(R.string.filter_change_mode_title, p02), 0L, color, null, null, null, p02, 0, 117);
                } else {
                    // Skipping keeps the output of the previous composition of this group.
                    p02.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer p03 = (androidx.compose.runtime.Composer) arg1;
                int i3 = ((Integer) arg2).intValue();
                if (p03.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    InfoText.ResourceText(R.string.screen_components_label_productName, null, 0L, null, p03, 0, 14);
                } else {
                    p03.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer p04 = (androidx.compose.runtime.Composer) arg1;
                int i4 = ((Integer) arg2).intValue();
                if (p04.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    AppThemeKt.ThemedContent(ComposableSingletons3.lambda1, p04, 6);
                } else {
                    p04.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                PlanViewModel p1 = (PlanViewModel) arg1;
                MonetizationPackageInformation p2 = (MonetizationPackageInformation) arg2;
                p1.getClass();
                p2.getClass();
                // getClass on both arguments acts as a null check before they are paired.
                return Optional.of(new Pair(p1, p2));
            case 5:
                ListItemScope scope = (ListItemScope) arg1;
                return ((ValueBox.Item) arg2).value;
            case 6:
                CoroutineStateHolder acc = (CoroutineStateHolder) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Elements that are not ScopedContextElement pass through without touching the
                // accumulator.
                if (element instanceof ScopedContextElement) {
                    ScopedContextElement<Object> scopedContextElement = (ScopedContextElement) element;
                    Object updateState = scopedContextElement.updateState(acc.context);
                    Object[] objArr = acc.values;
                    int i5 = acc.index;
                    // The updated state and its element go into the same slot of values and
                    // callbacks, so the two arrays stay index-aligned. Both arrays must have room
                    // for every scoped element in the context, or the write runs past the end.
                    objArr[i5] = updateState;
                    acc.index = i5 + 1;
                    acc.callbacks[i5] = scopedContextElement;
                }
                return acc;
            default:
                androidx.compose.runtime.Composer p05 = (androidx.compose.runtime.Composer) arg1;
                int i6 = ((Integer) arg2).intValue();
                if (p05.shouldExecute((i6 & 3) != 2, i6 & 1)) {
                    float weight = 1.0f;
                    // With weight fixed at 1 the check passes, and the clamp below leaves it at 1.
                    if (!(weight > 0.0)) {
                        ErrorReporter.fail("invalid weight; must be greater than zero");
                    }
                    final androidx.compose.ui.Modifier edgeFadeElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    final CompositionLocal windowSizeKey = AppThemeKt.windowSizeLocal;
                    ViDimens windowDimensions = (ViDimens) p05.consume(windowSizeKey);
                    // Both getClass calls only null-check the window dimensions, which are
                    // otherwise unused.
                    windowDimensions.getClass();
                    ViDimens windowDimensions2 = (ViDimens) p05.consume(windowSizeKey);
                    windowDimensions2.getClass();
                    // Applies top padding 32 and bottom padding 24 to the weighted modifier, then
                    // makes it scroll vertically with a remembered scroll state.
                    final androidx.compose.ui.Modifier then = KotlinUtils.verticalScroll(Preconditions5.padding(edgeFadeElement, 0.0f, 32.0f, 0.0f, 24.0f, 5), KotlinUtils.rememberScrollState(p05), true);
                    final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int compositeKeyHash = Long.hashCode(p05.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposer = p05.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier currentComposer2 = ComposedModifierKt.materializeModifier(p05, then);
                    ComposeUiNode.Companion.getClass();
                    final Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // A missing applier makes invalidApplier throw, so the throw null line is
                    // never reached.
                    if (p05.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens a node that endNode closes after the content. During
                    // insertion a new node is created, and on recomposition the existing one is
                    // reused.
                    p05.startReusableNode();
                    if (p05.getInserting()) {
                        p05.createNode(function0);
                    } else {
                        p05.useNode();
                    }
                    final Function2 it = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy, composition locals, key hash and modifier are written onto
                    // the node before the text content is emitted into it.
                    NodeUpdater.set(p05, measurePolicy, it);
                    final Function2 it2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(p05, currentComposer, it2);
                    final Function2 it3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(p05, compositeKeyHash, it3);
                    NodeUpdater.reconcile(p05, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    final Function2 it4 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(p05, currentComposer2, it4);
                    HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlStringResource(R.string.screen_softwareupdate_updateprocedure_description, null, ((ThemeColors3) p05.consume(AppThemeKt.colorSchemeLocal)).getTextColor(), p05, 0, 2), null, 0L, null, p05, 0, 14);
                    p05.endNode();
                } else {
                    p05.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
