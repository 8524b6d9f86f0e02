package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class AlertCardKt {

    /**
     * Builds a column: a full-width box holding a 280-high image with a badge at its bottom start,
     * then the title, an 8 spacer and the description. Null `title` or `description` throws at
     * once; `badgeText` is not checked.
     */
    public static final void AlertCard(androidx.compose.ui.d modifier, int imageRes, String badgeText, String title, String description, androidx.compose.runtime.a composer, int changed) {
        title.getClass();
        description.getClass();
        androidx.compose.runtime.c composerImpl = composer.g(364003231);
        NodeApplier applier = composerImpl.a_4;
        // Dirty bits for the parameters that changed since the last composition
        int dirty = changed | (composerImpl.c(imageRes) ? 32 : 16) | (composerImpl.I(title) ? 2048 : 1024) | (composerImpl.I(description) ? 16384 : 8192);
        // 9363 is bit 0 plus the low "unchanged" bit of all five slots (2, 16, 128, 1024, 8192).
        // The body is skipped only when the masked value equals 9362.
        if (composerImpl.n(dirty & 1, (dirty & 9363) != 9362)) {
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.verticalTop, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionApplier localMap = composerImpl.P();
            androidx.compose.ui.d columnModifier = ComposedModifierKt.c(composerImpl, modifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeCheck.reportInvalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            ComposeUpdater.rememberKeyed(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            ComposeUpdater.rememberKeyed(composerImpl, localMap, ComposeUiNode.Companion.e);
            ComposeUpdater.rememberKeyed(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            ComposeUpdater.sideEffect(composerImpl, ComposeUiNode.Companion.h);
            ComposeUpdater.rememberKeyed(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d outerBoxModifier = SizeKt.d(modifierCompanion, 1.0f);
            LayoutMeasurePolicy outerBoxPolicy = BoxMeasurePolicies.findOrCreateSpec(Alignments.Companion.topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            CompositionApplier localMap2 = composerImpl.P();
            androidx.compose.ui.d materializedOuterBox = ComposedModifierKt.c(composerImpl, outerBoxModifier);
            if (applier == null) {
                ComposeCheck.reportInvalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            ComposeUpdater.rememberKeyed(composerImpl, outerBoxPolicy, ComposeUiNode.Companion.f);
            ComposeUpdater.rememberKeyed(composerImpl, localMap2, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setComposeContent(hashCode2, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            ComposeUpdater.rememberKeyed(composerImpl, materializedOuterBox, ComposeUiNode.Companion.d);
            androidx.compose.ui.d imageBoxModifier = SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), 280.0f);
            LayoutAlignment center = Alignments.Companion.center;
            LayoutMeasurePolicy imageBoxPolicy = BoxMeasurePolicies.findOrCreateSpec(center, false);
            int hashCode3 = Long.hashCode(composerImpl.T);
            CompositionApplier localMap3 = composerImpl.P();
            androidx.compose.ui.d materializedImageBox = ComposedModifierKt.c(composerImpl, imageBoxModifier);
            if (applier == null) {
                ComposeCheck.reportInvalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            ComposeUpdater.rememberKeyed(composerImpl, imageBoxPolicy, ComposeUiNode.Companion.f);
            ComposeUpdater.rememberKeyed(composerImpl, localMap3, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setComposeContent(hashCode3, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            ComposeUpdater.rememberKeyed(composerImpl, materializedImageBox, ComposeUiNode.Companion.d);
            // `(dirty >> 3) & 14` moves imageRes's bits into the callee's first slot. For example,
            // changed 32 >> 3 = 4.
            PainterFactory.image(DrawableResources.painter(imageRes, composerImpl, (dirty >> 3) & 14), null, SizeKt.d(modifierCompanion, 1.0f), null, ScaleModes.Companion.fit, 0.0f, null, composerImpl, 25016, 104);
            // Closes the image box; the badge that follows is a sibling inside the outer box.
            composerImpl.U(true);
            // Round badge overlaid on the image
            LayoutAlignment bottomStart = Alignments.Companion.bottomStart;
            androidx.compose.ui.d badgeAligned = BoxScopeInstance.INSTANCE.a(modifierCompanion, bottomStart);
            AppTheme.dimens(composerImpl).getClass();
            AppTheme.dimens(composerImpl).getClass();
            // The final argument flags which edges use defaults. 12 marks the third and fourth, so
            // only start 16 and top 16 apply.
            androidx.compose.ui.d badgePadded = Preconditions2.paddingEdges(badgeAligned, 16.0f, 16.0f, 0.0f, 0.0f, 12);
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.d badgeModifier = BackgroundKt.b(FilterModifiers.withColorFilter(SizeKt.n(badgePadded, 32.0f), ColorFilters.standard), AppTheme.colors(composerImpl).badgeBackground(), androidx.compose.ui.graphics.h.a);
            LayoutMeasurePolicy badgePolicy = BoxMeasurePolicies.findOrCreateSpec(center, false);
            int hashCode4 = Long.hashCode(composerImpl.T);
            CompositionApplier localMap4 = composerImpl.P();
            androidx.compose.ui.d materializedBadge = ComposedModifierKt.c(composerImpl, badgeModifier);
            if (applier == null) {
                ComposeCheck.reportInvalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            ComposeUpdater.rememberKeyed(composerImpl, badgePolicy, ComposeUiNode.Companion.f);
            ComposeUpdater.rememberKeyed(composerImpl, localMap4, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setComposeContent(hashCode4, composerImpl, ComposeUiNode.Companion.g, composerImpl, ComposeUiNode.Companion.h);
            ComposeUpdater.rememberKeyed(composerImpl, materializedBadge, ComposeUiNode.Companion.d);
            TextComposables.text(0, 0, 6, 114, AppTheme.colors(composerImpl).onBadgeBackground(), new TextOption(3), null, composerImpl, null, badgeText);
            // These two calls close the badge box and then the outer box, in that order.
            composerImpl.U(true);
            composerImpl.U(true);
            long titleColor = AppTheme.colors(composerImpl).primaryText();
            androidx.compose.ui.d titleWidth = SizeKt.d(modifierCompanion, 1.0f);
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.d titleTopPadded = Preconditions2.paddingEdges(titleWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            AppTheme.dimens(composerImpl).getClass();
            // Title bits 2048 >> 9 = 4 land in the callee's first slot. Mask 13 applies only the
            // top 16.
            TextComposables.headline(title, Preconditions2.paddingSymmetric(titleTopPadded, 16.0f, 0.0f, 2), titleColor, null, composerImpl, (dirty >> 9) & 14, 8);
            AppTheme.dimens(composerImpl).getClass();
            FileUtils.spacer(composerImpl, SizeKt.n(modifierCompanion, 8.0f));
            long descriptionColor = AppTheme.colors(composerImpl).primaryText();
            androidx.compose.ui.d descriptionWidth = SizeKt.d(modifierCompanion, 1.0f);
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.d descriptionBottomPadded = Preconditions2.paddingEdges(descriptionWidth, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            AppTheme.dimens(composerImpl).getClass();
            // Description bits 16384 >> 12 = 4. Mask 7 applies only the bottom 16.
            BodyText.body(description, Preconditions2.paddingSymmetric(descriptionBottomPadded, 16.0f, 0.0f, 2), descriptionColor, null, composerImpl, (dirty >> 12) & 14, 8);
            // Closes the column opened at the start.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        // On recomposition the card is re-invoked with the original `changed`, not `dirty`, so the
        // comparisons above run again.
        androidx.compose.runtime.g restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new TwoArgDispatcher(modifier, imageRes, badgeText, title, description, changed);
        }
    }
}
