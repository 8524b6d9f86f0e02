/*
 * Composes a full-size clickable tile as a centered column holding, from top to bottom: a spacer,
 * an icon, a flexible spacer, a fixed-height label box and another spacer. On each composition,
 * iconRes supplies both the painter and the semantics drawable id, labelRes supplies the text, and
 * highlighted picks which text call draws the label and which theme color it uses. The click
 * handler is wrapped once and kept in the composer's remembered slot until a different handler
 * arrives. Two layout nodes are emitted, the box nested inside the column, and they are closed in
 * reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Has the three-argument shape of composable content: scope, composer and change flags. All four
 * fields are fixed at construction and read on every composition.
 */
public final class ActionIconButtonContent implements Function3 {
    public final Function0 onClick;
    public final int iconRes;
    public final boolean highlighted;
    public final int labelRes;

    public ActionIconButtonContent(int iconRes, int labelRes, Function0 onClick, boolean highlighted) {
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.labelRes = labelRes;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        return k(scopeArg, composerArg, flagsArg);
    }

    /**
     * Casts the arguments to the scope, the composer and the boxed flags; the scope's getClass
     * call only forces a null check. Returns Unit whether the body was composed or skipped.
     */
    public final Object k(Object scopeArg, Object composerArg, Object flagsArg) {
        ComposerScope scope = (ComposerScope) scopeArg;
        int intValue = (Integer) flagsArg;
        scope.getClass();
        Composer composer = (Composer) composerArg;
        // The body is composed when (flags & 17) != 16; for example flags 16 skip to composer.skipToGroupEnd(),
        // while flags 0 or 17 compose.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier sizeModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Function0 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object rememberedValue = composer.rememberedValue();
            // The wrapper is rebuilt when the composer reports a different onClick, or when the
            // slot is still empty on first composition. A new handler is therefore picked up,
            // while an unchanged one keeps the same wrapper object across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DelegatingAction(0, onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            // Size comes before clickable and padding is chained after it, so the touch target
            // spans the whole tile while the content is inset.
            Modifier clickableModifier = ClickableModifiersKt.clickable(15, sizeModifier, null, (Function0) rememberedValue, false);
            CompositionLocal compositionKey = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(compositionKey)).getClass();
            Modifier paddedModifier = Preconditions5.padding(clickableModifier, 8.0f, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The composite key hash is captured before the node starts so the node can be tagged
            // with the position it is composed at.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted under an applier; without one, invalidApplier is called
            // before anything is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created from the shared constructor; on
            // recomposition the existing node is reused, and the setters below update only what
            // changed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set applies one property to the current node. The column gets its
            // measure policy, locals, key hash, deactivation callback and modifier in that order.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, setModifier);
            ((ViDimens) composer.consume(compositionKey)).getClass();
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 8.0f), composer, 0);
            ((ViDimens) composer.consume(compositionKey)).getClass();
            Modifier iconModifier = ComposeJavaInterop.size(companion, 24.0f);
            int iconRes = this.iconRes;
            iconModifier = CardSemanticsProperties.semanticsDrawableId(iconModifier, iconRes);
            Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
            CompositionLocal colorsKey = AppThemeKt.colorSchemeLocal;
            ComposeJavaInterop.Icon(painter, null, iconModifier, ((ThemeColors3) composer.consume(colorsKey)).iconColor(), 0, composer, 0);
            // A weight of 1 with fill true makes this spacer take all leftover column height,
            // which pushes the label box and the last spacer to the bottom edge.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composer, 0);
            ((ViDimens) composer.consume(compositionKey)).getClass();
            Modifier boxModifier = ComposeJavaInterop.height(companion, 40.0f);
            // Centers the label inside the 40 dp box without passing minimum constraints down to
            // it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            // For the box, the key hash and the deactivation callback go through one helper call
            // instead of the two NodeUpdater calls used for the column.
            ViewStateAdapter.composeContent(boxKeyHash, composer, setCompositeKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, materializedBoxModifier, setModifier);
            boolean highlighted = this.highlighted;
            int labelRes = this.labelRes;
            // Each branch opens its own replace group with a distinct key, so toggling highlighted
            // replaces the label's slots rather than reusing the other branch's.
            if (highlighted) {
                composer.startReplaceGroup(164824988);
                String label = CommonUtils3.getStringResource(labelRes, composer);
                // A highlighted label is drawn in the icon color; the other branch uses textColor.
                TextComposables2.styledText(2, 2, 221184, 66, ((ThemeColors3) composer.consume(colorsKey)).iconColor(), new ColorsPalette(3), null, composer, null, label);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(165198972);
                TextComposables2.styledTextOverflow(CommonUtils3.getStringResource(labelRes, composer), null, ((ThemeColors3) composer.consume(colorsKey)).textColor(), new ColorsPalette(3), 2, 2, composer, 221184, 66);
                composer.endReplaceGroup();
            }
            // Closes the box. The second endNode below closes the column, after the bottom spacer
            // has been added to it.
            composer.endNode();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 8.0f), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
