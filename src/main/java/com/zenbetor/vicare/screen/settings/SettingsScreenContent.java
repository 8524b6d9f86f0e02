/*
 * Composes the settings screen body: a full-size column that takes part in three nested scroll
 * connections and the given padding. The column holds an animated full-potential card, a lazy list
 * of filter items and a box that hosts the caller's content lambda. Layout nodes are emitted by
 * hand through the Composer. Each node is created on first composition and reused afterwards, then
 * its measure policy, composition locals, key hash and modifier are set. The click callback and
 * the list's item builder are remembered and rebuilt only when their inputs change.
 */
package com.zenbetor.vicare.screen.settings;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.compose.ui.CollapsingToolbarNestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.DragState;
import unnamed.FullPotentialCards;
import unnamed.LazyListContentKt;
import unnamed.MultiCaseFunction13;
import unnamed.MultiFunctionAdapter2;
import unnamed.NodeUpdater;
import unnamed.PaddingSpec;
import unnamed.PaddingSpecImpl;
import unnamed.Preconditions5;
import unnamed.ScrollOffsetHolder;
import unnamed.SettingsFilterView;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SettingsScreenContent implements Function2 {
    public final CollapsingToolbarNestedScrollConnection scrollConnection;
    public final ScrollOffsetHolder toolbarState;
    public final DragState filterEnabled;
    /**
     * Used as padding for the root column, not as a scroll behavior.
     */
    public final PaddingSpec scrollBehavior;
    public final Settings.ViewState viewState;
    public final SettingsFilterView controller;
    /**
     * Invoked inside the box with BoxScopeInstance as its receiver.
     */
    public final ComposableLambdaImpl content;

    public SettingsScreenContent(CollapsingToolbarNestedScrollConnection collapsingToolbarNestedScrollConnection, ScrollOffsetHolder toolbarState, DragState dragState, PaddingSpec paddingValues, Settings.ViewState viewState, SettingsFilterView settingsFilterView, ComposableLambdaImpl composableLambdaImpl) {
        this.scrollConnection = collapsingToolbarNestedScrollConnection;
        this.toolbarState = toolbarState;
        this.filterEnabled = dragState;
        this.scrollBehavior = paddingValues;
        this.viewState = viewState;
        this.controller = settingsFilterView;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        // Skip check on the changed flags: (value & 3) == 2 lets the composer skip. For example, 2
        // gives false, while 0, 1 or 3 give true.
        if (aVar.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {

            // root column + collapsing scroll
            Modifier modifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The three connections are chained in this order, so scrollConnection is the
            // outermost parent and filterEnabled.scrollConnection the innermost. Reordering them
            // changes that nesting.
            Modifier nestedScrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier, scrollConnection, null);
            ScrollOffsetHolder toolbar = toolbarState;
            Modifier scrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(nestedScrollModifier, toolbar.nestedScrollConnection, null);
            Modifier rootModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(scrollModifier, filterEnabled.scrollConnection, null);
            // Padding is applied after the scroll modifiers, so it sits inside them in the chain.
            rootModifier = Preconditions5.applyPadding(rootModifier, this.scrollBehavior);

            // The column stacks children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), aVar, 0);
            int hash = Long.hashCode(aVar.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = aVar.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(aVar, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when the composer has an applier.
            if (aVar.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            aVar.startReusableNode();
            // On first composition the node is created with the ComposeUiNode constructor. On
            // recomposition the existing node is reused and only the setters below touch it.
            if (aVar.getInserting()) {
                aVar.createNode(constructor);
            } else {
                aVar.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setters are kept in locals because the box node below uses the same ones.
            NodeUpdater.set(aVar, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(aVar, compositionLocalMap, setCompositionLocals);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(aVar, hash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(aVar, setInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(aVar, composedModifier, setModifier);

            // Full potential indicator
            Settings.ViewState state = viewState;
            // Progress may be null. It goes to the card together with toolbarState.
            Integer progress = state.getActivateFullPotentialProgress();
            SettingsFilterView controller = this.controller;
            boolean changed = aVar.changed(controller);
            Object kmp = aVar.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            boolean isEmpty = kmp == empty;
            // Same remember pattern as the add-device button: the bound
            // onActivateFullPotentialClicked reference is rebuilt only when controller changed or
            // the slot is empty.
            if (changed || isEmpty) {
                kmp = new SettingsScreenKt$SettingsScreen$1$3$1$1$1$1(0, controller, SettingsFilterView.class, "onActivateFullPotentialClicked", "onActivateFullPotentialClicked()V", 0);
                aVar.updateRememberedValue(kmp);
            }
            FullPotentialCards.animatedValueCard(progress, toolbar, null, (Function0) (KFunction) kmp, aVar, 0);

            // Filter chip row
            Modifier filterRowModifier = TestTagKt.testTag(Modifier.Companion, "settings_filter_row");
            // Dimensions come from the windowSizeLocal composition local, so they follow whatever
            // the theme provides there.
            CompositionLocal key = AppThemeKt.windowSizeLocal;
            // The settings_filter_row tag, the ViDimens horizontal padding and the extra 16 from
            // paddingOf all end up on the lazy list's modifier, not on a separate row.
            Modifier horizontalPaddingModifier = Preconditions5.paddingHorizontal(filterRowModifier, ((ViDimens) aVar.consume(key)).horizontalPadding, 0.0F, 2);
            ((ViDimens) aVar.consume(key)).getClass();
            Modifier filterModifier = Preconditions5.paddingOf(horizontalPaddingModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);

            // List content padding is taken from contentPadding in ViDimens.
            PaddingSpecImpl listPadding = Preconditions5.paddingValuesOf(((ViDimens) aVar.consume(key)).contentPadding, 0.0f, 2);
            ((ViDimens) aVar.consume(key)).getClass();
            // List items are spaced 8 apart.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = ComposeJavaInterop.spacedBy(8.0F);

            boolean filterChanged = aVar.changed(state);
            boolean controllerChanged = aVar.changed(controller);
            Object func = aVar.rememberedValue();
            // The item builder captures state and controller, so it is rebuilt when either changes
            // or none is stored. Otherwise the list keeps its previous builder.
            if (filterChanged || controllerChanged || func == empty) {
                func = new MultiCaseFunction13(13, state, controller);
                aVar.updateRememberedValue(func);
            }
            LazyListContentKt.LazyColumnContent(filterModifier, null, listPadding, verticalArrangement, null, null, false, null, (Function1) func, aVar, 0, 490);

            // Content box
            MeasurePolicy findOrCreateSpec = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i = Long.hashCode(aVar.getCompositeKeyHashCode());
            CompositionLocalMap cmpInstance = aVar.getCurrentCompositionLocalMap();
            // The box gets a bare Modifier, so it has no size, padding or scroll handling of its
            // own.
            Modifier boxFillModifier = ComposedModifierKt.materializeModifier(aVar, Modifier.Companion);
            if (aVar.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            aVar.startReusableNode();
            if (aVar.getInserting()) {
                // Reuses the constructor obtained for the column.
                aVar.createNode(constructor);
            } else {
                aVar.useNode();
            }

            NodeUpdater.set(aVar, findOrCreateSpec, setMeasurePolicy);
            NodeUpdater.set(aVar, cmpInstance, setCompositionLocals);
            // Receives this box's key hash together with the same key-hash setter and init
            // function the column passed separately to NodeUpdater.
            ViewStateAdapter.composeContent(i, aVar, setCompositeKeyHash, aVar, setInit);
            NodeUpdater.set(aVar, boxFillModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int i2 = 6;
            Integer integer = Integer.valueOf(i2);
            // The caller's content runs here as the box's children.
            this.content.invoke(boxScope, aVar, integer);
            // The first endNode closes the box and the second closes the column, so the card, the
            // list and the box are all children of the column.
            aVar.endNode();
            aVar.endNode();
        } else {
            // When skipped, the previously emitted layout stays as it was.
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
