/*
 * Supplies composable content for two screens through one Function3, picking the body by kind.
 * With kind 0 it fills a BoxScope for the help center: when screenState reports showAISearchBar it
 * draws the search-bar variant, fed by the visibility state and a remembered setter, and otherwise
 * the plain content. Any other kind lays out a top-aligned row holding a 108-wide box around the
 * screenState lambda, a 1-wide colored divider, and a padded column of the action and visibility
 * lambdas spaced 8 apart. The three Object fields change type with kind, so constructor arguments
 * must match the kind they are used with.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeScreenLambda11 implements Function3 {

    /**
     * Selects the branch of invoke: 0 is the help-center body and every other value is the row
     * layout.
     */
    public final int kind;

    /**
     * Cast to HelpCenter.ScreenState for kind 0, and otherwise to a ComposableLambdaImpl drawn
     * inside the fixed-width box.
     */
    public final Object screenState;

    /**
     * HelpCenter.Listener for kind 0; otherwise the first ComposableLambdaImpl placed in the
     * column.
     */
    public final Object action;

    /**
     * MutableBooleanState for kind 0, read for the visible flag and wrapped by the remembered
     * StateSetterLambda2; otherwise the second lambda in the column.
     */
    public final Object visibility;

    public ComposeScreenLambda11(Object screenState, Object action, Object visibility, int kind) {
        this.kind = kind;
        this.screenState = screenState;
        this.action = action;
        this.visibility = visibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object visibility = this.visibility;
        Object action = this.action;
        Object screenState = this.screenState;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // getClass() here is a null check, so a null receiver throws NullPointerException
                // before any composition work.
                boxScope.getClass();
                // Bits 1-3 of changed describe boxScope; when none are set, they are filled in as
                // 4 or 2 from composer.changed(boxScope).
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // (changed & 19) != 18 is false only when bit 0 is clear and bits 1 and 4 are both
                // set; composer.skipToGroupEnd() then runs instead of any content.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (((HelpCenter.ScreenState) screenState).getShowAISearchBar()) {
                        // Each branch opens with its own J argument and calls composer.endReplaceGroup() before
                        // returning; keep J and C paired.
                        composer.startReplaceGroup(952872751);
                        // Unboxes the current visibility value; a null Boolean here would throw
                        // NullPointerException.
                        boolean visible = ((Boolean) ((MutableBooleanState) visibility).getValue()).booleanValue();
                        // Caching the setter in the composition slot hands HelpCenterWithSearchBar
                        // the same function object on later recompositions instead of a new one
                        // each time.
                        Object remembered = composer.rememberedValue();
                        // The StateSetterLambda2 is built only when composer.rememberedValue() returns the a_2.a
                        // marker, and is then handed to composer.o.
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new StateSetterLambda2((MutableBooleanState) visibility, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // Shifting changed left by 12 and masking with 57344 moves boxScope's bits
                        // 1-3 to bits 13-15, the slot of the fifth argument, and 48 sets bits 4-5.
                        // Example: changed 4 gives 16384, then 16432.
                        HelpCenterScreenKt.HelpCenterWithSearchBar(visible, (Function1) remembered, (HelpCenter.ScreenState) screenState, (HelpCenter.Listener) action, boxScope, composer, ((changed << 12) & 57344) | 48);
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    // This group key differs from the search-bar branch, so toggling
                    // showAISearchBar replaces the group's content rather than reusing the other
                    // branch's slots.
                    composer.startReplaceGroup(953243325);
                    // Here boxScope is the third argument, so its bits move by 6 into bits 7-9
                    // (mask 896); changed 4 becomes 256.
                    HelpCenterScreenKt.HelpCenterContent((HelpCenter.ScreenState) screenState, (HelpCenter.Listener) action, boxScope, composer, (changed << 6) & 896);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // The parameters are unchanged, so the output already stored for this group is
                // kept as is.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // The row, box and column nodes are opened in nested order. The box is closed
                // before the divider and the column, and the two final endNode calls close the
                // column and then the row.
                ComposerScope composerScope = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int changed2 = (Integer) obj3;
                composerScope.getClass();
                // With changed2 16 the first argument is false, which lets the composer skip to
                // the group end; any value where (changed2 & 17) is not 16 runs the row.
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // Children are packed from the start edge and aligned to the top.
                    androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                    // Folds the 64-bit composite key into an int for the key-hash setter.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap applyAdapter = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Resolves composed modifiers against this composer before they are set on the
                    // node.
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    // The same node constructor is used for all three nodes.
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // Every node repeats these steps: fail if composer2.getApplier() is null, y(),
                    // A(function0) or m(), then setters for policy, applier, key hash, updater and
                    // modifier, in that order.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // While inserting, a fresh node is created from function0; on recomposition
                    // the node already at this slot is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The setter functions fetched here are reused for the box and column nodes
                    // below.
                    NodeUpdater.set(composer2, outerPolicy, function2);
                    Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer2, applyAdapter, function22);
                    Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer2, Integer.valueOf(keyHash), function23);
                    Function1 function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer2, function1);
                    Function2 function24 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer2, materialized, function24);
                    // The box is 108 wide and aligns screenState's lambda top-start without
                    // propagating minimum constraints.
                    androidx.compose.ui.Modifier boxModifier = ComposeJavaInterop.width(modifier, 108.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap applyAdapter2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, boxPolicy, function2);
                    NodeUpdater.set(composer2, applyAdapter2, function22);
                    NodeUpdater.setCompositeKeyHash(keyHash2, composer2, function23, composer2, function1);
                    NodeUpdater.set(composer2, materialized2, function24);
                    ((ComposableLambdaImpl) screenState).invoke(composer2, 0);
                    composer2.endNode();
                    // A 1-wide divider filled with the color read from colorSchemeLocal in a
                    // rectangular shape; it sits between the box and the column.
                    SpacerKt.Spacer(ComposeJavaInterop.background(ComposeJavaInterop.width(modifier, 1.0f), ((ThemeColors3) composer2.consume(AppThemeKt.colorSchemeLocal)).getColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer2, 0);
                    ((ViDimens) composer2.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // Column children are separated by 8.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(8.0f);
                    ((ViDimens) composer2.consume(AppThemeKt.windowSizeLocal)).getClass();
                    ((ViDimens) composer2.consume(AppThemeKt.windowSizeLocal)).getClass();
                    ((ViDimens) composer2.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The column gets padding arguments 24, 24, 16 and 0.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, 24.0f, 24.0f, 16.0f, 0.0f, 8);
                    // Despite its name, this is a column policy: children stack vertically,
                    // aligned to the start.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer2, 0);
                    int keyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap applyAdapter3 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, rowPolicy, function2);
                    NodeUpdater.set(composer2, applyAdapter3, function22);
                    NodeUpdater.setCompositeKeyHash(keyHash3, composer2, function23, composer2, function1);
                    NodeUpdater.set(composer2, materialized3, function24);
                    ((ComposableLambdaImpl) action).invoke(composer2, 0);
                    ((ComposableLambdaImpl) visibility).invoke(composer2, 0);
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
