/*
 * Compose UI for a full-width expandable row: a column with a themed background holds a clickable,
 * padded header row and content that animates in and out, driven by an expanded flag kept in
 * saveable state. The header receives the title with the onClick callback, an optional icon, and a
 * trailing part built from the value and a chevron angle animated between 0 and 180 degrees. The
 * function follows Compose's restart-group protocol: it tracks per-parameter change bits, skips
 * its body when nothing changed, and registers a lambda that recomposes it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public final class ExpandableRowKt {
    public static final void ExpandableRow(String title, androidx.compose.ui.Modifier modifier, Integer icon, String value, Function0 onClick,
            ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        title.getClass();
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1822909690);
        // Each parameter has a 3-bit slot in the changed bits; when the caller supplied none, the
        // slot gets 2 if the value is the same and 4 if it differs, shifted to the slot's
        // position, and the modifier slot is filled with 0x30 without comparing it.
        int dirty = ((changed & 6) == 0 ? (group.changed(title) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= group.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changed(value) ? 2048 : 1024;
        }
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (group.changedInstance(onClick) ? 16384 : 8192) : dirty) | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= group.changedInstance(content) ? 8388608 : 4194304;
        }
        androidx.compose.ui.Modifier resultModifier;
        // Skipping needs the same-bit of every slot set and bit 0 clear: with title, icon, value,
        // onClick and content all unchanged, the masked bits equal 4793490 (0x492492), while a
        // changed title contributes 4 instead of 2, clearing bit 1, so the body runs.
        if (group.shouldExecute((0x492493 & dirty2) != 4793490, dirty2 & 1)) {
            Object[] inputs = new Object[0];
            int invalid = (0x70000 & dirty2) == 131072 ? 1 : 0;
            Object cached = group.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The initializer for the saved expanded flag is remembered, so one instance serves
            // all recompositions; it is created on the first pass or when its slot is marked
            // changed.
            if (invalid != 0 || cached == empty) {
                cached = new SizeConfig(1);
                group.updateRememberedValue(cached);
            }
            StateHolder expanded = (MutableStateHolder) SaveableHelpers.rememberSaveableDefault(inputs, (Function0) cached, group, 0);
            // The chevron target is 180 while expanded and 0 otherwise; 0.01 is the visibility
            // threshold at which the animation counts as finished.
            StateHolder rotation = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F,
                    null, 0.01F, "ExpandableRowChevronRotation", null, group, 3072, 22);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(SizeKt.fillMaxWidth(companion, 1.0F),
                    ((ThemeColors3) group.consume(AppThemeKt.colorSchemeLocal)).getBackground(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), group, 0);
            int hashCode = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(group, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; without one the error path ends in a throw.
            if (group.getApplier() == null) {
                Preconditions3.readProtoList();
                throw null;
            }
            group.startReusableNode();
            // On first composition a new node is created and later passes reuse the existing one;
            // the node's measure policy, locals, key hash and modifier are then set.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            NodeUpdater.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(group, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(group, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(group, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier header = SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "ExpandableRowHeader"), 1.0F);
            boolean stateChanged = group.changed(expanded) | (dirty2 & 0x380000) == 1048576;
            Object onToggle = group.rememberedValue();
            // The click handler is rebuilt only when the state holder changes, so other
            // recompositions keep the same instance.
            if (stateChanged || onToggle == empty) {
                onToggle = new SwitchedAction(expanded, 13);
                group.updateRememberedValue(onToggle);
            }
            androidx.compose.ui.Modifier clickable = Modifiers.duplicateOnSharingFrame(15, header, null, (Function0) onToggle, false);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) group.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(clickable, 16.0F);
            ((ViDimens) group.consume(dimensLocal)).getClass();
            ComposableLambdaImpl iconContent;
            // The two branches use different group keys, so the composer keeps the slots of the
            // icon and no-icon cases apart when icon switches between null and a value.
            if (icon == null) {
                group.startReplaceGroup(74136759);
                group.endReplaceGroup();
                iconContent = null;
            } else {
                group.startReplaceGroup(74136760);
                int iconRes = icon.intValue();
                iconContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-634526633, true, new IconLambda(iconRes, 1), group, 54);
                group.endReplaceGroup();
            }
            RowLayouts.headerRow(padded, ComposableLambdaKt.rememberComposableLambda(540796275, true, new RowTitleLambda(0, title, onClick), group, 54), iconContent,
                    ComposableLambdaKt.rememberComposableLambda(606689286, true, new RowTrailingLambda(0, value, rotation), group, 54),
                    16.0F, group, 3120, 0);
            boolean visible = (Boolean) expanded.getValue();
            androidx.compose.animation.EnterTransition enter = ComposeJavaInterop.expandVertically().plus(ComposeJavaInterop.fadeIn());
            androidx.compose.animation.ExitTransition exit = ComposeJavaInterop.shrinkVertically().plus(ComposeJavaInterop.fadeOut());
            ComposableLambdaImpl expandedContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1093782316, true, new RowContentLambda(content, 0), group, 54);
            // Content is shown while the flag is true, entering with vertical expansion and
            // fade-in and leaving with vertical shrink and fade-out.
            AnimatedVisibilityKt.AnimatedVisibility(RowColumnModifiers.INSTANCE, visible, null, enter, exit, null, expandedContent, group, 1600518, 18);
            group.endNode();
            resultModifier = companion;
        } else {
            group.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A scope comes back only when the body read state; the lambda lets it recompose this call
        // with the same arguments and changed bits.
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperLambda(title, resultModifier, icon, value, onClick, content, changed));
        }
    }
}
