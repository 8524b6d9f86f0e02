/*
 * Supplies two composable bodies for a column-scoped content slot; the index given at construction
 * picks which one runs. Index 0 emits a padded column holding a full-width text and a colored
 * button whose click runs the callback. Any other index emits a padded column holding a row
 * (weighted title plus clickable info icon), then a card and a description text; the icon click
 * also reaches the callback, through a remembered wrapper. Both bodies emit layout nodes by hand,
 * in a fixed order: check the applier, start or reuse a node, push its measure policy, locals, key
 * hash and modifier, add the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * One class serves both bodies: index chooses the branch in invoke, and callback is shared by both
 * branches.
 */
public final class AirConditioningContentLambda implements Function3 {
    /**
     * 0 selects the message-and-button body; every other value selects the title, card and
     * description body.
     */
    public final int index;
    /**
     * Click handler run by the button in body 0 and by the info icon in the other body.
     */
    public final Function0 callback;

    public AirConditioningContentLambda(int index, Function0 callback) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * The arguments arrive untyped: the layout scope, the Composer and the boxed changed-flags
     * Integer. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int index = this.index;
        // Start alignment and top arrangement are read once up front because both branches build
        // their outer column with them.
        Alignment.Horizontal start = Alignment.Companion.getStart();
        androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        // Only 0 has its own case; any other value, including negatives, falls to default.
        switch (index) {
            case 0:
                {
                    ComposerScope scope = (ComposerScope) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The scope is only null-checked; nothing else reads it.
                    scope.getClass();
                    // shouldExecute decides, from the masked changed bits and bit 0, whether to
                    // emit again. When it returns false, skipToGroupEnd keeps what was emitted
                    // last time.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // Padding of 16 on all sides around the whole column.
                        androidx.compose.ui.Modifier padded = DimensUtils.allSides(companion, 16.0F);
                        // The column stacks children from the top and aligns them to the start
                        // edge.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        // The key hash, the current locals and the materialized modifier are all
                        // taken before startReusableNode, so they describe this call site rather
                        // than the new node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // Compose's invalidApplier throws, so the throw that follows is never
                        // reached; a null applier means the body is not running under a UI
                        // composition.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // When inserting, a fresh node is built with the ComposeUiNode
                        // constructor; on recomposition the existing node at this position is
                        // reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // NodeUpdater pushes each value into the node through the matching
                        // ComposeUiNode setter. All of them must run between the node start and
                        // endNode.
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Fraction 1 makes the text span the column's full width.
                        androidx.compose.ui.Modifier textModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        String text = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.air_to_air_details_no_defined_time_program, composer);
                        // The text is drawn in the theme's onSurface color, taken from
                        // colorSchemeLocal.
                        TextComposables2.styledText(0, 0, 48, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getOnSurface(), null, null, composer, textModifier, text);
                        // Inserts content sized 16 from the current dimensions, separating the
                        // text from the button.
                        CommonHelpers2.setSizedContent((ViDimens) composer.consume(dimensLocal), companion, 16.0F, composer);
                        // The button takes a test tag and a string resource for its label and runs
                        // callback on click; the true argument is passed in the position that
                        // likely enables it.
                        ButtonsKt.ColoredResourceButton(TestTagKt.testTag(companion, "AirConditioningDetailsScreen_TimeProgram_EMPTY_CARD_BUTTON"),
                                com.zenbetor.vicare.R.string.air_to_air_details_goto_time_program, null, true, false,
                                null, this.callback, composer, 3078, 52);
                        // Closes the column opened by startReusableNode; every start must be
                        // matched by exactly one endNode, or later siblings would attach to the
                        // wrong parent.
                        composer.endNode();
                    } else {
                        // Skipping leaves the previous column and its children in place untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerScope scope = (ComposerScope) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    // Same skip test as body 0; only this branch's children differ.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The outer column again gets padding of 16 on every side and the same
                        // column policy.
                        androidx.compose.ui.Modifier padded = DimensUtils.allSides(companion, 16.0F);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
                        // Each setter is kept in a local because the nested row node reuses all
                        // four of them.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        // The hash is boxed here because the setter takes an Integer.
                        Integer compositeHash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, compositeHash, setHash);
                        // The node init callback is passed to reconcile, not set as a value.
                        Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, init);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        // The row lays its children from the start edge, aligned to the top.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                Alignment.Companion.getTop(), composer, 0);
                        // The row's hash and locals are read after the column has started, so they
                        // belong to the row's position inside the column.
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        // The row gets no modifier of its own beyond the companion.
                        androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The column has not been ended yet, so this node becomes its first child;
                        // the same ComposeUiNode constructor builds it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are the ones kept above, applied now to the row node.
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                        // A single helper sets the row's key hash and runs the init reconcile, the
                        // two steps done separately for the column.
                        ComposeNodeHelpers.applyHashAndInit(rowHash, composer, setHash, composer, init);
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        // Weight 1 with fill true gives the title all the width the icon does not
                        // take, which pushes the icon to the end of the row.
                        TitleTexts.cardTitle(0, 0, 0, 124, 0L, null, null, composer,
                                TestTagKt.testTag(new WeightModifier(1.0F, true), "SAVINGS_ACTIVATION_SAVINGS_CARD_TITLE"),
                                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.savings_activation_card_title, composer));
                        // The help icon is clipped to a circle, so its click ripple stays round.
                        androidx.compose.ui.Modifier helpModifier = ClipModifiers.clip(TestTagKt.testTag(companion, "SAVINGS_ACTIVATION_SAVINGS_CARD_HELP"), AppShapes.circle);
                        Function0 callback = this.callback;
                        // The click wrapper is remembered: it is rebuilt only when callback
                        // changes or the slot is still empty, so clickable sees the same instance
                        // across recompositions.
                        boolean callbackChanged = composer.changed(callback);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new CallbackLambda(1, callback);
                            composer.updateRememberedValue(onClick);
                        }
                        // The info icon is clickable and runs the remembered wrapper on click; the
                        // remaining values are call defaults.
                        ResourceIconKt.ResourceIcon(com.zenbetor.vicare.R.drawable.ic_info, ClickModifiers.clickable(15, helpModifier, null, (Function0) onClick, false), null,
                                0L, 0.0F, composer, 0, 28);
                        // Ends the row. From here on, children attach to the outer column again.
                        composer.endNode();
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        // wrapContentHeight with unbounded false centres the card vertically and
                        // lets it measure its own height.
                        androidx.compose.ui.Modifier cardModifier = SizeKt.wrapContentHeight(DimensUtils.sides(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
                        // The card background comes from the theme's cardBackground color; the
                        // other three colors are left to their defaults.
                        CardColorSet colors = CardStyle.cardColors(((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getCardBackground(), 0L, 0L, 0L, composer, 24576, 14);
                        ButtonColors2 cardShape = ((ViDimens) composer.consume(dimensLocal)).cards;
                        // The card's inner content is the shared SavingsCardContent.content
                        // lambda, with an elevation built by CardStyle.
                        CardComposables.card(cardModifier, null, colors, CardStyle.cardElevation(0.0F, 62), null, SavingsCardContent.content, composer, 196608, 18);
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(DimensUtils.sides(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                "SAVINGS_ACTIVATION_SAVINGS_CARD_DESCRIPTION");
                        // The description text goes below the card, with the same padded modifier
                        // shape as the card plus a test tag.
                        BodyTexts.body(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.savings_activation_card_description, composer), descriptionModifier, 0L,
                                null, 0, 0, composer, 0, 60);
                        // Closes the outer column. Two endNode calls match the two
                        // startReusableNode calls in this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
