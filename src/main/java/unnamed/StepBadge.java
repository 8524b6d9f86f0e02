/*
 * Builds two Compose pieces directly on the composer: a numbered step badge and a column of
 * labelled rows joined by divider lines. showBadge nests an outer box, a faded box holding two
 * 48-size circles, a 32-size leaf and a 32-size badge-colored circle that carries the step number.
 * showLabelRow emits one row per AnnotatedString, each with a 56-wide track holding a 1-wide
 * divider and a content row. In that content row, a 56-wide badge slot filled for the row's index
 * and the label share an alignment line. Both functions record changed parameters in dirty bits
 * and skip when the composer allows. Both register a restart lambda that recomposes with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class StepBadge {
    public static final void showBadge(int step, int i, int i2, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        // The restart group opened here is closed by endRestartGroup below, and everything in
        // between must leave the composer balanced, with each startReusableNode matched by an
        // endNode in reverse order.
        androidx.compose.runtime.Composer impl = composer.startRestartGroup(-1569463949);
        Applier<?> applier = impl.getApplier();
        // Bit 0 of i2 marks the modifier as defaulted; in that case the body swaps in the empty
        // Modifier.Companion before using it.
        int defaultModifier = i2 & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier forces both low bits (i | 6); otherwise impl.changed(modifier) picks
            // 4 or 2.
            dirty = i | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = i | (impl.changed(modifier) ? 4 : 2);
        }
        // Bits 4 and 5 (48) hold the step's state; when the caller left them clear, the composer
        // is asked, and the result is 32 if step changed and 16 if it did not.
        if ((i & 48) == 0) {
            dirty |= impl.changed(step) ? 32 : 16;
        }
        // Mask 19 keeps bits 0, 1 and 4, and 18 means both parameters are known unchanged with bit
        // 0 clear. For example, a defaulted modifier (6 & 19 = 2) plus an unchanged step (16)
        // gives 18, so the composer may skip. A changed step gives 32 | 2, which masks to 2, so
        // the body runs.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if (defaultModifier != 0) {
                currentModifier = empty;
            }
            Alignment center = Alignment.Companion.getCenter();
            // Children of the outer box that set no alignment of their own are centered by this
            // policy.
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int outerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = ComposedModifierKt.materializeModifier(impl, currentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier; with none, invalidApplier is called
            // before anything is created.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first composition a new ComposeUiNode is built from the constructor; on
            // recomposition the existing node is reused and only the setters below update it.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run in a fixed order: measure policy, composition locals, key hash, then
            // reconcile, then modifier. Each NodeUpdater.set call pairs a value with the
            // ComposeUiNode setter that applies it.
            NodeUpdater.set(impl, outerPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(impl, outerLocals, setLocals);
            Integer outerKey = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, outerKey, setKeyHash);
            Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(impl, attach);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, outerModifier, setModifier);
            SharedHelpers2.dimens(impl).getClass();
            // The faded box is 56 wide and 60 high at 0.6 alpha, and holds the two 48-size circles
            // emitted below.
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.width(empty, 56.0F);
            SharedHelpers2.dimens(impl).getClass();
            androidx.compose.ui.Modifier faded = OffsetConverter.alpha(ComposeJavaInterop.height(sized, 60.0F), 0.6F);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Inner boxes use top-start placement, so any child that must be centered calls
            // boxScope.align itself.
            MeasurePolicy ringPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int ringKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap ringLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier ringModifier = ComposedModifierKt.materializeModifier(impl, faded);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ringPolicy, setPolicy);
            NodeUpdater.set(impl, ringLocals, setLocals);
            // Receives the same key hash, setter and attach function that the outer node passes to
            // NodeUpdater.set and reconcile as separate calls.
            KeyHashUpdater.update(ringKeyHash, impl, setKeyHash, impl, attach);
            NodeUpdater.set(impl, ringModifier, setModifier);
            SharedHelpers2.dimens(impl).getClass();
            androidx.compose.ui.Modifier topPadded = Preconditions5.paddingEdges(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            SharedHelpers2.dimens(impl).getClass();
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clipToBounds(topPadded);
            SharedHelpers2.dimens(impl).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.paddingAll(clipped, 4.0F);
            long shade = ColorTokens.shade;
            // The shade at 0.1 alpha fills a padded, clipped 48-size circle; a second 48-size
            // circle in the theme's ring color is centered over it.
            long faintShade = ColorValue.withAlpha(0.1F, shade);
            ShapeValue circle = ShapeDefaults.CIRCLE;
            androidx.compose.ui.Modifier tinted = ComposeJavaInterop.background(padded, faintShade, circle);
            SharedHelpers2.dimens(impl).getClass();
            // composeLayoutNode emits a leaf, so it needs no endNode of its own; the endNode after
            // the second circle closes the faded box.
            LayoutModifiers.composeLayoutNode(ComposeJavaInterop.size(tinted, 48.0F), impl, 0);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier ring = ComposeJavaInterop.background(boxScope.align(empty, center), AppThemeKt.colorsLocal(impl).ringColor(),
                    circle);
            SharedHelpers2.dimens(impl).getClass();
            LayoutModifiers.composeLayoutNode(ComposeJavaInterop.size(ring, 48.0F), impl, 0);
            impl.endNode();
            SharedHelpers2.dimens(impl).getClass();
            SharedHelpers2.dimens(impl).getClass();
            // graphics.e.c gets the circle shape and the shade at 0.6 alpha in both color slots,
            // and the result sizes a 32-size leaf that sits directly in the outer box.
            long shadowColor = ColorValue.withAlpha(0.6F, shade);
            androidx.compose.ui.Modifier shadowed = androidx.compose.ui.graphics.e.c(empty, 0.0F, 0.0F, 0.0F, 0.0F, circle,
                    ColorValue.withAlpha(0.6F, shade), shadowColor, 473039);
            SharedHelpers2.dimens(impl).getClass();
            LayoutModifiers.composeLayoutNode(ComposeJavaInterop.size(shadowed, 32.0F), impl, 0);
            // The badge color is taken from the theme's badgeColor holder as a ColorValue and read
            // at composition time.
            androidx.compose.ui.Modifier badgeBackground = ComposeJavaInterop.background(empty,
                    ((ColorValue) ((StateHolder) AppThemeKt.colorsLocal(impl).badgeColor).getValue()).value, circle);
            SharedHelpers2.dimens(impl).getClass();
            androidx.compose.ui.Modifier badgeSized = ComposeJavaInterop.size(badgeBackground, 32.0F);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int badgeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier badgeModifier = ComposedModifierKt.materializeModifier(impl, badgeSized);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, badgePolicy, setPolicy);
            NodeUpdater.set(impl, badgeLocals, setLocals);
            KeyHashUpdater.update(badgeKeyHash, impl, setKeyHash, impl, attach);
            NodeUpdater.set(impl, badgeModifier, setModifier);
            androidx.compose.ui.Modifier centered = boxScope.align(empty, center);
            // The text is the step in decimal, so step 3 shows "3", centered in the 32-size badge.
            String text = String.valueOf(step);
            InfoText.draw(0, 0, 0, 112, AppThemeKt.colorsLocal(impl).labelStyle(), new ColorsPalette(3), null, impl, centered,
                    text);
            // The first endNode closes the badge box and the second closes the outer box, matching
            // the two nodes still open.
            impl.endNode();
            impl.endNode();
        } else {
            // When skipped, the composer jumps past the whole group and keeps the nodes already
            // emitted.
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed; the lambda captures step, flags and
        // modifier so the runtime can call showBadge again.
        androidx.compose.runtime.ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentComposableLambda(step, i, i2, currentModifier));
        }
    }

    public static final void showLabelRow(androidx.compose.ui.Modifier modifier, List list, Function3 function3,
            androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer impl = composer.startRestartGroup(1644467376);
        Applier<?> applier = impl.getApplier();
        // Bits 1 and 2 track the modifier and are computed only when the caller left them clear.
        // Bits 4 and 5 always compare the list. 384 sets bits 7 and 8 for the function3 slot
        // without asking the composer.
        int dirty = ((i & 6) == 0 ? i | (impl.changed(modifier) ? 4 : 2) : i) | (impl.changed(list) ? 32 : 16) | 384;
        Function3 content;
        // Mask 147 keeps bits 0, 1, 4 and 7, and 146 means modifier and list unchanged with bit 0
        // clear. For example, 2 | 16 | 384 masks to 146, so the column may be skipped. A changed
        // list gives 2 | 32 | 384, which masks to 130, so the body runs.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // One column node wraps every row, stacking them from the top and aligning them to the
            // start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(impl, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // All rows live inside one replace group, so a change in how many rows are emitted
            // stays within it.
            impl.startReplaceGroup(21664251);
            Iterator iterator = ((Iterable) list).iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Badges are drawn by the shared default content; the passed lambda only goes to the restart
                // lambda when this call is skipped.
                content = LabelRowContent.DEFAULT;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                // The index is checked before any node is emitted for the item; if it has wrapped
                // negative, indexOverflow is called instead.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionChecks.indexOverflow();
                    throw null;
                }
                // Each list element must be an AnnotatedString; any other type fails this cast.
                androidx.compose.ui.text.AnnotatedString label = (androidx.compose.ui.text.AnnotatedString) item;
                androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
                // Max intrinsic height makes the row as tall as its tallest child, which gives the
                // track's fillMaxHeight a finite height to fill, so the divider spans the row.
                androidx.compose.ui.Modifier rowSized = IntrinsicKt.height(SizeKt.fillMaxWidth(empty, 1.0F), IntrinsicSize.Max);
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, rowSized);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(rowConstructor);
                } else {
                    impl.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(impl, rowPolicy, setPolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(impl, rowLocals, setLocals);
                Integer rowKey = rowKeyHash;
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(impl, rowKey, setKeyHash);
                Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.reconcile(impl, attach);
                Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(impl, rowModifier, setModifier);
                CompositionLocal dimensLocal = AppThemeKt.localDimens;
                ((ViDimens) impl.consume(dimensLocal)).getClass();
                // The track and the content row both start at the row box's top-start, so the
                // centered line of a 56-wide track falls under the middle of the 56-wide badge
                // slot.
                androidx.compose.ui.Modifier lineColumnSized = SizeKt.fillMaxHeight(ComposeJavaInterop.width(empty, 56.0F), 1.0F);
                MeasurePolicy lineColumnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int lineColumnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap lineColumnLocals = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier lineColumnModifier = ComposedModifierKt.materializeModifier(impl, lineColumnSized);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(rowConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, lineColumnPolicy, setPolicy);
                NodeUpdater.set(impl, lineColumnLocals, setLocals);
                KeyHashUpdater.update(lineColumnKeyHash, impl, setKeyHash, impl, attach);
                NodeUpdater.set(impl, lineColumnModifier, setModifier);
                PaddingSpec linePadding;
                // Distinct replace-group keys per branch let the composer tell the branches apart
                // when a row moves into or out of first place.
                if (index == 0) {
                    impl.startReplaceGroup(-1253222702);
                    ((ViDimens) impl.consume(dimensLocal)).getClass();
                    // Only the first row's line is padded, with 24 as the second padding argument;
                    // every other row passes zeros.
                    linePadding = Preconditions5.paddingValues(0.0F, 24.0F, 0.0F, 0.0F, 13);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1253220329);
                    impl.endReplaceGroup();
                    linePadding = Preconditions5.paddingValuesSymmetric(0.0F, 0.0F, 3);
                }
                Spacing spacing = ((ViDimens) impl.consume(dimensLocal)).spacing;
                androidx.compose.ui.Modifier lineWidth = ComposeJavaInterop.width(empty, 1.0F);
                int lastIndex = list.size() - 1;
                Alignment topCenter = Alignment.Companion.getTopCenter();
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                androidx.compose.ui.Modifier lineHeight;
                // The last row's line is a fixed 24 high rather than filling the row, so it ends
                // there instead of running to the row's bottom. In a one-item list the only row is
                // both first and last.
                if (index == lastIndex) {
                    impl.startReplaceGroup(-194851361);
                    ((ViDimens) impl.consume(dimensLocal)).getClass();
                    lineHeight = boxScope.align(ComposeJavaInterop.height(empty, 24.0F), topCenter);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-194628595);
                    impl.endReplaceGroup();
                    lineHeight = boxScope.align(SizeKt.fillMaxHeight(empty, 1.0F), topCenter);
                }
                // The divider leaf is 1 wide and top-center aligned in the track, padded as chosen
                // above and filled with the theme's divider color as a rectangle.
                LayoutModifiers.composeLayoutNode(ComposeJavaInterop.background(
                        boxScope.align(Preconditions5.withPadding(lineWidth.then(lineHeight), linePadding), topCenter),
                        ((ThemeColors3) impl.consume(AppThemeKt.localColors)).dividerColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), impl,
                        0);
                impl.endNode();
                // The content row overlaps the track inside the top-start row box and lays out the
                // badge slot and the label from the start, along the top.
                androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(empty, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
                int contentKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, fullWidth);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(rowConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, rowMeasure, setPolicy);
                NodeUpdater.set(impl, contentLocals, setLocals);
                KeyHashUpdater.update(contentKeyHash, impl, setKeyHash, impl, attach);
                NodeUpdater.set(impl, contentModifier, setModifier);
                ((ViDimens) impl.consume(dimensLocal)).getClass();
                androidx.compose.ui.Modifier badgeWidth = ComposeJavaInterop.width(empty, 56.0F);
                LineReference baseline = AlignmentLineKt.a;
                // The badge slot and the label both carry an alignment element on the same line,
                // so the row aligns them by that line instead of by their tops.
                androidx.compose.ui.Modifier badgeAligned = badgeWidth.then(new BaselineAlignElement(baseline));
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int badgeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeModifier = ComposedModifierKt.materializeModifier(impl, badgeAligned);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(rowConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, badgePolicy, setPolicy);
                NodeUpdater.set(impl, badgeLocals, setLocals);
                KeyHashUpdater.update(badgeKeyHash, impl, setKeyHash, impl, attach);
                NodeUpdater.set(impl, badgeModifier, setModifier);
                // The slot's content comes from the default content called with this row's index,
                // so the first label's slot gets index 0.
                content.invoke(index, impl, 48);
                impl.endNode();
                androidx.compose.ui.Modifier labelAligned = SizeKt.fillMaxWidth(empty, 1.0F).then(new BaselineAlignElement(baseline));
                ((ViDimens) impl.consume(dimensLocal)).getClass();
                ((ViDimens) impl.consume(dimensLocal)).getClass();
                // The label takes the width left after the 56-wide slot, since a Row measures
                // unweighted children in order.
                LabelText.show(label, Preconditions5.paddingEdges(labelAligned, 16.0F, 0.0F, 0.0F, 16.0F, 6), 0L, null, impl, 0,
                        12);
                // These two endNode calls close the content row and then the row box, leaving the
                // column balanced after each item.
                impl.endNode();
                impl.endNode();
                // The index advances only after the item's nodes close, and it is what the
                // first-row and last-row checks compare against.
                index = nextIndex;
            }
            // After the loop, the replace group and then the column node close; an empty list
            // leaves an empty column.
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            content = function3;
        }
        // The restart lambda repeats the modifier, list, chosen content and flags, so a later
        // recomposition can call showLabelRow with them.
        androidx.compose.runtime.ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda8(modifier, list, content, i, 1));
        }
    }
}
