/*
 * Compose content lambda that draws a clickable, padded box holding a 24-size icon whose tint
 * follows the selected flag. invoke forwards to k. k remembers a click wrapper keyed on onClick,
 * then builds the box layout node by hand. It must open the node, create or reuse it, set its
 * properties, emit the icon, and then end the node. When the changed bits allow skipping, nothing
 * is built.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class IconContent2 implements Function3 {

    public final Function0 onClick;

    public final boolean selected;
    public final int iconId;

    public IconContent2(int iconId, Function0 onClick, boolean selected) {
        this.onClick = onClick;
        this.selected = selected;
        this.iconId = iconId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return k(scopeArg, composerArg, changedArg);
    }

    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerScope scope = (ComposerScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changed is the composer's change bitmask, passed boxed as an Integer.
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body runs only when composer.n accepts the changed bits. Otherwise composer.skipToGroupEnd() is
        // called and nothing is drawn here.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Function0 action = this.onClick;
            // The wrapper is rebuilt only when onClick changed or nothing was remembered yet.
            // Otherwise the same instance is reused across recompositions.
            boolean invalid = composer.changed(action);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionFunction0(0, action);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clickable = ClickableModifiersKt.clickable(15, companion, null, clickAction, false);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(clickable, 12.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The node records the composite key hash of its position.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A null from composer.getApplier() ends with an error before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This opens the node that endNode closes below. The icon emitted between the two
            // becomes its child.
            composer.startReusableNode();
            // During insertion a new node is built from the factory. Otherwise the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters act on the node just opened, so they must stay between the create or
            // reuse step and endNode.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long color;
            // The accent colour is used when selected, and the icon colour otherwise.
            if (selected) {
                // Each colour branch passes its own constant to composer.J, and both are closed by
                // composer.endReplaceGroup() below. The two numbers must stay different.
                composer.startReplaceGroup(-1235534529);
                color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getAccentColor();
            } else {
                composer.startReplaceGroup(-1235533473);
                color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).iconColor();
            }
            composer.endReplaceGroup();
            // The tint is later read from this State instead of taking color directly.
            State animatedColor = ComposeJavaInterop.animateColorAsState(color, null, null, composer, 0);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.size(companion, 24.0f);
            // The State's ColorValue is unpacked to its raw long colour.
            long tint = ((ColorValue) animatedColor.getValue()).value;
            IconComposables.icon(PainterResources_androidKt.painterResource(iconId, composer, 0), null, sized, tint, composer, 56, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
