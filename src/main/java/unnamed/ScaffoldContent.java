/*
 * Composable scaffold body that receives the scaffold's padding. It lays out a full-size column,
 * shaped by that padding and by a horizontal margin from the dimens composition local. The column
 * holds a weighted box and a next button below it. The box holds a vertically scrolling column
 * with the caller's content, plus a scroll hint aligned to the bottom centre while the scroll
 * state reports visible. Every node is emitted with the same sequence: start, create or reuse, set
 * its properties, end.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ComposablesKt;

public final class ScaffoldContent implements Function3 {
    /**
     * Passed unchanged to primaryButton as its enabled argument.
     */
    public final boolean enabled;
    public final Function0<Unit> onNextClick;
    /**
     * The caller's content, invoked inside the scrolling column with the column scope as its
     * receiver.
     */
    public final ComposableLambdaImpl contentLambda;

    public ScaffoldContent(boolean z, Function0 function0, ComposableLambdaImpl composableLambdaImpl) {
        this.enabled = z;
        this.onNextClick = function0;
        this.contentLambda = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When bits 1 and 2 are both clear, the caller gave no change information for the padding,
        // so it is checked here: 4 marks it changed, 2 marks it unchanged. Example: flags 16 with
        // new padding becomes 20.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4. The first argument is false only when exactly bits
        // 1 and 4 of those are set. Example: flags 18 gives 18 and allows skipping, while flags 20
        // gives 16 and forces execution.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier paddedModifier = pjb.matchParentSize(fillMaxSize, paddingValues);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            Modifier screenModifier = pjb.paddingWithDefaults(paddedModifier, ((ViDimens) composer.consume(dimensLocal)).margin2xScreenHorizontalBut0xOnTablet, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, because the setters below apply them to it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can be emitted only when an applier is present. invalidApplier reports its
            // absence by throwing.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while fresh content is being inserted. During
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set applies one property to the current node: first the measure
            // policy, then the locals, the key hash, the deactivation assertion and the modifier.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, onAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // This one remembered scroll state drives the inner column's verticalScroll. It also
            // decides whether the hint is shown.
            ScrollState insetsHelper = ScrollKt.rememberScrollState(0, composer, 0, 1);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Weight 1 gives the box all the height the column has left after measuring the
            // button, which keeps the button at the bottom.
            Modifier weightedModifier = columnScope.weight(emptyModifier, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            // For this node the key hash, its setter and the attach hook go to one helper call,
            // not to the separate set and reconcile calls used for the outer column.
            ViewStateAdapter.composeContent(boxKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The scroll modifier starts from fillMaxSize. Scrolling is enabled, not reversed, and
            // gets a null fling behaviour.
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, insetsHelper, true, null, false);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            ViewStateAdapter.composeContent(innerKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(composer, innerModifier, setModifier);
            Integer contentFlags = 6;
            this.contentLambda.invoke(columnScope, composer, contentFlags);
            // Closes the inner scrolling column, so the hint below is emitted as a second child of
            // the box.
            composer.endNode();
            if (insetsHelper.isVisible()) {
                // The two branches use different replace-group keys. Switching between showing and
                // hiding the hint therefore swaps whole groups, and the empty else group keeps the
                // slot structure the same.
                composer.startReplaceGroup(708242301);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                ScrollHint.show(BoxScopeInstance.INSTANCE.align(emptyModifier, bottomCenter), 0.0F, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(708412398);
                composer.endReplaceGroup();
            }
            // Closes the box, so the button becomes the outer column's second child.
            composer.endNode();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The test tag lets UI tests find this button by that string.
            ButtonsKt.primaryButton(TestTagKt.testTag(pjb.paddingAll(emptyModifier, 16.0F), "software_updates_scaffold_next_button"),
                    com.zenbetor.vicare.R.string.common_next, ButtonSize.BIG, false, this.enabled, null, this.onNextClick, composer, 384, 40);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            // On skip, the composer jumps past this group and the nodes emitted before stay as
            // they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
