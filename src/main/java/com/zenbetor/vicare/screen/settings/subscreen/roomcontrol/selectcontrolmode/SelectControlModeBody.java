/*
 * Draws the body of the control-mode selection screen as a composable lambda that receives the
 * scaffold padding and a composer. Data flows one way. The ScreenState snapshot supplies the
 * error, the help-sheet flag, the room name, the list of modes, the current selection and the save
 * flag. User actions flow back as callables bound to the RoomControlModeView2 instance. The layout
 * is a padded box holding a help bottom sheet and a column, and that column stacks a scrollable
 * column (description and selectable mode rows), a weighted spacer and a save button. Nodes are
 * opened and closed in strict nesting order, and remembered callbacks are read in a fixed order,
 * so the composer's slots line up between recompositions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.view.HtmlTextView;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy.Alignments;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CapturedAction;
import unnamed.ComposeUtils;
import unnamed.Divider2;
import unnamed.Dividers;
import unnamed.Effects;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ListBuilders;
import unnamed.ListUtils;
import unnamed.ListUtils3;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;
import unnamed.RoomControlModeView2;
import unnamed.SettingsComponents;
import unnamed.SheetComposables;
import unnamed.StringFormatUtilsKt;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.ComposeJavaInterop;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Captures its three inputs once, and each invoke only reads them; all output goes into the
 * composer.
 */
public final class SelectControlModeBody implements Function3 {
    /**
     * Read on each invoke for the error, the help flag, the room name, the modes, the selection
     * and the save flag.
     */
    public final SelectControlMode.ScreenState state;
    /**
     * Handed to the error effect together with the error text.
     */
    public final SnackbarHostState sheetState;
    /**
     * Receiver of every user action on this screen: closing help, saving and selecting a mode row.
     */
    public final RoomControlModeView2 viewModel;

    public SelectControlModeBody(RoomControlModeView2 viewModel, SnackbarHostState sheetState, SelectControlMode.ScreenState state) {
        this.state = state;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not said whether padding changed (both bits clear), ask the composer
        // and record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, which includes the unchanged code 2 for
        // padding; when it does not run, skipToGroupEnd keeps the UI emitted last time.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            SelectControlMode.ScreenState screenState = this.state;
            String error = screenState.getError();
            List<RoomControlModeListItem> list = screenState.getAvailableControlModes();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each branch opens a replace group with its own key, so switching between error and
            // no error swaps that group without misaligning later slots; the empty group keeps the
            // structure in place for the null case.
            if (error == null) {
                composer.startReplaceGroup(806630529);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(806630530);
                String message = screenState.getError();
                // The effect object is rebuilt only when the error text differs from the previous
                // composition; otherwise the remembered instance is reused.
                boolean errorChanged = composer.changed(error);
                Object errorEffect = composer.rememberedValue();
                if (errorChanged || errorEffect == empty) {
                    errorEffect = new SelectControlModeScreenKt$SelectControlModeContent$1$3$1$1$1(sheetState, error, null);
                    composer.updateRememberedValue(errorEffect);
                }
                // Keyed on the message, so a new error text gives a new effect run.
                Effects.launchedEffect(composer, message, (Function2) errorEffect);
                composer.endReplaceGroup();
            }
            // Outer box holding the help sheet and the content column
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = Preconditions5.padding(modifierCompanion, padding);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Top-start box policy without propagating minimum constraints, so the bottom sheet
            // and the column are laid out on top of each other.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when an applier is attached; invalidApplier
            // reports the misuse.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new node is created; on recomposition the existing node is
            // reused, and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals and key hash are applied before the modifier;
            // every node below uses the same order.
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The test tag lets UI tests find the help sheet.
            Modifier sheetModifier = TestTagKt.testTag(modifierCompanion, "SelectControlMode_help_bottom_sheet");
            boolean showHelp = screenState.getShowHelp();
            RoomControlModeView2 viewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            Object closeHelp = composer.rememberedValue();
            // The closeHelp reference is rebuilt only when a different view model arrives, so the
            // sheet gets the same dismiss callback across recompositions.
            if (viewModelChanged || closeHelp == empty) {
                closeHelp = new SelectControlModeScreenKt$SelectControlModeContent$1$3$2$1$1(0, viewModel,
                        RoomControlModeView2.class, "closeHelp", "closeHelp()V", 0);
                composer.updateRememberedValue(closeHelp);
            }
            // Visibility follows showHelp, the sheet's dismiss action calls viewModel.closeHelp(),
            // and its content is the shared help sheet content.
            SheetComposables.bottomSheet(showHelp, sheetModifier, false, null, (Function0) (KFunction) closeHelp,
                    ComposeUtils.helpSheetContent, composer, 196656, 12);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Outer column with top arrangement and start alignment; it is closed by the first of
            // the two endNode calls at the end.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Scrollable column with the description and the mode list
            Modifier modifier = ComposeUtils.verticalScroll(modifierCompanion, ComposeUtils.rememberScrollState(composer), true);
            MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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
            NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, scrollLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, scrollModifier, setModifier);
            CompositionLocal dimensionsLocal = AppThemeKt.dimensionsLocal;
            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
            // Description padding is the theme's horizontal screen margin plus 16 vertically.
            Modifier modifier2 = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifierCompanion,
                    ((ViDimens) composer.consume(dimensionsLocal)).margin2xScreenHorizontal, 16.0F), "SelectControlMode_description");
            long s2 = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).bodyTextColor();
            // The HTML string resource takes the room name as its only text argument and is tinted
            // with the body text color.
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlStringResource(com.zenbetor.vicare.R.string.room_control_mode_select_description,
                    ListBuilders.singletonList(new HtmlTextView.HtmlAttribute.Text(screenState.getRoomName())), s2, composer, 64, 0),
                    modifier2, 0L, null, composer, 0, 12);
            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
            // Fixed 16-high gap between the description and the first mode row.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 16.0F), composer, 0);
            // The item loop sits in its own group, so rows can be added or removed between
            // compositions.
            composer.startReplaceGroup(-1922700038);
            // The index is tracked by hand so each row can tell whether it is the last one.
            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                // The index only becomes negative if the int counter wraps past Integer.MAX_VALUE,
                // which is reported as an index overflow.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                RoomControlModeListItem next = (RoomControlModeListItem) element;
                CompositionLocal itemDimensionsLocal = AppThemeKt.dimensionsLocal;
                // Each row box gets horizontal padding margin2xScreenHorizontalBut0xOnMobile and
                // no vertical padding.
                Modifier itemPadding = Preconditions5.paddingDefault(modifierCompanion,
                        ((ViDimens) composer.consume(itemDimensionsLocal)).margin2xScreenHorizontalBut0xOnMobile, 0.0F, 2);
                MeasurePolicy itemBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier itemBoxModifier = ComposedModifierKt.materializeModifier(composer, itemPadding);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, itemBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, itemKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, itemBoxModifier, ComposeUiNode.Companion.getSetModifier());
                Object[] tagArgs = new Object[1];
                // The tag suffix is the mode's toString in lower case under Locale.ROOT, so it
                // does not change with the device language; a mode printing as ABC gives
                // SelectControlMode_control_mode_item_abc.
                tagArgs[0] = next.getMode().toString().toLowerCase(Locale.ROOT);
                Modifier itemModifier = TestTagKt.testTag(modifierCompanion,
                        StringFormatUtilsKt.format("SelectControlMode_control_mode_item_%s", tagArgs));
                String label = next.getLabel();
                int icon = next.getIcon();
                CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                long itemColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).surfaceColor();
                // A row is marked selected when its item equals the selected mode, so no row is
                // marked when the selection is null or missing from the list.
                boolean selected = next.equals(screenState.getSelectedControlMode());
                // The select action is remembered per row and rebuilt when the view model or this
                // item instance changes; the non-short-circuit OR makes both changed checks run
                // every time, keeping slot reads in order.
                boolean itemChanged = composer.changed(viewModel) | composer.changedInstance(next);
                Object onSelect = composer.rememberedValue();
                if (itemChanged || onSelect == empty) {
                    onSelect = new CapturedAction(8, viewModel, next);
                    composer.updateRememberedValue(onSelect);
                }
                SettingsComponents.SelectableItem(label, selected, icon, (Function0) onSelect, itemModifier, itemColor, 0L, composer, 0);
                // Closes this row's box, matching the startReusableNode opened for it.
                composer.endNode();
                // Divider between items, none after the last one
                if (index != ListUtils.lastIndex(list)) {
                    composer.startReplaceGroup(-19923142);
                    Modifier dividerPadding = Preconditions5.paddingDefault(modifierCompanion,
                            ((ViDimens) composer.consume(itemDimensionsLocal)).margin2xScreenHorizontalBut0xOnMobile, 0.0F, 2);
                    Divider2 divider = ((ViDimens) composer.consume(itemDimensionsLocal)).divider;
                    // The divider is 1 high, uses the same horizontal padding as the rows and
                    // takes the theme's divider color.
                    Dividers.PaddedDivider(ComposeJavaInterop.height(dividerPadding, 1.0F), 0.0F,
                            ((ThemeColors3) composer.consume(colorSchemeLocal)).dividerColor(), composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-19472433);
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the scrollable column.
            composer.endNode();
            // Weight 1 with fill takes the leftover height of the outer column, which pushes the
            // save button to the bottom when the content is short.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            CompositionLocal saveDimensionsLocal = AppThemeKt.dimensionsLocal;
            ((ViDimens) composer.consume(saveDimensionsLocal)).getClass();
            // Save button padding matches the description: the theme's horizontal margin and 16
            // vertically.
            Modifier modifier3 = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifierCompanion,
                    ((ViDimens) composer.consume(saveDimensionsLocal)).margin2xScreenHorizontal, 16.0F), "SelectControlMode_save");
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean saveActive = screenState.getSaveActive();
            boolean saveChanged = composer.changed(viewModel);
            Object save = composer.rememberedValue();
            // The save reference is rebuilt only for a new view model.
            if (saveChanged || save == empty) {
                save = new SelectControlModeScreenKt$SelectControlModeContent$1$3$2$2$2$1(0, viewModel,
                        RoomControlModeView2.class, "save", "save()V", 0);
                composer.updateRememberedValue(save);
            }
            // Big save button: saveActive is passed through, and a click calls viewModel.save().
            ButtonsKt.SizedResourceButton(modifier3, com.zenbetor.vicare.R.string.common_save, buttonSize, false, saveActive,
                    null, (Function0) (KFunction) save, composer, 384, 40);
            // Closes the outer column and then the outer box, mirroring the order in which they
            // were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
