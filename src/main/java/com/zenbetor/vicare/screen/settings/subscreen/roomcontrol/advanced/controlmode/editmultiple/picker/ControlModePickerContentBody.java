/*
 * Renders the picker body inside padding supplied by the caller. An outer box holds a help bottom
 * sheet and a column. That column holds a weighted scrollable column (description text plus one
 * selectable row per available mode, with dividers between rows), then a spacer and a Next button.
 * Data flows from the captured screen state (help flag, available modes, selected mode,
 * next-enabled flag) into the UI, and user actions go back to the view model through remembered
 * references: closeHelp, next and a per-row action. Every startReusableNode must be closed by an
 * endNode in reverse order, and the row loop sits inside its own replace group.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy.Alignments;
import unnamed.ThemeColors3;
import unnamed.BottomSheets;
import unnamed.Buttons;
import unnamed.RoomControlModeView;
import unnamed.ViDimens;
import unnamed.Divider2;
import unnamed.Dividers;
import unnamed.HelpSheet;
import unnamed.IndexedAction;
import unnamed.ListItems;
import unnamed.ListUtils3;
import unnamed.Lists;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import androidx.compose.foundation.ScrollKt;
import unnamed.StringFormatUtilsKt;
import unnamed.StyledStrings;
import unnamed.Texts;
import unnamed.AppThemeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds the screen state and view model captured at construction and renders them each time it is
 * invoked with padding, a composer and change flags; it keeps no other state.
 */
public final class ControlModePickerContentBody implements Function3 {
    public final ControlModePicker.ScreenState $screenState;
    public final RoomControlModeView $viewModel;

    /**
     * Arguments are stored as given, with the view model first even though the screen state field
     * is assigned first.
     */
    public ControlModePickerContentBody(RoomControlModeView viewModel, ControlModePicker.ScreenState screenState) {
        this.$screenState = screenState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Delegates unchanged to k, so the result is always Unit.INSTANCE.
        return k(paddingArg, composerArg, changedArg);
    }

    /**
     * Expects a PaddingValues, a Composer and an Integer in that order; other types fail the casts
     * before any composition work starts.
     */
    public final Object k(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the bits masked by 6 are clear, the padding's state is added: 4 if
        // composer.changed(paddingValues) is true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Example: changed = 18 (padding reported unchanged as 2, bit 16 set, bit 0 clear) gives
        // changed & 0x13 == 18, so the first argument is false and the composer may skip the body;
        // other combinations of those bits pass true.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The bare Modifier.Companion is the base for every child modifier below; only the
            // outer box receives the caller's padding.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, paddingValues);
            // topStart is shared by the outer box and by each row's box measure policy.
            Alignment topStart = Alignment.Companion.getTopStart();
            // Outer box applying the scaffold padding
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The key hash, local map and composed modifier are read before composer.startReusableNode() and
            // written by the NodeUpdater calls below. The column, the scroll column and each item
            // box repeat this sequence.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // nodeFactory, setMeasurePolicy, setLocalMap, keyHashSetter, keyHashApplier and
            // setModifier are fetched once here and reused by both columns; the row loop fetches
            // its own.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each node requires composer.getApplier() to be non-null. Otherwise invalidApplier is called
            // and the throw ends the method before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Until the matching endNode at the very end, every emitted node becomes a child of
            // this box; createNode runs only on first insertion, and useNode reuses the existing
            // node on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, keyHashSetter);
            Function1<ComposeUiNode, Unit> keyHashApplier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Each node here is updated in the same order: measure policy, local map, key hash,
            // deactivation assertion, modifier; the two columns pass the key hash and assertion
            // steps together to setCompositeKeyHash.
            NodeUpdater.reconcile(composer, keyHashApplier);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            androidx.compose.ui.Modifier helpSheetModifier = TestTagKt.testTag(modifier, "ControlModePicker_help_bottom_sheet");
            ControlModePicker.ScreenState screenState = this.$screenState;
            boolean showHelp = screenState.getShowHelp();
            List<RoomControlModeListItem> controlModes = screenState.getAvailableControlModes();
            RoomControlModeView viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            // The closeHelp reference is created only on first composition, when rememberedValue
            // returns the empty marker, or when composer.changed reports a different view model;
            // otherwise the stored reference is reused.
            Object closeHelp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || closeHelp == empty) {
                closeHelp = new ControlModePickerScreenKt$ControlModePickerModeContent$2$1$1$1(0, viewModel, RoomControlModeView.class, "closeHelp",
                        "closeHelp()V", 0);
                composer.updateRememberedValue(closeHelp);
            }
            // The sheet's visibility follows showHelp, and it is composed before the column inside
            // the same outer box, with the remembered reference cast through KFunction to
            // Function0.
            BottomSheets.bottomSheet(showHelp, helpSheetModifier, false, null, (Function0) (KFunction) closeHelp, HelpSheet.content, composer, 196656, 12);
            // Column holding the scrollable list and the next button
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // verticalArrangement and start are shared by the outer column and the scroll column,
            // so both stack children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Scrollable inner column taking the remaining height
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier scrollColumnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, scrollLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(scrollKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, scrollColumnModifier, setModifier);
            CompositionLocal localDimensions = AppThemeKt.localDimensions;
            ((ViDimens) composer.consume(localDimensions)).getClass();
            // The description is padded by the theme's horizontalPadding and 16 and colored with
            // the theme text color.
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifier, ((ViDimens) composer.consume(localDimensions)).horizontalPadding, 16.0F), "ControlModePicker_description");
            Texts.text(StyledStrings.styled(com.zenbetor.vicare.R.string.room_control_mode_edit_multiple_select_description, null,
                    ((ThemeColors3) composer.consume(AppThemeKt.localColors)).textColor(), composer, 0, 2), descriptionModifier, 0L, null, composer, 0, 12);
            ((ViDimens) composer.consume(localDimensions)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 16.0F), composer, 0);
            // This replace group wraps the whole loop and is closed right after it, so changes to
            // the number of modes stay inside this group.
            composer.startReplaceGroup(827919378);
            int index = 0;
            // An empty list emits no rows and no dividers, leaving only the description and spacer
            // in the scroll column.
            for (Object element : controlModes) {
                int nextIndex = index + 1;
                // index turns negative only after counting past Integer.MAX_VALUE elements;
                // throwIndexOverflow is then called and the throw stops the loop.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                RoomControlModeListItem item = (RoomControlModeListItem) element;
                CompositionLocal itemDimensions = AppThemeKt.localDimensions;
                androidx.compose.ui.Modifier itemModifier = Preconditions5.paddingSymmetricDefault(modifier, ((ViDimens) composer.consume(itemDimensions)).itemPadding, 0.0F, 2);
                MeasurePolicy itemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemBoxModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> itemNodeFactory = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, itemKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, itemBoxModifier, ComposeUiNode.Companion.getSetModifier());
                Object[] formatArgs = new Object[1];
                // Lowercasing with Locale.ROOT keeps the tag independent of the device language;
                // for a mode printing as ABC the format argument is abc.
                formatArgs[0] = item.getMode().toString().toLowerCase(Locale.ROOT);
                androidx.compose.ui.Modifier itemTagModifier = TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("ControlModePicker_control_mode_item_%s", formatArgs));
                String label = item.getLabel();
                int icon = item.getIcon();
                CompositionLocal localColors = AppThemeKt.localColors;
                long itemBackground = ((ThemeColors3) composer.consume(localColors)).backgroundColor();
                // Selection is decided by equals against the screen state's selected mode, so the
                // highlight follows that value and not the row's position.
                boolean selected = item.equals(screenState.getSelectedControlMode());
                // The non-short-circuit | makes both changed checks run on every pass, keeping the
                // composer's stored comparison values in step; the click action is rebuilt when
                // the view model or this item instance changes.
                boolean itemChanged = composer.changed(viewModel) | composer.changedInstance(item);
                Object onItemClick = composer.rememberedValue();
                if (itemChanged || onItemClick == empty) {
                    onItemClick = new IndexedAction(2, viewModel, item);
                    composer.updateRememberedValue(onItemClick);
                }
                ListItems.selectableItem(label, selected, icon, (Function0) onItemClick, itemTagModifier, itemBackground, 0L, composer, 0);
                // Closes this row's box; the row composed by selectableItem is its only child.
                composer.endNode();
                // Divider between items, not after the last one
                if (index != Lists.lastIndex(controlModes)) {
                    // Example: with three modes lastIndex is 2, so dividers follow indices 0 and
                    // 1; the two branches use different group keys so a row moving between last
                    // and not-last recomposes only that group.
                    composer.startReplaceGroup(-1955418821);
                    androidx.compose.ui.Modifier dividerModifier = Preconditions5.paddingSymmetricDefault(modifier, ((ViDimens) composer.consume(itemDimensions)).itemPadding, 0.0F, 2);
                    Divider2 divider = ((ViDimens) composer.consume(itemDimensions)).divider;
                    // The divider is 1 high, padded like the rows, and drawn in the theme's
                    // divider color.
                    Dividers.PaddedDivider(ComposeJavaInterop.height(dividerModifier, 1.0F), 0.0F, ((ThemeColors3) composer.consume(localColors)).dividerColor(), composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1954995020);
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the scroll column; the spacer and button below become children of the outer
            // column, after the weighted list.
            composer.endNode();
            CompositionLocal buttonDimensions = AppThemeKt.localDimensions;
            ((ViDimens) composer.consume(buttonDimensions)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 8.0F), composer, 0);
            ((ViDimens) composer.consume(buttonDimensions)).getClass();
            androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifier, ((ViDimens) composer.consume(buttonDimensions)).horizontalPadding, 16.0F), "ControlModePicker_button_next");
            ButtonSize buttonSize = ButtonSize.BIG;
            // The Next button is enabled only while nextEnabled is true; its next reference is
            // remembered the same way as closeHelp.
            boolean nextEnabled = screenState.getNextEnabled();
            boolean viewModelChangedForNext = composer.changed(viewModel);
            Object next = composer.rememberedValue();
            if (viewModelChangedForNext || next == empty) {
                next = new ControlModePickerScreenKt$ControlModePickerModeContent$2$1$2$2$1(0, viewModel, RoomControlModeView.class, "next",
                        "next()V", 0);
                composer.updateRememberedValue(next);
            }
            Buttons.button(buttonModifier, com.zenbetor.vicare.R.string.common_next, buttonSize, false, nextEnabled, null, (Function0) (KFunction) next, composer,
                    384, 40);
            // These two endNode calls close the outer column and then the outer box, matching the
            // two startReusableNode calls still open.
            composer.endNode();
            composer.endNode();
        } else {
            // No change requires running the body, so the previously composed content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
