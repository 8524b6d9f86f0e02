/*
 * Compose content lambda that emits a full-size Box holding a single icon of size 16 drawn from a
 * drawable resource. invoke delegates to k, which skips when the composer allows it and otherwise
 * emits the Box layout node by hand, then the Icon inside it. The tint comes from the theme colour
 * scheme: the enabled icon colour when a tint provider is set, the disabled one when it is null.
 * The provider itself is never invoked here.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TintedIconContent implements Function3 {
    /**
     * Used as the accessibility tag on the icon modifier; the Icon's own content description comes
     * from description.
     */
    public final String contentDescription;

    /**
     * Drawable resource used both for the painter and for the semantics drawable id.
     */
    public final int iconResId;

    /**
     * Only its nullness is read, to choose between the enabled and disabled tint.
     */
    public final Function0 tintProvider;

    /**
     * Passed to Icon as its content description.
     */
    public final String description;

    public TintedIconContent(String contentDescription, int iconResId, Function0 tintProvider, String description) {
        this.contentDescription = contentDescription;
        this.iconResId = iconResId;
        this.tintProvider = tintProvider;
        this.description = description;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return k(scopeArg, composerArg, changedArg);
    }

    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue;
        ComposerScope composerScope = (ComposerScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        intValue = (Integer) changedArg;
        composerScope.getClass();
        // changed & 17 keeps bits 0 and 4; for changed 16 the masked value equals 16, so the first
        // argument is false and bit 0 is clear, letting the composer skip, while 17 or 0 both give
        // true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier fillModifier;
            MeasurePolicy intrinsicMeasurePolicy;
            int keyHash;
            CompositionInstance compositionInstance;
            androidx.compose.ui.Modifier composedModifiers;
            Function0<ComposeUiNode> composableFactory;
            androidx.compose.ui.Modifier modifier;
            int iconResId;
            androidx.compose.ui.Modifier modifierValue;
            Painter painter;
            long tintColor;

            // Box measure policy: the node fills its parent and centres its children, with minimum
            // constraints not propagated.
            fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            intrinsicMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Key hash, local map and materialized modifier are read before the node starts and
            // applied to it through the setters below.
            keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            compositionInstance = composer.getCurrentCompositionLocalMap();
            composedModifiers = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composableFactory = ComposeUiNode.Companion.getConstructor();
            // a node can only be inserted while the composer has an applier
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // When inserting, a fresh node is created; otherwise the node already at this slot
                // is reused and updated by the same setters.
                if (composer.getInserting()) {
                    composer.createNode(composableFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, intrinsicMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, compositionInstance, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, composedModifiers, ComposeUiNode.Companion.getSetModifier());
                // Icon modifier chain: accessibility tag, then semantics drawable id, then size
                // 16.
                modifier = Accessibility.withTag(androidx.compose.ui.Modifier.Companion, this.contentDescription);
                iconResId = this.iconResId;
                modifierValue = CardSemanticsProperties.semanticsDrawableId(modifier, iconResId);
                ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                modifierValue = ComposeJavaInterop.size(modifierValue, 16.0F);
                painter = PainterResources_androidKt.painterResource(iconResId, composer, 0);
                // Each branch opens a group with its own key, so the slot table keeps the two tint
                // paths apart when the provider's nullness changes.
                if (this.tintProvider != null) {
                    composer.startReplaceGroup(-1954687790);
                    tintColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).enabledIconColor();
                } else {
                    composer.startReplaceGroup(-1954686733);
                    tintColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).disabledIconColor();
                }
                composer.endReplaceGroup();
                ComposeJavaInterop.Icon(painter, this.description, modifierValue, tintColor, 0, composer, 0);
                // Closes the node opened by startReusableNode, which makes the Icon its only
                // child.
                composer.endNode();
            } else {
                ComposeChecks.invalidApplier();
                throw null;
            }
        } else {
            // Skip path: the content composed earlier stays in place unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
