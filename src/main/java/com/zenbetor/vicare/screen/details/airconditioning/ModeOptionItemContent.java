/*
 * Renders one mode option as a clickable column: an icon tinted with the theme highlight colour,
 * then a box holding the option's title. Both the icon and the title resources come from
 * AirConditioningModeKt for the held item. A click runs a ModeSelectScrollAction built from the
 * same item, list, list state, scope and callback; that action reports the choice and may scroll
 * the list. isCompact only changes how the title is drawn and coloured.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import unnamed.TextComposables2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.CardSemanticsProperties;
import unnamed.ClickableModifiersKt;
import unnamed.CommonUtils3;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.TextAlignment;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ModeOptionItemContent implements Function3 {
    /**
     * When true, the title uses the highlight colour and styledText; when false, it uses the text
     * colour and styledTextOverflow.
     */
    public final boolean isCompact;
    public final Function1<AirConditioningDetails.AirConditioningModeOptionItem, Unit> onModeClick;
    public final AirConditioningDetails.AirConditioningModeOptionItem item;
    public final LazyListState listState;
    public final List<AirConditioningDetails.AirConditioningModeOptionItem> items;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ModeOptionItemContent(Function1<? super AirConditioningDetails.AirConditioningModeOptionItem, Unit> onModeClick,
            AirConditioningDetails.AirConditioningModeOptionItem item, LazyListState listState,
            List<? extends AirConditioningDetails.AirConditioningModeOptionItem> items, kotlinx.coroutines.CoroutineScope scope, boolean isCompact) {
        this.onModeClick = (Function1<AirConditioningDetails.AirConditioningModeOptionItem, Unit>) onModeClick;
        this.item = item;
        this.listState = listState;
        this.items = (List<AirConditioningDetails.AirConditioningModeOptionItem>) items;
        this.scope = scope;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        // This uses the same skip rule as the timer content: flags masked with 17 that equal 16
        // mean unchanged and not forced, so the composer jumps to the group end.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The non-short-circuit | makes all five changed calls run. Each one then uses its
            // slot in the same order on every pass; with || the calls after the first true result
            // would be skipped.
            boolean changed = composer.changed(this.onModeClick) | composer.changed(this.item) | composer.changed(this.listState) | composer.changedInstance((Object) this.items) | composer.changedInstance((Object) this.scope);
            Object remembered = composer.rememberedValue();
            // The click action is cached and rebuilt only when one of those five inputs changes.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ModeSelectScrollAction(this.scope, this.listState, this.item, this.items, this.onModeClick);
                composer.updateRememberedValue(remembered);
            }
            // The whole cell, filled to maximum size, is the click target.
            androidx.compose.ui.Modifier clickableModifier = ClickableModifiersKt.clickable(15, modifier, null, (Function0) remembered, false);
            // Builds a column policy: children stack from the top and are centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the outer column node. The second endNode at the bottom closes it, after the
            // inner box node has been opened and closed inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalResolver = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, applier, setLocalResolver);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setInitializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, setInitializer);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, modifier2, setModifier);
            CompositionLocal windowSize = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(windowSize)).getClass();
            androidx.compose.ui.Modifier.Companion modifier3 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier iconPadding = Preconditions5.padding(modifier3, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ((ViDimens) composer.consume(windowSize)).getClass();
            // The icon is sized 24 and carries both its resource id and a fixed test tag, so UI
            // tests can find it and check which drawable it shows.
            androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(CardSemanticsProperties.withIconRes(ComposeJavaInterop.size(iconPadding, 24.0f), AirConditioningModeKt.getIconRes(this.item)), "AirConditioningDetailsScreen_MODE_ICON");
            // getIconRes runs again with the same item, so the painter and the tag use the same
            // resource id.
            Painter painter = PainterResources_androidKt.painterResource(AirConditioningModeKt.getIconRes(this.item), composer, 0);
            CompositionLocal colorLocal = AppThemeKt.colorSchemeLocal;
            // The tint is the highlight colour from AppThemeKt.colorSchemeLocal, the same local
            // later read for the title colour. No content description is passed.
            ComposeJavaInterop.Icon(painter, null, iconModifier, ((ThemeColors3) composer.consume(colorLocal)).getHighlightColor(), 0, composer, 0);
            // The modifier fills the maximum height, and padding is then added around the title
            // box.
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxHeight(modifier3, 1.0f);
            ((ViDimens) composer.consume(windowSize)).getClass();
            ((ViDimens) composer.consume(windowSize)).getClass();
            androidx.compose.ui.Modifier textPadding = Preconditions5.padding(fillWidth, 0.0f, 6.0f, 0.0f, 14.0f, 5);
            // Box children align to the horizontal start. false stops the box from passing its
            // minimum constraints on to its child.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Alignments.horizontalStart, false);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textLayoutModifier = ComposedModifierKt.materializeModifier(composer, textPadding);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The inner box node reuses the constructor and setter functions fetched for the
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, applier2, setLocalResolver);
            // This one call receives both the key-hash setter and the deactivated-node assertion,
            // which the column received in two separate calls.
            NodeUpdater.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, setInitializer);
            NodeUpdater.set(composer, textLayoutModifier, setModifier);
            // Each branch sits in its own replace group with a distinct key. When isCompact flips
            // between compositions, the old title content is therefore replaced instead of being
            // matched against the other branch.
            if (this.isCompact) {
                composer.startReplaceGroup(1090799945);
                String title = CommonUtils3.getStringResource(AirConditioningModeKt.getTitleRes(this.item), composer);
                long color = ((ThemeColors3) composer.consume(colorLocal)).getHighlightColor();
                androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(modifier3, "AirConditioningDetailsScreen_MODE_TITLE");
                // Both branches give the title the same test tag, so tests find it in either mode.
                // Only the compact branch colours it with the highlight colour.
                TextComposables2.styledText(2, 2, 221232, 64, color, new TextAlignment(3), null, composer, titleModifier, title);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1091353512);
                String title = CommonUtils3.getStringResource(AirConditioningModeKt.getTitleRes(this.item), composer);
                long color = ((ThemeColors3) composer.consume(colorLocal)).getTextColor();
                TextComposables2.styledTextOverflow(title, TestTagKt.testTag(modifier3, "AirConditioningDetailsScreen_MODE_TITLE"), color, new TextAlignment(3), 2, 2, composer, 221232, 64);
                composer.endReplaceGroup();
            }
            // Closes the inner box first, then the outer column, in the reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped composition leaves the previously emitted column, icon and title
            // untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
