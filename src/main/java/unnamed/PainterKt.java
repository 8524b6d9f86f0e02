/*
 * Draws a painter as a childless layout node in Compose. DefaultIcon remembers a painter built
 * from an ImageSource, rebuilds it only when the source changes, and hands it to Icon with centre
 * alignment and crop scaling. Icon folds the per-parameter change bits into a dirty mask and skips
 * when nothing changed. Otherwise it resolves defaults, adds semantics when a description exists,
 * chains the clip, semantics and paint modifiers, and emits a node measured by
 * ConstrainedMeasurePolicy. It then registers IconLambda so Compose can rerun it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class PainterKt {
    /**
     * The painter is remembered and keyed by source: changed(source) or an empty slot builds a new
     * one with PainterBuilders.fromSource; otherwise the stored painter is reused.
     */
    public static final void DefaultIcon(ImageSource source, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        boolean sourceChanged = composer.changed(source);
        Object painter = composer.rememberedValue();
        if (sourceChanged || painter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            painter = PainterBuilders.fromSource(source, 1);
            composer.updateRememberedValue(painter);
        }
        // The null description means no semantics are added. Defaults 0 means every argument
        // passed here is used as given.
        Icon((SourcePainter) painter, null, modifier, Alignment.Companion.getCenter(), ScaleMode.Modes.crop, 1.0F, null, composer, 24632, 0);
    }

    public static final void Icon(Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, AlignmentStrategy alignment,
            ScaleMode contentScale, float alpha, ColorFilter2 colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Every path through the method reaches the endRestartGroup at the bottom, which keeps the
        // restart group balanced whether or not the body runs.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1142754848);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty. A zero slot means the caller did
        // not know, so the value is compared here: 4 marks it changed and 2 marks it the same.
        // When bit 8 is set, the painter is compared by instance with changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(painter) : restartComposer.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The description uses slot 0x70: 32 if it changed, 16 if it is the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        // A defaults bit marks a parameter as omitted: 4 for modifier, 8 for alignment, 0x10 for
        // scale, 0x20 for alpha, 0x40 for filter. An omitted parameter gets both bits of its slot,
        // so it never counts as changed. Example: with defaults equal to 4, dirty gains 0x180.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(alignment) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        ScaleMode currentScale;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            currentScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            currentScale = contentScale;
            dirty |= restartComposer.changed(contentScale) ? 16384 : 8192;
        } else {
            currentScale = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(alpha) ? 131072 : 65536;
        }
        int filterDefault = defaults & 0x40;
        ColorFilter2 currentFilter;
        if (filterDefault != 0) {
            dirty |= 0x180000;
            currentFilter = colorFilter;
        } else if ((0x180000 & changed) == 0) {
            currentFilter = colorFilter;
            dirty |= restartComposer.changed(colorFilter) ? 1048576 : 524288;
        } else {
            currentFilter = colorFilter;
        }
        AlignmentStrategy currentAlignment;
        // The mask keeps bit 0 and the "same" bit of all seven slots, so the body is skipped only
        // when every slot reports same and bit 0 is clear. Example: a changed painter puts 4 in
        // slot 0, the masked value no longer equals 599186, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            androidx.compose.ui.Modifier semantics = androidx.compose.ui.Modifier.Companion;
            // Defaults are resolved only on the executing path: Modifier, centre alignment, fit
            // scaling, alpha 1 and no filter.
            if (modifierDefault != 0) {
                currentModifier = semantics;
            }
            if (alignmentDefault != 0) {
                currentAlignment = Alignment.Companion.getCenter();
            } else {
                currentAlignment = alignment;
            }
            if (scaleDefault != 0) {
                currentScale = ScaleMode.Modes.fit;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (filterDefault != 0) {
                currentFilter = null;
            }
            // The empty sentinel tells a never-written remember slot apart from a stored value.
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The two branches use replace groups with different keys, so switching the
            // description between null and non-null does not misalign the remembered slots.
            if (contentDescription != null) {
                restartComposer.startReplaceGroup(1899222916);
                // The semantics lambda is rebuilt only when the description slot reads 32
                // (changed) or nothing is stored yet.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object properties = restartComposer.rememberedValue();
                if (descriptionChanged != 0 || properties == emptyValue) {
                    properties = new SwitchLambda6(contentDescription, 18);
                    restartComposer.updateRememberedValue(properties);
                }
                semantics = SemanticsModifiers.semantics(semantics, false, (Function1) properties);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1899381698);
                restartComposer.endReplaceGroup();
            }
            // The caller's modifier comes first, then the semantics, then clipping to bounds, and
            // painting last, so drawing stays inside the node's bounds.
            androidx.compose.ui.Modifier painted = PainterModifiers.paint(androidx.compose.ui.draw.ClipKt.clipToBounds(currentModifier.then(semantics)), painter, currentAlignment, currentScale, alpha, currentFilter, 2);
            // The policy needs no key because it is a singleton; it is stored once and read back
            // on every later pass.
            Object policy = restartComposer.rememberedValue();
            if (policy == emptyValue) {
                policy = ConstrainedMeasurePolicy.INSTANCE;
                restartComposer.updateRememberedValue(policy);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) policy;
            // The key hash and the locals are read before the node starts, as in any hand-emitted
            // node.
            int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, painted);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw after it is never reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a fresh node is built; otherwise the existing node at this position
            // is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Measure policy, locals, init, modifier and key hash are all pushed before endNode;
            // the node gets no children.
            NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            NodeUpdater.set(restartComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            restartComposer.endNode();
        } else {
            // When skipping, the raw alignment argument is what the restart lambda receives.
            restartComposer.skipToGroupEnd();
            currentAlignment = alignment;
        }
        // Non-null only when Compose keeps a restart scope for this call.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // IconLambda receives the original changed and defaults values, so a restart applies
            // the same default handling again.
            scopeUpdateScope.updateScope(new IconLambda(painter, contentDescription, currentModifier, currentAlignment, currentScale, alpha, currentFilter, changed, defaults));
        }
    }
}
