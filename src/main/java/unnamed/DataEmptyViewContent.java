/*
 * Supplies Compose content bodies chosen by kind. Kind 0 draws the insights "no data" block: an
 * image above a padded column that holds a headline, a spacer and body text. Kind 1 draws only a
 * connection-error image. Any other kind renders the room control mode help. Each branch reads the
 * Compose changed flags and calls skipToGroupEnd when the composer decides not to run it. In
 * branch 0 the column is emitted by hand as a layout node: the node is started, created or reused,
 * given its measure policy, locals, key hash and modifier, filled with children and then ended.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposablesKt;

public final class DataEmptyViewContent implements Function3 {
    /**
     * Picks the content that invoke draws, and it is fixed for the life of the instance.
     */
    public final int kind;

    public DataEmptyViewContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier.Companion baseModifier = Modifier.Companion;
        // Cases 0 and 1 expect a ModifierProvider as the first argument, and the default case
        // expects a ComposerScope. If the argument has the wrong type, the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                ModifierProvider scope = (ModifierProvider) obj;
                Composer snapshotMutationPolicyImpl = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // The first argument is true unless the changed bits masked by 17 equal exactly
                // 16. For example, flags 17 give 17 and flags 1 give 1, so both pass true, while
                // flags 16 give 16 and pass false with bit 0 clear, which leaves the composer free
                // to skip.
                if (snapshotMutationPolicyImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The same drawable id is used for the painter and for the drawable tag on the
                    // image modifier, so keep the two in step if the image changes.
                    Painter painter = PainterResources.painterResource(com.zenbetor.vicare.R.drawable.ic_discover_statistics_empty_view, snapshotMutationPolicyImpl, 0);
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    long backgroundColor = ((ThemeColors3) snapshotMutationPolicyImpl.consume(colorSchemeLocal)).backgroundColor();
                    Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.foundation.ImageKt.Image(painter, null, DrawableModifiers.drawableTag(TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeJavaInterop.background(baseModifier, backgroundColor, shape), 1.0f), "dynamicAssistantInsights_noDataImage"), com.zenbetor.vicare.R.drawable.ic_discover_statistics_empty_view), null, null, 0.0f, null, snapshotMutationPolicyImpl, 56, 120);
                    Modifier background = ComposeJavaInterop.background(baseModifier, ((ThemeColors3) snapshotMutationPolicyImpl.consume(colorSchemeLocal)).backgroundColor(), shape);
                    CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
                    ((ViDimens) snapshotMutationPolicyImpl.consume(spacingLocal)).getClass();
                    // The column padding is a literal 16, applied before fillMaxWidth; the spacing
                    // local read just above is only null-checked.
                    Modifier columnModifier = SizeKt.fillMaxWidth(Preconditions5.padding(background, 16.0f), 1.0f);
                    // Children are stacked from the top and aligned with the default horizontal
                    // alignment.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.Defaults.horizontal, snapshotMutationPolicyImpl, 0);
                    int hashCode = Long.hashCode(snapshotMutationPolicyImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = snapshotMutationPolicyImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(snapshotMutationPolicyImpl, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier this composer cannot emit nodes, so the branch stops here
                    // and never reaches startReusableNode.
                    if (snapshotMutationPolicyImpl.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    snapshotMutationPolicyImpl.startReusableNode();
                    // While inserting, a new node is built from the factory; during recomposition
                    // the existing node at this position is reused.
                    if (snapshotMutationPolicyImpl.getInserting()) {
                        snapshotMutationPolicyImpl.createNode(nodeFactory);
                    } else {
                        snapshotMutationPolicyImpl.useNode();
                    }
                    // The measure policy, locals and key hash are set before reconcile, and the
                    // modifier after it.
                    NodeUpdater.set(snapshotMutationPolicyImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(snapshotMutationPolicyImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(snapshotMutationPolicyImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(snapshotMutationPolicyImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(snapshotMutationPolicyImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The headline and the body text both take full width and the same
                    // TextAlignment value, and a literal 16-high spacer separates them.
                    InfoText.headline(com.zenbetor.vicare.R.string.common_no_data_available, TestTagKt.testTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "dynamicAssistantInsights_noDataTitle"), 0L, new TextAlignment(3), snapshotMutationPolicyImpl, 48, 4);
                    ((ViDimens) snapshotMutationPolicyImpl.consume(spacingLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.height(baseModifier, 16.0f), snapshotMutationPolicyImpl, 0);
                    // The body text uses the theme text colour, while the headline passes 0L as
                    // its colour argument.
                    long textColor = ((ThemeColors3) snapshotMutationPolicyImpl.consume(colorSchemeLocal)).textColor();
                    TextFunctionsKt.bodyText(com.zenbetor.vicare.R.string.dynamic_assistant_insight_no_data_description, TestTagKt.testTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "dynamicAssistantInsights_noDataText"), textColor, new TextAlignment(3), null, 0, 0, snapshotMutationPolicyImpl, 48, 112);
                    // This closes the node opened by startReusableNode, and the three children
                    // above are its contents.
                    snapshotMutationPolicyImpl.endNode();
                } else {
                    // When execution is skipped, the previous output of this group is kept.
                    snapshotMutationPolicyImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ModifierProvider scope2 = (ModifierProvider) obj;
                Composer snapshotMutationPolicyImpl2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (snapshotMutationPolicyImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Kind 1 shows only the error image, at full width with its own test tag and
                    // drawable tag.
                    androidx.compose.foundation.ImageKt.Image(PainterResources.painterResource(com.zenbetor.vicare.R.drawable.ic_connection_error, snapshotMutationPolicyImpl2, 0), null, DrawableModifiers.drawableTag(TestTagKt.testTag(SizeKt.fillMaxWidth(baseModifier, 1.0f), "noDataImage"), com.zenbetor.vicare.R.drawable.ic_connection_error), null, null, 0.0f, null, snapshotMutationPolicyImpl2, 56, 120);
                } else {
                    snapshotMutationPolicyImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1, for example 2 or -1, ends up in this branch.
                ComposerScope composerScope = (ComposerScope) obj;
                Composer snapshotMutationPolicyImpl3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                composerScope.getClass();
                if (snapshotMutationPolicyImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    RoomControlModeComposables.RoomControlModeHelp(0, snapshotMutationPolicyImpl3);
                } else {
                    snapshotMutationPolicyImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
