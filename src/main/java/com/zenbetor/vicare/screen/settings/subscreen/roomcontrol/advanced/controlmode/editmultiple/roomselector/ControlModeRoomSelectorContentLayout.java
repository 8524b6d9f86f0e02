/*
 * Draws the body of the room selector for editing several rooms' control mode inside the
 * scaffold's inner padding. A padded box holds two message sheets, shown according to flags in the
 * screen state. It also holds a column whose weighted, scrolling part shows a description, then
 * each room from the state's room list, then each room from its unavailable list, with dividers
 * between rows, followed by a spacer and a save button. All data comes from the screen-state
 * snapshot passed in. Every tap reaches the view model through callbacks remembered in the
 * composition, rebuilt only when the view model or, for available rooms, the room changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector;

import unnamed.ViDimens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomListItem;
import com.zenbetor.vicare.view.HtmlTextView;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ActionHandler5;
import unnamed.AlignmentStrategy;
import unnamed.AppDimens;
import unnamed.AppThemeKt;
import unnamed.BottomSheets;
import unnamed.ButtonsKt;
import unnamed.ColorValue;
import unnamed.Divider2;
import unnamed.Dividers;
import unnamed.ErrorDialogFactory;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InnerPadding;
import unnamed.ListBuilders;
import unnamed.ListUtils3;
import unnamed.MiscHelpers;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.RoomControlModeView3;
import unnamed.SettingsComponents;
import unnamed.SharedHelpers2;
import unnamed.StringFormatUtilsKt;
import unnamed.ThemeColors3;
import unnamed.ThunkInvoker;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose invokes this with the inner padding, the composer and the change-flag integer; it emits
 * nodes into the composer and returns Unit, so all its output is its effect on the composition.
 */
public final class ControlModeRoomSelectorContentLayout implements Function3 {
    /**
     * Read on each invocation; rows, selection, sheet flags, the description's control mode name
     * and save enablement all come from it.
     */
    public final ControlModeRoomSelector.ScreenState screenState;
    /**
     * Receiver of every callback built here; the remembered callbacks are rebuilt when the
     * composer reports this instance changed.
     */
    public final RoomControlModeView3 viewModel;

    public ControlModeRoomSelectorContentLayout(RoomControlModeView3 roomControlModeView, ControlModeRoomSelector.ScreenState controlModeRoomSelector$ScreenState) {
        this.screenState = controlModeRoomSelector$ScreenState;
        this.viewModel = roomControlModeView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        InnerPadding innerPadding = (InnerPadding) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Info drawable shown on every row for an unavailable room, in both loops.
        Integer infoIcon = com.zenbetor.vicare.R.drawable.ic_info;
        // When the caller has not already classified the padding (bits 2 and 4 both clear), ask
        // the composer whether it changed: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 (padding reported the same, plus
        // bit 16); any other pattern recomposes.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The outer box is padded by the scaffold's padding so all content stays inside the
            // area the scaffold leaves for it.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, innerPadding);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Top-start box policy that does not propagate minimum constraints; each room row asks
            // for the same policy.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Hash of the composer's current position, stored on the node as its composite key
            // hash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A null applier means this is not running in a UI composition; invalidApplier throws,
            // so the throw null after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Node pattern used for every layout node here: create a new node on first composition
            // (inserting), otherwise reuse the existing one, then push measure policy, locals, key
            // hash and modifier. Each start must be matched by an endNode; this box's is the last
            // endNode of the method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer compositeKey = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, compositeKey, setCompositeKey);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, setModifier);

            // Message sheets for rooms that cannot be picked
            androidx.compose.ui.Modifier unavailableSheetModifier = TestTagKt.testTag(modifier, "ControlModeRoomSelector_room_unavailable_sheet");
            // Lists and flags are taken from the state once and shared by the sheets, both loops
            // and the save button.
            ControlModeRoomSelector.ScreenState state = this.screenState;
            boolean roomUnavailableVisible = state.isRoomUnavailableMessageVisible;
            List<RoomListItem> unavailableRooms = state.getUnavailableRooms();
            Set<RoomListItem> selectedRooms = state.getSelectedRooms();
            List<RoomListItem> rooms = state.rooms;
            RoomControlModeView3 roomControlModeView = this.viewModel;
            // The close callback is a function reference to closeRoomUnavailableMessage on the
            // view model. It is kept in the slot table and rebuilt only if the view model changed
            // or the slot is still empty on first composition. Remembered reads must happen in the
            // same order every composition, or slots would be mismatched.
            boolean viewModelChanged = composer.changed(roomControlModeView);
            Object closeUnavailable = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || closeUnavailable == empty) {
                closeUnavailable = new ControlModeRoomSelectorScreenKt$ControlModeRoomSelectorContent$1$2$1$1$1(0, roomControlModeView, RoomControlModeView3.class,
                        "closeRoomUnavailableMessage", "closeRoomUnavailableMessage()V", 0);
                composer.updateRememberedValue(closeUnavailable);
            }
            // Visible exactly when the state flag is set; its close action is the remembered
            // reference.
            BottomSheets.MessageSheet(roomUnavailableVisible, unavailableSheetModifier, false, null, (Function0) ((KFunction) closeUnavailable), MiscHelpers.roomUnavailableSheetContent, composer, 196656, 12);
            androidx.compose.ui.Modifier alreadySelectedSheetModifier = TestTagKt.testTag(modifier, "ControlModeRoomSelector_room_already_selected_sheet");
            boolean roomAlreadySelectedVisible = state.isRoomAlreadySelectedMessageVisible;
            // Same remember pattern for closeRoomAlreadySelectedMessage; this changed check and
            // read take their own slots after the first sheet's.
            boolean viewModelChanged2 = composer.changed(roomControlModeView);
            Object closeAlreadySelected = composer.rememberedValue();
            if (viewModelChanged2 || closeAlreadySelected == empty) {
                closeAlreadySelected = new ControlModeRoomSelectorScreenKt$ControlModeRoomSelectorContent$1$2$1$2$1(0, roomControlModeView, RoomControlModeView3.class,
                        "closeRoomAlreadySelectedMessage", "closeRoomAlreadySelectedMessage()V", 0);
                composer.updateRememberedValue(closeAlreadySelected);
            }
            BottomSheets.MessageSheet(roomAlreadySelectedVisible, alreadySelectedSheetModifier, false, null, (Function0) ((KFunction) closeAlreadySelected), MiscHelpers.roomAlreadySelectedSheetContent, composer, 196656, 12);

            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column is top-arranged and start-aligned; it holds the scrolling list,
            // then the spacer and the save button.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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
            NodeUpdater.set(composer, columnLocals, setLocals);
            // Takes the place of the composite-key set and reconcile steps used for the box and
            // rows, and receives the same setter and assertion.
            ViewStateAdapter.composeContent(columnHashCode, composer, setCompositeKey, composer, applyNode);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Weight 1 with fill gives the list all the height the outer column has left after the
            // spacer and save button, so those stay at the bottom while the rows scroll. The
            // scroll state starts at offset 0 and is remembered across recompositions.
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int scrollHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedScrollModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.set(composer, scrollLocals, setLocals);
            ViewStateAdapter.composeContent(scrollHashCode, composer, setCompositeKey, composer, applyNode);
            NodeUpdater.set(composer, materializedScrollModifier, setModifier);
            CompositionLocal descriptionDimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(descriptionDimensLocal)).getClass();
            // The description is padded by the theme's screen padding and 16. Its text is an HTML
            // string resource with the state's control mode name inserted as a plain-text
            // attribute, drawn in the secondary text color.
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifier, ((AppDimens) composer.consume(descriptionDimensLocal)).screenPadding, 16.0f), "ControlModeRoomSelector_description");
            long descriptionColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).secondaryTextColor();
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlStringResource(com.zenbetor.vicare.R.string.room_control_mode_select_room_description,
                    ListBuilders.singletonList(new HtmlTextView.HtmlAttribute.Text(state.controlModeName)), descriptionColor, composer, 64, 0), descriptionModifier, 0L, null, composer, 0, 12);
            // A separate group for the room loop keeps its slots apart from the unavailable-room
            // loop that follows.
            composer.startReplaceGroup(1785397498);
            int i = 0;
            // Main list: each room in state order; the index is used only to decide whether a
            // divider follows.
            for (Object roomObject : rooms) {
                int next = i + 1;
                // The index is below zero only if the counter wrapped past Integer.MAX_VALUE; the
                // helper throws in that case.
                if (i < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                RoomListItem roomListItem = (RoomListItem) roomObject;
                // Each row is its own box node, padded by the theme's item padding.
                androidx.compose.ui.Modifier rowModifier = Preconditions5.paddingSymmetricDefault(modifier, SharedHelpers2.readDimens(composer).itemPadding, 0.0f, 2);
                MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, rowHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
                // Rows branch on availability. Each branch sits in a group with its own key, so a
                // room that changes state replaces its slots instead of misreading the other
                // branch's.
                boolean available = roomListItem.isAvailable;
                String str = roomListItem.getName();
                if (available) {
                    composer.startReplaceGroup(2046607521);
                    // The test tag is the name lowercased with Locale.ROOT, so it does not vary
                    // with device language; for example "Living Room" gives
                    // ControlModeRoomSelector_room_living room. Rooms with the same name get the
                    // same tag.
                    androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("ControlModeRoomSelector_room_%s", new Object[]{str.toLowerCase(Locale.ROOT)}));
                    long contentColor = SharedHelpers2.readColors(composer).primaryContentColor();
                    String title = roomListItem.getName();
                    String label = roomListItem.getControlModeLabel();
                    int icon = roomListItem.getIcon();
                    // Selection is membership in the state's selected set, so it relies on
                    // RoomListItem equality.
                    boolean selected = selectedRooms.contains(roomListItem);
                    // The handler is built from the view model and this room, so it is rebuilt
                    // when either changes. The bitwise OR evaluates both changed checks every
                    // time, which keeps the slot reads in a fixed order.
                    boolean inputsChanged = composer.changed(roomControlModeView) | composer.changedInstance(roomListItem);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ActionHandler5(1, roomControlModeView, roomListItem);
                        composer.updateRememberedValue(onClick);
                    }
                    // Available room: a text button with name, control-mode label, room icon and
                    // selection state; a tap runs the remembered handler.
                    SettingsComponents.showTextButton(title, selected, icon, (Function0) onClick, itemModifier, 0L, label, 0L, contentColor, 0L, null, 0L, false, composer, 0, 0, 7840);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2047654391);
                    androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("ControlModeRoomSelector_room_%s", new Object[]{str.toLowerCase(Locale.ROOT)}));
                    long contentColor = SharedHelpers2.readColors(composer).primaryContentColor();
                    String title = roomListItem.getName();
                    // Unavailable rows in the main list keep the primary content color but draw
                    // title, label and icon in the disabled color, with the info icon in the
                    // accent color.
                    long titleColor = SharedHelpers2.readColors(composer).disabledColor();
                    String label = roomListItem.getControlModeLabel();
                    long labelColor = SharedHelpers2.readColors(composer).disabledColor();
                    int icon = roomListItem.getIcon();
                    long iconColor = SharedHelpers2.readColors(composer).disabledColor();
                    long infoIconColor = SharedHelpers2.readColors(composer).accentColor();
                    boolean selected = selectedRooms.contains(roomListItem);
                    // This handler depends only on the view model, not on the room, so it is
                    // rebuilt only when the view model changes.
                    boolean inputsChanged = composer.changed(roomControlModeView);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ThunkInvoker(roomControlModeView, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same text button, but with the info icon and the disabled and accent colors
                    // passed explicitly.
                    SettingsComponents.showTextButton(title, selected, icon, (Function0) onClick, itemModifier, titleColor, label, labelColor, contentColor, iconColor, infoIcon, infoIconColor, false, composer, 0, 384, 0);
                    composer.endReplaceGroup();
                }
                // Closes this room's box; the divider below is emitted as a sibling in the
                // scrolling column, not inside the row.
                composer.endNode();
                // No divider after the last room when no unavailable rooms follow
                if (i != ListUtils3.lastIndex(rooms) || !unavailableRooms.isEmpty()) {
                    composer.startReplaceGroup(-17354008);
                    androidx.compose.ui.Modifier dividerModifier = Preconditions5.paddingSymmetricDefault(modifier, SharedHelpers2.readDimens(composer).itemPadding, 0.0f, 2);
                    Divider2 divider = SharedHelpers2.readDimens(composer).divider;
                    // The divider is 1 high, padded like the rows and drawn in the theme's divider
                    // color.
                    Dividers.PaddedDivider(ComposeJavaInterop.height(dividerModifier, 1.0f), 0.0f, SharedHelpers2.readColors(composer).dividerColor(), composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the slot structure the same shape whichever branch
                    // runs.
                    composer.startReplaceGroup(-16903299);
                    composer.endReplaceGroup();
                }
                i = next;
            }
            composer.endReplaceGroup();
            // The second loop shows the state's unavailable-room list after the main list, as
            // detailed text rows rather than buttons.
            composer.startReplaceGroup(1785515573);
            int unavailableIndex = 0;
            for (Object unavailableObject : unavailableRooms) {
                int nextUnavailable = unavailableIndex + 1;
                if (unavailableIndex < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                RoomListItem roomListItem2 = (RoomListItem) unavailableObject;
                CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                // Dimensions and colors in this loop are read directly from the theme's
                // composition locals.
                androidx.compose.ui.Modifier rowModifier = Preconditions5.paddingSymmetricDefault(modifier, ((AppDimens) composer.consume(dimensLocal)).itemPadding, 0.0f, 2);
                MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, rowHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
                androidx.compose.ui.Modifier itemModifier = TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("ControlModeRoomSelector_room_%s", new Object[]{roomListItem2.getName().toLowerCase(Locale.ROOT)}));
                CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                long contentColor = ((ThemeColors3) composer.consume(colorsLocal)).primaryContentColor();
                String title = roomListItem2.getName();
                long titleColor = ((ThemeColors3) composer.consume(colorsLocal)).disabledColor();
                long labelColor = ((ThemeColors3) composer.consume(colorsLocal)).disabledColor();
                String label = roomListItem2.getControlModeLabel();
                long iconColor = ((ThemeColors3) composer.consume(colorsLocal)).disabledColor();
                int icon = roomListItem2.getIcon();
                long infoIconColor = ((ThemeColors3) composer.consume(colorsLocal)).accentColor();
                // Title and icon colors are wrapped in ColorValue, and the icon is boxed as
                // Integer for showDetailedText.
                ColorValue titleColorValue = new ColorValue(titleColor);
                Integer iconRes = icon;
                ColorValue iconColorValue = new ColorValue(iconColor);
                // The tap handler captures only the view model, not the room, and is rebuilt only
                // when the view model changes.
                boolean inputsChanged = composer.changed(roomControlModeView);
                Object onClick = composer.rememberedValue();
                if (inputsChanged || onClick == empty) {
                    onClick = new ErrorDialogFactory(roomControlModeView, 2);
                    composer.updateRememberedValue(onClick);
                }
                // Detailed text row with the name, control-mode label, room icon and info icon; a
                // tap runs the remembered handler.
                SettingsComponents.showDetailedText(title, itemModifier, contentColor, titleColorValue, iconRes, labelColor, label, iconColorValue, null, null, 0L, 0L, infoIcon, infoIconColor, 0.0f, 0.0f,
                        (Function0) onClick, composer, 0, 0, 212736);
                composer.endNode();
                // Dividers appear only between unavailable rows. With two such rooms, one divider
                // follows index 0 and none follows index 1; an empty list emits none.
                if (unavailableIndex != ListUtils3.lastIndex(unavailableRooms)) {
                    composer.startReplaceGroup(-1798022415);
                    androidx.compose.ui.Modifier dividerModifier = Preconditions5.paddingSymmetricDefault(modifier, ((AppDimens) composer.consume(dimensLocal)).itemPadding, 0.0f, 2);
                    Divider2 divider = ((ViDimens) composer.consume(dimensLocal)).divider;
                    Dividers.PaddedDivider(ComposeJavaInterop.height(dividerModifier, 1.0f), 0.0f, ((ThemeColors3) composer.consume(colorsLocal)).dividerColor(), composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1797571706);
                    composer.endReplaceGroup();
                }
                unavailableIndex = nextUnavailable;
            }
            composer.endReplaceGroup();
            // Closes the scrolling column; the spacer and save button are siblings in the outer
            // column, so they do not scroll.
            composer.endNode();
            CompositionLocal buttonDimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(buttonDimensLocal)).getClass();
            // Gap of 8 between the list and the save button.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 8.0f), composer, 0);
            ((ViDimens) composer.consume(buttonDimensLocal)).getClass();
            // The save button is padded like the description, by screen padding and 16.
            androidx.compose.ui.Modifier saveModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifier, ((AppDimens) composer.consume(buttonDimensLocal)).screenPadding, 16.0f), "ControlModeRoomSelector_save");
            ButtonSize size = ButtonSize.BIG;
            // Enabled only when the state allows saving; taps go to a remembered reference to the
            // view model's save, rebuilt when the view model changes.
            boolean saveEnabled = state.isSaveEnabled;
            boolean saveInputsChanged = composer.changed(roomControlModeView);
            Object save = composer.rememberedValue();
            if (saveInputsChanged || save == empty) {
                save = new ControlModeRoomSelectorScreenKt$ControlModeRoomSelectorContent$1$2$1$3$2$1(0, roomControlModeView, RoomControlModeView3.class, "save", "save()V", 0);
                composer.updateRememberedValue(save);
            }
            ButtonsKt.SizedResourceButton(saveModifier, com.zenbetor.vicare.R.string.common_save, size, false, saveEnabled, null, (Function0) ((KFunction) save), composer, 384, 40);
            // Closes the outer column, then the padded box that was opened first.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed: reuse the previous output for this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
