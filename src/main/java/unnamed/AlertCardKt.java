/*
 * Renders an alert card composable: a column with a full-width box holding a 280-high centered
 * image and a 32 square badge laid over its bottom start. Below that box come the title, an 8 gap
 * and the description, each with 16 horizontal padding. Colors come from AppTheme, and the image
 * comes from a drawable resource id. The method runs inside a restart group whose dirty flags
 * decide whether the body can be skipped. On exit it hands the restart scope a TwoArgDispatcher
 * holding the same arguments, so the card can be recomposed on its own.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AlertCardKt {

    /**
     * changed carries the caller's flags: bit 0, then 3 bits per parameter in the order modifier,
     * imageRes, badgeText, title, description.
     */
    public static final void AlertCard(androidx.compose.ui.Modifier modifier, int imageRes, String badgeText, String title, String description, androidx.compose.runtime.Composer composer, int changed) {
        // title and description must be non-null; getClass throws NullPointerException before any
        // group is started.
        title.getClass();
        description.getClass();
        // The key names this call site's group, and both branches reach endRestartGroup below,
        // which keeps the group balanced.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(364003231);
        // Read once and reused by each of the four node checks below.
        Applier<?> applier = composerImpl.getApplier();
        // Dirty bits for the parameters that changed since the last composition
        int dirty = changed | (composerImpl.changed(imageRes) ? 32 : 16) | (composerImpl.changed(title) ? 2048 : 1024) | (composerImpl.changed(description) ? 16384 : 8192);
        // dirty sets the higher bit of a pair for a changed argument and the lower one for an
        // unchanged argument: imageRes 32 or 16, title 2048 or 1024, description 16384 or 8192.
        // The bits for modifier and badgeText come from changed alone. Mask 9363 keeps bit 0 and
        // the unchanged bit of every slot (2, 16, 128, 1024, 8192), and skipping is possible only
        // when all five unchanged bits are set and bit 0 is clear. Example: changed = 0 with a new
        // title gives dirty 10256, and the mask yields 8208, not 9362, so the body runs.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier outerBoxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedOuterBox = ComposedModifierKt.materializeModifier(composerImpl, outerBoxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, outerBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedOuterBox, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier imageBoxModifier = ComposeJavaInterop.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 280.0f);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedImageBox = ComposedModifierKt.materializeModifier(composerImpl, imageBoxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, imageBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(hashCode3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedImageBox, ComposeUiNode.Companion.getSetModifier());
            // (dirty >> 3) & 14 moves the imageRes slot down to the first-argument position: a
            // changed id gives 32 >> 3 = 4, an unchanged one 16 >> 3 = 2. The image has no content
            // description, fills the width and uses ScaleModes.Companion.fit.
            ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, composerImpl, (dirty >> 3) & 14), null, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, ScaleModes.Companion.fit, 0.0f, null, composerImpl, 25016, 104);
            // Closes the image box, so the badge that follows is the outer box's second child and
            // draws over the image.
            composerImpl.endNode();
            // Round badge overlaid on the image
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            // Aligns within the outer box, which stays open until the second endNode below; moving
            // the badge out of that box would lose this alignment.
            androidx.compose.ui.Modifier badgeAligned = BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomStart);
            AppTheme.dimens(composerImpl).getClass();
            AppTheme.dimens(composerImpl).getClass();
            // Padding of 16 on the first two edges.
            androidx.compose.ui.Modifier badgePadded = Preconditions2.paddingEdges(badgeAligned, 16.0f, 16.0f, 0.0f, 0.0f, 12);
            AppTheme.dimens(composerImpl).getClass();
            // 32 square badge with the theme's badge background on a rectangle, applied after
            // FilterModifiers.withColorFilter.
            androidx.compose.ui.Modifier badgeModifier = ComposeJavaInterop.background(FilterModifiers.withColorFilter(ComposeJavaInterop.size(badgePadded, 32.0f), ColorFilters.standard), AppTheme.colors(composerImpl).badgeBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedBadge = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, badgePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(hashCode4, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedBadge, ComposeUiNode.Companion.getSetModifier());
            // Badge label in the theme color for text on badge backgrounds; badgeText is passed on
            // as given.
            TextComposables.text(0, 0, 6, 114, AppTheme.colors(composerImpl).onBadgeBackground(), new TextOption(3), null, composerImpl, null, badgeText);
            composerImpl.endNode();
            // Closes the badge box, then the outer box, so the title that follows goes back into
            // the column.
            composerImpl.endNode();
            long titleColor = AppTheme.colors(composerImpl).primaryText();
            androidx.compose.ui.Modifier titleWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.Modifier titleTopPadded = Preconditions2.paddingEdges(titleWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            AppTheme.dimens(composerImpl).getClass();
            // (dirty >> 9) & 14 shifts the title slot to the first-argument position: 2048 >> 9 =
            // 4 for a changed title, 1024 >> 9 = 2 for an unchanged one.
            TextComposables.headline(title, Preconditions2.paddingSymmetric(titleTopPadded, 16.0f, 0.0f, 2), titleColor, null, composerImpl, (dirty >> 9) & 14, 8);
            AppTheme.dimens(composerImpl).getClass();
            // 8 square gap between the title and the description.
            FileUtils.spacer(composerImpl, ComposeJavaInterop.size(modifierCompanion, 8.0f));
            long descriptionColor = AppTheme.colors(composerImpl).primaryText();
            androidx.compose.ui.Modifier descriptionWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.Modifier descriptionBottomPadded = Preconditions2.paddingEdges(descriptionWidth, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            AppTheme.dimens(composerImpl).getClass();
            // (dirty >> 12) & 14 shifts the description slot the same way: 16384 >> 12 = 4 and
            // 8192 >> 12 = 2.
            BodyText.body(description, Preconditions2.paddingSymmetric(descriptionBottomPadded, 16.0f, 0.0f, 2), descriptionColor, null, composerImpl, (dirty >> 12) & 14, 8);
            composerImpl.endNode();
        } else {
            // When skipping, the nodes from the last pass are kept, and the restart group still
            // ends below.
            composerImpl.skipToGroupEnd();
        }
        // Returns null when the group has nothing to restart, and then no dispatcher is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Passes changed rather than dirty, so a restart recomputes the comparisons from
            // scratch.
            restartScope.updateScope(new TwoArgDispatcher(modifier, imageRes, badgeText, title, description, changed));
        }
    }
}
