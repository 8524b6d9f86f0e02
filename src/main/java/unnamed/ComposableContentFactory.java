/*
 * Puts five different function bodies behind one three-argument function, chosen by the int given
 * at construction. Values 0 to 3 are composable content blocks called with a scope, a Composer and
 * changed flags. Each runs its body only when the composer allows it and otherwise skips to the
 * group end. Value 2 builds a small node tree by hand: a padded row holding an icon, a spacer and
 * a weighted column. Inside that column sit a title, padding, and a nested row with underlined
 * link text, a spacer and an arrow. Any other value combines a GatewayModel and an Installation
 * into a Pair.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposableContentFactory implements Function3 {
    /**
     * Selects the branch in invoke. It is fixed per instance, so an instance always produces the
     * same content or mapping.
     */
    public final int type;

    public ComposableContentFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast per branch, so an instance must be called with the argument
        // types of its own branch. For example, a type 0 instance whose first argument is not an
        // ItemScope fails with ClassCastException.
        switch (this.type) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // getClass() here serves only as a null check: a null scope throws
                // NullPointerException before the composer is used.
                itemScope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false and 17 gives true. When composer.n returns false,
                // composer.skipToGroupEnd() runs instead of the body.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads the current ViDimens from windowSizeLocal and passes it, with
                    // Modifier.Companion and 24, to CommonHelpers2.setSizedContent.
                    CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), Modifier.Companion, 24.0f, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope2 scope = (ComposerScope2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Shows the ic_ai_generate drawable through ImageIconKt.ContentImage, passing
                    // null and zero for the other content arguments.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_ai_generate, null, null, 0L, 0.0f, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerScope scope = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The outer row's modifier is Modifier.Companion with 16 passed to
                    // Preconditions5.padding.
                    androidx.compose.ui.Modifier rowModifier = Preconditions5.padding(Modifier.Companion, 16.0f);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Row children are arranged from the start edge and centered vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    // The composer's long key hash is folded to an int with Long.hashCode because
                    // the key setter takes an Integer.
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the result
                    // is set on the node.
                    androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // The constructor and the four setters below are fetched once and reused for
                    // the column and link-row nodes.
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Each of the three nodes here is opened the same way. The applier is checked,
                    // composer.startReusableNode() runs, the node is built with constructor when composer.getInserting() is
                    // true (otherwise composer.useNode() runs), and then the measure policy, locals, key
                    // and modifier are set.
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
                    // This node's setters run in the order measure policy, locals, key, the
                    // deactivated-node check through NodeUpdater.reconcile, then modifier.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, rowLocals, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, rowKey, setCompositeKey);
                    Function1<ComposeUiNode, Unit> applyChanges = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyChanges);
                    Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, rowMaterialized, setModifier);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The icon is sized 48, drawn from ic_help_center_faq, and has no content
                    // description.
                    androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(Modifier.Companion, 48.0f);
                    PainterKt.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_help_center_faq, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // An 8 spacer separates the icon from the text column.
                    SpacerKt.Spacer(ComposeJavaInterop.size(Modifier.Companion, 8.0f), composer, 0);
                    // EdgeFadeElement(1.0f, true) becomes the column's modifier in place of Modifier.Companion.
                    androidx.compose.ui.Modifier edgeFadeElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    // Column children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, edgeFadeElement);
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
                    NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, columnLocals, setLocals);
                    // ViewStateAdapter.composeContent receives the key, the key setter and
                    // applyChanges that the first node passed straight to NodeUpdater.set and
                    // NodeUpdater.reconcile. It sits between the locals and the modifier, matching
                    // the first node's order.
                    ViewStateAdapter.composeContent(columnKey, composer, setCompositeKey, composer, applyChanges);
                    NodeUpdater.set(composer, columnMaterialized, setModifier);
                    // Draws the geofencing_info_faq_title string in the scheme's titleColor.
                    InfoText.ResourceText(com.zenbetor.vicare.R.string.geofencing_info_faq_title, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).titleColor(), 0, 0, composer, 0, 58);
                    // Passes the current ViDimens and 8 to Helpers.applyPadding, between the title
                    // and the link row.
                    Helpers.applyPadding((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), Modifier.Companion, 8.0f, composer);
                    // The link row aligns its children to the top and uses a plain
                    // Modifier.Companion, so it gets no weight or padding of its own.
                    androidx.compose.ui.layout.MeasurePolicy linkRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int linkRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap linkRowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier linkRowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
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
                    NodeUpdater.set(composer, linkRowMeasurePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, linkRowLocals, setLocals);
                    ViewStateAdapter.composeContent(linkRowKey, composer, setCompositeKey, composer, applyChanges);
                    NodeUpdater.set(composer, linkRowMaterialized, setModifier);
                    // The link text is underlined, tagged "FEATURE_CARD_DESCRIPTION" so tests can
                    // look it up, and drawn in the same linkColor as the arrow icon below.
                    TextComposables2.resourceTextSingleLine(com.zenbetor.vicare.R.string.geofencing_info_faq_link, TestTagKt.testTag(Modifier.Companion, "FEATURE_CARD_DESCRIPTION"), ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).linkColor(), 0, 0, 0, TextDecoration.Companion.getUnderline(), composer, 12582960, 120);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // A 4 spacer keeps the arrow apart from the link text.
                    SpacerKt.Spacer(ComposeJavaInterop.size(Modifier.Companion, 4.0f), composer, 0);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The arrow icon is sized 16 and tinted with linkColor.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_arrow_right, ComposeJavaInterop.size(Modifier.Companion, 16.0f), null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).linkColor(), 0.0f, composer, 0, 20);
                    // These three composer.endNode() calls match the three composer.startReusableNode() calls above in
                    // number. Keep the two counts equal when adding or removing a node.
                    composer.endNode();
                    // Nodes close innermost first: the call above ends the link row, and this one
                    // ends the column.
                    composer.endNode();
                    // This last call ends the outer row, which was opened first.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerScope2 scope = (ComposerScope2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                // Case 3 has no content; only the composer.skipToGroupEnd() branch does anything.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // All three arguments, including the Unit, are null-checked by getClass() and
                // throw NullPointerException when null. The Unit is not otherwise used.
                GatewayModel gatewayModel = (GatewayModel) obj;
                Unit unit = (Unit) obj2;
                Installation installation = (Installation) obj3;
                gatewayModel.getClass();
                unit.getClass();
                installation.getClass();
                // The result pairs the model's gateway with the installation exactly as passed in.
                return new Pair(gatewayModel.getGateway(), installation);
            }
        }
    }
}
