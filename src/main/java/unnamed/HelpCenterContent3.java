/*
 * Supplies three composable lambdas behind one Function3, picked by classId. Case 0 is a modifier
 * factory that returns a clickable modifier; its interaction source is remembered unless the local
 * indication is a NodeIndicationHandle. Case 1 emits a padded column with the HEMS lite help
 * title, description and a clickable learn-more row with a shortcut icon. Any other classId emits
 * the circulation pump banner column, whose learn-more row appears only when onClick is non-null.
 * The column cases emit layout nodes by hand: start a reusable node, create or reuse it, set its
 * measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class HelpCenterContent3 implements Function3 {
    /**
     * 0 selects the modifier branch, 1 the HEMS lite content, and every other value the
     * circulation pump banner.
     */
    public final int classId;
    /**
     * Used directly as the click handler in case 0 and wrapped in a remembered action in the other
     * cases; only the banner case checks it for null.
     */
    public final Function0 onClick;

    public HelpCenterContent3(int classId, Function0 onClick) {
        this.classId = classId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int classId = this.classId;
        // Shared layout values: both column cases use top arrangement and start alignment, and
        // their rows centre vertically.
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        Function0 onClick = this.onClick;
        // Results of composer.rememberedValue() are compared with this value. On a match a fresh value is built
        // and passed to composer.o(). Otherwise the stored value is reused as is.
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (classId) {
            case 0:
                {
                    // Clickable modifier that remembers its own interaction source
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) flags).getClass();
                    // The outer group keys the remembered slot used below, so the slot is found in
                    // the same place on every recomposition.
                    composer.startReplaceGroup(-756081143);
                    IndicationHandle indication = (IndicationHandle) composer.consume(IndicationKt.getLocalIndication());
                    InteractionEvents interactionSource;
                    // Each branch sits in its own keyed group, so switching between indication
                    // kinds doesn't reuse the other branch's slot; this one stays empty and passes
                    // no interaction source.
                    if (indication instanceof NodeIndicationHandle) {
                        composer.startReplaceGroup(-1604682242);
                        composer.endReplaceGroup();
                        interactionSource = null;
                    } else {
                        composer.startReplaceGroup(-1604549624);
                        Object remembered = composer.rememberedValue();
                        // On the first pass a new MutableInteractionEvents is stored; later
                        // recompositions get the same instance back, so clickable receives the
                        // same interaction source each time.
                        if (remembered == emptyValue) {
                            remembered = new MutableInteractionEvents();
                            composer.updateRememberedValue(remembered);
                        }
                        interactionSource = (InteractionEvents) remembered;
                        composer.endReplaceGroup();
                    }
                    // Built on the empty Modifier with enabled set to true and the raw onClick as
                    // handler.
                    androidx.compose.ui.Modifier clickable = ClickableModifiers.clickable(androidx.compose.ui.Modifier.Companion,
                            interactionSource, indication, true, null, this.onClick);
                    // Closes the outer group before returning, so groups stay balanced on this
                    // path.
                    composer.endReplaceGroup();
                    return clickable;
                }
            case 1:
                {
                    // HEMS lite help: header, description and a "learn more" link row
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // With changed = 16, changed & 0x11 equals 16 and the first argument is false,
                    // so the composer may skip to the group end; with changed = 0 it is true and
                    // the body runs. The low bit is passed separately as the second argument.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each ViDimens read here is only null-checked; the paddings and sizes
                        // below are literal dp values.
                        CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingAll(companion, 16.0F);
                        // Column measure policy with top arrangement and start alignment inside 16
                        // dp padding on every side.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                topArrangement, startAlignment, composer, 0);
                        // The key hash, locals and materialized modifier are read before the node
                        // starts and applied to it below.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
                        // Without an applier, invalidApplier() throws IllegalStateException, so no
                        // node is emitted and the following throw is never reached.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Creates the node on first composition and reuses the existing one on
                        // recomposition; the setters below must run after this and before endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, locals, key hash and modifier are each passed to their
                        // ComposeUiNode setter, in that order.
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        Integer boxedKey = compositeKey;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, boxedKey, setCompositeKey);
                        Function1<ComposeUiNode, Unit> onLocalMapChange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onLocalMapChange);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        // Children from here on go into the column node: the title, then the
                        // description, then the link row.
                        TitleTexts.title(com.zenbetor.vicare.R.string.energy_management_hems_lite_help_additionalInfo_title,
                                TestTagKt.testTag(companion, "energy_management_help_hems_lite_learn_more_header"), 0L, 0, 0,
                                composer, 48, 60);
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(Preconditions5.paddingSides(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                "energy_management_help_hems_lite_learn_more_description");
                        // The description is padded 4 dp on one side and coloured with the theme's
                        // description colour.
                        CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                        BodyTexts.text(com.zenbetor.vicare.R.string.energy_management_hems_lite_help_additionalInfo_description,
                                descriptionModifier, ((ThemeColors3) composer.consume(colorsLocal)).descriptionColor(), 0, composer,
                                0, 56);
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        androidx.compose.ui.Modifier linkPadding = Preconditions5.paddingSides(companion, 0.0F, 16.0F, 0.0F,
                                0.0F, 13);
                        // The click action is rebuilt only when onClick changes or the slot is
                        // empty; otherwise the stored OnClickAction is reused, so the modifier
                        // gets the same instance.
                        boolean onClickChanged = composer.changed(onClick);
                        Object clickAction = composer.rememberedValue();
                        if (onClickChanged || clickAction == emptyValue) {
                            clickAction = new OnClickAction(1, onClick);
                            composer.updateRememberedValue(clickAction);
                        }
                        androidx.compose.ui.Modifier linkModifier = ClickableModifiers.clickableWithDefaults(15, linkPadding, null,
                                (Function0) clickAction, false);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, linkModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The link row is a second node, nested inside the column, and is created
                        // or reused the same way.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                        // Sets the row's key hash and runs the same reconcile step that the column
                        // does in two separate calls.
                        CompositeKeys.update(rowCompositeKey, composer, setCompositeKey, composer, onLocalMapChange);
                        NodeUpdater.set(composer, rowMaterialized, setModifier);
                        BodyTexts.linkText(com.zenbetor.vicare.R.string.help_center_learn_more,
                                TestTagKt.testTag(companion, "energy_management_help_hems_lite_learn_more_link"),
                                ((ThemeColors3) composer.consume(colorsLocal)).linkColor(), 0, 0, 0, TextEmphasis.emphasized,
                                composer, 12582960, 120);
                        // The shortcut icon follows the link text in the row: tinted with the link
                        // colour, 12 dp in size and padded 4 dp on one side.
                        Painter painter = Painters.fromResource(com.zenbetor.vicare.R.drawable.ic_shortcut, composer, 0);
                        long linkColor = ((ThemeColors3) composer.consume(colorsLocal)).linkColor();
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        androidx.compose.ui.Modifier iconPadding = Preconditions5.paddingSides(companion, 4.0F, 0.0F, 0.0F,
                                0.0F, 14);
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        IconImages.icon(painter, null,
                                DrawableSemantics.drawableId(TestTagKt.testTag(ComposeJavaInterop.size(iconPadding, 12.0F),
                                "energy_management_help_hems_lite_learn_more_link_icon"),
                                com.zenbetor.vicare.R.drawable.ic_shortcut), linkColor, composer, 56, 0);
                        // Ends the row node first and then the column, the reverse of the order in
                        // which they were started.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When the body is skipped, the nodes from the last composition stay as
                        // they are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Circulation pump help banner with an optional "learn more" link
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // Same skip rule as the HEMS case.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingAll(companion, 16.0F);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                topArrangement, startAlignment, composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        Integer boxedKey = compositeKey;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, boxedKey, setCompositeKey);
                        Function1<ComposeUiNode, Unit> onLocalMapChange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onLocalMapChange);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        TitleTexts.title(com.zenbetor.vicare.R.string.geofencing_dhw_circulation_pump_help_banner_title,
                                TestTagKt.testTag(companion, "circulation_pump_banner_title"), 0L, 0, 0, composer, 48, 60);
                        ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                        // 4 dp tall, full-width spacer between the title and the description.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJavaInterop.height(companion, 4.0F), 1.0F), composer, 0);
                        // The description is an AnnotatedString loaded from the resource and drawn
                        // in the banner text colour.
                        androidx.compose.ui.text.AnnotatedString description = AnnotatedStrings.fromResource(
                                com.zenbetor.vicare.R.string.geofencing_dhw_circulation_pump_help_banner_description,
                                null, 0L, composer, 0, 6);
                        CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                        BodyTexts.annotatedText(0, 0, 48, 120, ((ThemeColors) composer.consume(colorsLocal)).bannerTextColor(),
                                composer, TestTagKt.testTag(companion, "circulation_pump_banner_description"), description);
                        // Without onClick the learn-more row is left out entirely.
                        if (onClick != null) {
                            // The row sits in its own keyed group and the absent case in an empty
                            // group with a different key, so when onClick switches between null
                            // and non-null the composer replaces the group instead of matching the
                            // row against unrelated slots.
                            composer.startReplaceGroup(1036483645);
                            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                            // Link text and arrow icon are spaced 4 dp apart.
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeJavaInterop.spacedBy(4.0F);
                            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                            androidx.compose.ui.Modifier linkPadding = Preconditions5.paddingSides(companion, 0.0F, 16.0F, 0.0F,
                                    0.0F, 13);
                            boolean onClickChanged = composer.changed(onClick);
                            Object clickAction = composer.rememberedValue();
                            if (onClickChanged || clickAction == emptyValue) {
                                // Same remember rule as in the HEMS case, here building a
                                // LinkClickAction.
                                clickAction = new LinkClickAction(2, onClick);
                                composer.updateRememberedValue(clickAction);
                            }
                            // The test tag goes on the clickable row, not on the text inside it.
                            androidx.compose.ui.Modifier linkModifier = TestTagKt.testTag(ClickableModifiers.clickableWithDefaults(15, linkPadding, null, (Function0) clickAction,
                                            false),
                                    "circulation_pump_learn_more_link");
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing,
                                    centerVertically, composer, 48);
                            int rowCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, linkModifier);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(createNode);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                            CompositeKeys.update(rowCompositeKey, composer, setCompositeKey, composer, onLocalMapChange);
                            NodeUpdater.set(composer, rowMaterialized, setModifier);
                            long linkColor = ((ThemeColors3) composer.consume(colorsLocal)).linkColor();
                            BodyTexts.actionText(com.zenbetor.vicare.R.string.common_learn_more,
                                    TestTagKt.testTag(companion, "InfoNoteTextLinkTag"), linkColor, TextEmphasis.emphasized,
                                    composer, 24624, 8);
                            androidx.compose.ui.Modifier iconModifier = DrawableSemantics.drawableId(companion,
                                    com.zenbetor.vicare.R.drawable.ic_arrow_right);
                            IconImages.icon(Painters.fromResource(com.zenbetor.vicare.R.drawable.ic_arrow_right, composer, 0),
                                    null, iconModifier, ((ThemeColors3) composer.consume(colorsLocal)).linkColor(), composer, 56, 0);
                            // Ends the row node inside its group before the group closes; the
                            // column node is ended after the branch.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1037634520);
                            composer.endReplaceGroup();
                        }
                        // Closes the column whether or not the link row was emitted.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
