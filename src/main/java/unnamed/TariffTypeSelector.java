/*
 * Composable content lambda that emits a centered column with a tariff icon, a headline title and
 * a secondary-colored subtitle, inside 16 units of padding. The column node is created on first
 * composition and reused afterwards. Its measure policy, composition locals, key hash and modifier
 * are set before the three children are emitted. Each child carries a test tag for UI tests.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TariffTypeSelector implements Function3 {
    public final int iconType;
    public final String title;
    public final String subtitle;

    public TariffTypeSelector(int i, String str, String str2) {
        this.iconType = i;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composerScope = (ComposerScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        composerScope.getClass();
        // If the caller passed no change state for the scope, bit 4 or bit 2 records whether it
        // changed. Example: incoming flags 16 with an unchanged scope become 18, and 18 & 19
        // equals 18, so the body counts as unchanged and may be skipped.
        if ((flags & 6) == 0) {
            flags |= composer.changed(composerScope) ? 4 : 2;
        }
        // The row is built only when this check passes. Otherwise composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The padding modifier is wrapped through the scope before it becomes the column's
            // modifier.
            androidx.compose.ui.Modifier modifierA = composerScope.wrap(Preconditions5.padding(companion, 16.0f));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierA);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier; without one, invalidApplier reports the error
            // before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is constructed only while inserting; on recomposition the existing node
            // is reused in place.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These setters apply each value to the current node, so they must run between
            // startReusableNode and endNode.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            int i = this.iconType;
            // iconType serves both as the drawable resource for the painter and as the drawable id
            // recorded in semantics, so tests can check which icon is shown.
            ImageContent.image(PainterResources_androidKt.painterResource(i, composer, 0), null,
                    CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(companion, "TARIFFS_TYPE_SELECTOR_IMAGE"), i),
                    null, null, 0.0f, null, composer, 56, 120);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The title and subtitle each get padding built with 16 as one of its values, plus
            // their own test tag.
            HeadlineTextKt.headline(this.title, TestTagKt.testTag(Preconditions5.paddingDefault(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), "TARIFFS_TYPE_SELECTOR_TEXT_MAIN"), 0L, new ColorsPalette(3), composer, 0, 4);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The subtitle color is read from the color scheme composition local.
            HeadlineTextKt.subline(this.subtitle, TestTagKt.testTag(Preconditions5.paddingDefault(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), "TARIFFS_TYPE_SELECTOR_TEXT_SUB"), ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTextSecondary(), new ColorsPalette(3), 0, 0, composer, 0, 48);
            // Closes the column node, so the image and both texts become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
