/*
 * Composes the body of a feedback card into the Compose tree when invoked with a card scope, a
 * Composer and change flags. It lays out a header row with an icon beside a column holding a title
 * and a subtitle, then one OptionRow per option, an optional info note and a full-width send
 * button, each tagged for tests. The option list drives both the rows and the note.
 * onOptionSelected is wrapped, per option, into a remembered click action, and onSend and
 * sendEnabled go to the button. Nodes must be closed in the reverse of the order they were opened:
 * the column sits inside the row and is closed before it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.compose.ui.card.AutopilotFeedbackOption;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose calls invoke with the scope, the Composer and the changed flags, and invoke forwards all
 * three to k unchanged.
 */
public final class AutopilotFeedbackCardContent implements Function3 {
    public final List options;
    public final boolean sendEnabled;
    public final Function0 onSend;
    public final Function1 onOptionSelected;

    /**
     * The parameter order (options, onSend, onOptionSelected, isSendEnabled) differs from the
     * field order, so callers must follow this signature, not the field list.
     */
    public AutopilotFeedbackCardContent(List options, Function0 onSend, Function1 onOptionSelected, boolean isSendEnabled) {
        this.options = options;
        this.sendEnabled = isSendEnabled;
        this.onSend = onSend;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object num) {
        return k(scope, composer, num);
    }

    public final Object k(Object scope, Object composer, Object num) {
        // A scope of another type fails the cast, and a null flag value fails on unboxing, both
        // before anything is composed; getClass on a null scope throws NullPointerException.
        ChooserBinder card = (ChooserBinder) scope;
        androidx.compose.runtime.Composer next = (androidx.compose.runtime.Composer) composer;
        int intValue = (Integer) num;
        card.getClass();
        // With flags 16 the masked bits equal 16, so the first argument is false and the composer
        // may skip the whole body; with flags 0 or 1 it is true and the card is built.
        if (next.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) next.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier.Companion test$default = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(test$default, 16.0F), next, 0);
            ((ViDimens) next.consume(windowSizeLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = ComposeJavaInterop.spacedBy(16.0F);
            ((ViDimens) next.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier rowModifier = Preconditions2.paddingSymmetric(test$default, 16.0F, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement,
                    Alignment.Companion.getCenterVertically(), next, 48);
            // The key hash, the locals and the materialized modifier are captured before
            // startReusableNode and are applied to the node only after it is started.
            int rowKeyHash = Long.hashCode(next.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(next, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Applier<?> applier = next.getApplier();
            Integer infoRes = null;
            // A missing applier is fatal: if invalidApplier returns, throw null raises a
            // NullPointerException.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below run against it.
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run in a fixed order: measure policy, resolved locals, key hash,
            // reconcile, then modifier. The same setter functions are reused unchanged for the
            // nested column.
            NodeUpdater.set(next, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(next, rowLocals, setLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(next, boxedRowKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(next, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(next, rowNodeModifier, setModifier);
            ((ViDimens) next.consume(windowSizeLocal)).getClass();
            // The header icon is emitted first inside the open row, so it comes before the title
            // column.
            CardIcons.icon(com.zenbetor.vicare.R.drawable.ic_ai_generate,
                    TestTagKt.testTag(test$default, "FeedbackCardIcon"), null, 0L, 32.0F, next, 48, 12);
            // The column is started before the row is ended, so it becomes the row's second child;
            // its modifier is the plain Modifier, with no padding.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), next, 0);
            int columnKeyHash = Long.hashCode(next.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = next.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(next, test$default);
            if (next.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            next.startReusableNode();
            if (next.getInserting()) {
                next.createNode(nodeConstructor);
            } else {
                next.useNode();
            }
            NodeUpdater.set(next, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(next, columnLocals, setLocals);
            // This call receives the column's key hash together with the same key-hash setter and
            // deactivated-node callback that the row applies in two separate steps.
            ViewStateAdapter.composeContent(columnKeyHash, next, setKeyHash, next, applyNode);
            NodeUpdater.set(next, columnNodeModifier, setModifier);

            String stringResource2 = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.hysteresis_settings_feedback_card_title, next);

            CardContent.styledTextSingleLine$default(0, 0, 48, 124, 0L, null, null, next, TestTagKt.testTag(test$default, "FeedbackCardTitle"), stringResource2);
            // A sized element of 4 separates the title from the description inside the column.
            DebugLog.setSizedContent((ViDimens) next.consume(windowSizeLocal), test$default, 4.0F, next);

            String stringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.hysteresis_settings_feedback_card_subtitle, next);

            // The description color is read from colorSchemeLocal on each composition, so a theme
            // change reaches it on recomposition.
            long descriptionColor = ((ThemeColors3) next.consume(AppThemeKt.colorSchemeLocal)).secondaryTextColor();
            TextComposables2.styledTextSingleLine(stringResource, TestTagKt.testTag(test$default, "FeedbackCardDescription"), descriptionColor, null, 0, 0, 0, null, next, 48, 248);

            // The first endNode closes the column and the second closes the row; dropping or
            // reordering one would attach the following spacer and options to the wrong parent.
            next.endNode();
            next.endNode();
            ((ViDimens) next.consume(windowSizeLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(test$default, 8.0F), next, 0);
            // The option rows are composed in their own replace group, which is closed right after
            // the loop.
            next.startReplaceGroup(1265077175);
            List options = this.options;
            Collection optionCollection = (Collection) options;
            int size = optionCollection.size();
            // The size is read once before the loop, so the list must not change during
            // composition. An empty list composes no rows and none of the 8-sized elements.
            for (int i = 0; i < size; i++) {
                AutopilotFeedbackOption feedbackOption = (AutopilotFeedbackOption) options.get(i);
                CompositionLocal optionDimensLocal = AppThemeKt.windowSizeLocal;
                DebugLog.setSizedContent((ViDimens) next.consume(optionDimensLocal), test$default, 8.0F, next);
                int titleRes = feedbackOption.getTitleRes();
                int iconRes = feedbackOption.getIconRes();
                boolean selected = feedbackOption.getSelected();
                boolean enabled = feedbackOption.getEnabled();
                ((ViDimens) next.consume(optionDimensLocal)).getClass();
                androidx.compose.ui.Modifier optionPadding = Preconditions2.paddingSymmetric(test$default, 16.0F, 0.0F, 2);
                AutopilotFeedbackValue value = feedbackOption.getValue();
                // getClass throws NullPointerException if the option has no value; otherwise the
                // test tag is FeedbackCardOption_ followed by the value's toString.
                value.getClass();
                androidx.compose.ui.Modifier optionModifier = TestTagKt.testTag(optionPadding, "FeedbackCardOption_" + value);
                Function1 onOptionSelected = this.onOptionSelected;
                // The non-short-circuit | makes both changed calls run on every pass. The click
                // action is rebuilt only when the callback or this option differs from last time,
                // or when the slot is still empty; otherwise the stored UiActionCallable is
                // reused.
                boolean necessity = next.changed(onOptionSelected) | next.changed(feedbackOption);
                Object obj = next.rememberedValue();
                if (necessity || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    obj = new UiActionCallable(4, onOptionSelected, feedbackOption);
                    next.updateRememberedValue(obj);
                }
                OptionRowsKt.OptionRow(optionModifier, titleRes, iconRes, selected, enabled, 0L, 0.0F, 0L, 0L, (Function0) obj, next, 0);
            }
            next.endReplaceGroup();
            // The first option that has info but is disabled shows the generic note; otherwise the selected option's note is shown.
            int optionCount = optionCollection.size();
            // Example: with options [A enabled, B with info but disabled], index 1 matches and the
            // generic note is shown. If no option matches, index reaches the size and the selected
            // option's note is used instead. An empty list goes straight to that branch and ends
            // with a 16 spacer.
            int index = 0;
            while (true) {
                if (index >= optionCount) {
                    next.startReplaceGroup(563528599);
                    Iterator it2 = ((Iterable) options).iterator();
                    Object found;
                    do {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it2.next();
                    } while (!((AutopilotFeedbackOption) found).getSelected());
                    AutopilotFeedbackOption selectedOption = (AutopilotFeedbackOption) found;
                    if (selectedOption != null) {
                        infoRes = selectedOption.getInfoRes();
                    }
                    // infoRes stays null when no option is selected or the selected one has no
                    // info resource, and in that case a 16 spacer takes the note's place.
                    if (infoRes == null) {
                        next.startReplaceGroup(1265106851);
                        ((ViDimens) next.consume(AppThemeKt.windowSizeLocal)).getClass();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(test$default, 16.0F), next, 0);
                        next.endReplaceGroup();
                    } else {
                        next.startReplaceGroup(1265109587);

                        InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(test$default, "FeedbackCardInfoNote"), ResourceStrings.stringResource(infoRes, next), null, 0.0F, 0.0F, 0.0F, null, null, next, 6, 252);
                        next.endReplaceGroup();
                    }
                    next.endReplaceGroup();
                    break;
                }
                AutopilotFeedbackOption option = (AutopilotFeedbackOption) options.get(index);
                if (option.hasInfo && !option.getEnabled()) {
                    // The generic-note branch and the selected-option branch use different
                    // replace-group keys, so the composer can tell which one ran on the previous
                    // pass.
                    next.startReplaceGroup(563302733);
                    InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(test$default, "FeedbackCardInfoNote"),
                            ResourceStrings.stringResource(com.zenbetor.vicare.R.string.hysteresis_settings_feedback_card_info, next), null, 0.0F,
                            0.0F, 0.0F, null, null, next, 6, 252);
                    next.endReplaceGroup();
                    break;
                }
                index++;
            }
            CompositionLocal buttonDimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) next.consume(buttonDimensLocal)).getClass();
            // The send button fills the width inside 16 of symmetric padding, and onSend and
            // sendEnabled are among its arguments.
            CardButtons.primaryButton(0, 76, null, next,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(Preconditions2.paddingSymmetric(test$default, 16.0F, 0.0F, 2), 1.0F), "FeedbackCardSendButton"), null,
                    ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_sendButton_title, next), onSend, false, sendEnabled);
            DebugLog.setSizedContent((ViDimens) next.consume(buttonDimensLocal), test$default, 16.0F, next);
        } else {
            // When skipped, the previously composed card is left as it was.
            next.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
