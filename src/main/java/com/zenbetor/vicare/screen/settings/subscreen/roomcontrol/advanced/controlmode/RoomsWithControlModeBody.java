/*
 * Draws the scrollable body of the rooms-with-control-mode screen inside the scaffold's padding.
 * It builds a full-size box that holds a help element, a vertical column with one detail row per
 * room, and an edit-multiple button pinned to the box's bottom end. Every user action is forwarded
 * to the shared RoomsControlState in $navigator, and each callback is remembered in the composer
 * and rebuilt only when the navigator changes (or, for a row, the room too). When the screen state
 * carries a changes-saved message, a remembered effect built from $sheetState, that message and
 * the navigator is handed to rememberCoroutine1. Node and group starts and ends must stay balanced
 * in the order written.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ComposeChecks;
import unnamed.NodeUpdater;
import unnamed.SettingsComponents;
import unnamed.RoomsControlState;
import unnamed.Divider2;
import unnamed.ComposeRememberHelpers;
import unnamed.ThemeColors3;
import unnamed.Preconditions5;
import unnamed.ViewStateAdapter;
import unnamed.StringFormatUtilsKt;
import unnamed.ActionButtons;
import unnamed.ToggleButtonComposables;
import unnamed.ViDimens;
import unnamed.AlignmentStrategy;
import unnamed.ActionHandler5;
import unnamed.ButtonStyle;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ButtonStyles;
import unnamed.ListUtils3;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Body lambda called with (PaddingValues, Composer, change flags); the three captured fields are
 * set once at construction and read on every recomposition.
 */
public final class RoomsWithControlModeBody implements Function3 {
   public final RoomsControlState $navigator;
   public final SnackbarHostState $sheetState;
   public final RoomsWithControlMode.ScreenState $screenState;

   public RoomsWithControlModeBody(RoomsWithControlMode.ScreenState screenState, RoomsControlState navigator, SnackbarHostState sheetState) {
      this.$screenState = screenState;
      this.$navigator = navigator;
      this.$sheetState = sheetState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      return k(arg1, arg2, arg3);
   }

   /**
    * Casts the untyped arguments and either skips the whole body or emits it; always returns Unit.
    */
   public final Object k(Object arg1, Object arg2, Object arg3) {
      PaddingValues paddingValues = (PaddingValues)arg1;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
      int changedFlags = ((Number)arg3).intValue();
      // Fails fast with a NullPointerException if the padding is null.
      paddingValues.getClass();
      // When the caller supplied no change information for the padding (bits 2 and 4 both clear),
      // the composer decides: 4 marks it changed, 2 marks it the same as last time.
      if ((changedFlags & 6) == 0) {
         char paddingFlag;
         if (composer.changed(paddingValues)) {
            paddingFlag = 4;
         } else {
            paddingFlag = 2;
         }

         changedFlags |= paddingFlag;
      }

      // Worked example: an unchanged padding gives 2, and with bit 16 also set the masked value is
      // 18, so shouldExecute may skip and the previous output is kept; bit 1 is passed on as the
      // force flag.
      if (!composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         RoomsWithControlMode.ScreenState screenState = this.$screenState;
         String changesSavedMessage = screenState.getChangesSavedMessage();
         List<RoomListItem> rooms = screenState.getRooms();
         RoomsControlState navigator = this.$navigator;
         // Sentinel for a slot that has never been written; each remembered callback below is
         // built when its slot still holds this value.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Separate replace groups for the with-message and without-message branches keep
         // remembered slots aligned when the message appears or disappears.
         if (changesSavedMessage == null) {
            composer.startReplaceGroup(-1355836242);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1355836241);
            String savedMessageKey = screenState.getChangesSavedMessage();
            // The non-short-circuit | makes both changed() calls run on every pass, so each one
            // consumes its slot in the same order.
            boolean messageChanged = composer.changed(changesSavedMessage) | composer.changed(navigator);
            Object savedMessageEffect = composer.rememberedValue();
            if (messageChanged || savedMessageEffect == empty) {
               savedMessageEffect = new RoomsWithControlModeScreenKt$RoomsWithControlModeContent$3$1$1$1(this.$sheetState, changesSavedMessage, navigator, null);
               composer.updateRememberedValue(savedMessageEffect);
            }

            ComposeRememberHelpers.rememberCoroutine1(composer, savedMessageKey, (Function2)savedMessageEffect);
            composer.endReplaceGroup();
         }

         // The background is applied before the padding, so the colour covers the whole area while
         // the content is inset by the scaffold padding.
         long backgroundColor = ((ThemeColors3)composer.consume(AppThemeKt.colorSchemeLocal)).getScreenBackground();
         Shape rectangleShape = RectangleShapeKt.getRectangleShape();
         androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier boxModifier = Preconditions5.padding(ComposeJavaInterop.background(modifier, backgroundColor, rectangleShape), paddingValues);
         // Children are placed at the top start, and false means the box's minimum constraints are
         // not passed on to them.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
         // Without an applier no UI node can be built; invalidApplier throws, so the throw null is
         // never reached.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         } else {
            composer.startReusableNode();
            // On the first composition a new node is created; on later passes the existing node is
            // reused.
            if (composer.getInserting()) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            // These node setters are captured once and reused for the column node below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxHash = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyOnNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            androidx.compose.ui.Modifier helpSheetModifier = TestTagKt.testTag(modifier, "RoomsWithControlMode_help_bottom_sheet");
            boolean showHelp = screenState.getShowHelp();
            // The closeHelp reference depends only on the navigator, so a new navigator instance
            // forces a new reference.
            boolean closeChanged = composer.changed(navigator);
            Object closeHelp = composer.rememberedValue();
            if (closeChanged || closeHelp == empty) {
               closeHelp = new RoomsWithControlModeScreenKt$RoomsWithControlModeContent$3$2$1$1(0, navigator, RoomsControlState.class, "closeHelp", "closeHelp()V", 0);
               composer.updateRememberedValue(closeHelp);
            }

            // The help element's visibility follows showHelp, and its callback calls closeHelp on
            // the navigator.
            ToggleButtonComposables.toggleButton(showHelp, helpSheetModifier, false, null, (Function0)(KFunction)closeHelp, ComposeChecks.helpContent, composer, 196656, 12);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            // Horizontal margin from the window-size dimensions with zero vertical margin, then
            // fill the box, then vertical scrolling with a scroll state remembered from position
            // 0.
            androidx.compose.ui.Modifier columnModifier = ScrollKt.verticalScroll(Preconditions5.paddingHorizontalVertical(modifier, ((ViDimens)composer.consume(dimensLocal)).margin2xScreenHorizontalBut0xOnMobile, 0.0F, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Rooms stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            // Passes the column's key hash, its setter and the reconcile function to one helper
            // instead of the two separate calls used for the box.
            ViewStateAdapter.composeContent(columnKeyHash, composer, setCompositeKeyHash, composer, applyOnNode);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            ((ViDimens)composer.consume(dimensLocal)).getClass();
            // 16 dp gap above the first room.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 16.0F), composer, 0);
            // The loop sits in its own group so that the number of rows can change between passes
            // without shifting later slots.
            composer.startReplaceGroup(1011733537);
            int index = 0;

            for (Object element : rooms) {
               int nextIndex = index + 1;
               // The index only goes negative after an int overflow past Integer.MAX_VALUE rooms,
               // and that case throws.
               if (index < 0) {
                  ListUtils3.throwIndexOverflow();
                  throw null;
               }

               Object[] formatArgs = new Object[1];
               RoomListItem room = (RoomListItem)element;
               // Locale.ROOT keeps the test tag independent of the device language; for example,
               // "Kitchen" becomes "kitchen".
               String lowerName = room.getName().toLowerCase(Locale.ROOT);
               lowerName.getClass();
               formatArgs[0] = lowerName;
               androidx.compose.ui.Modifier roomModifier = TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("RoomsWithControlMode_room_%s", formatArgs));
               String roomName = room.getName();
               String controlModeLabel = room.getControlModeLabel();
               Integer roomIcon = room.getIcon();
               Integer chevronIcon = com.zenbetor.vicare.R.drawable.ic_chevron_right;
               // changedInstance compares the room by identity, so an equal but new room object
               // still rebuilds the click handler.
               boolean roomChanged = composer.changed(navigator) | composer.changedInstance(room);
               Object onRoomClick = composer.rememberedValue();
               if (roomChanged || onRoomClick == empty) {
                  onRoomClick = new ActionHandler5(5, navigator, room);
                  composer.updateRememberedValue(onRoomClick);
               }

               // Each row shows the room name, its control-mode label, the room icon and a right
               // chevron, and calls the remembered handler on click.
               SettingsComponents.showDetailedText(roomName, roomModifier, 0L, null, roomIcon, 0L, controlModeLabel, null, null, null, 0L, 0L, chevronIcon, 0L, 0.0F, 0.0F, (Function0)onRoomClick, composer, 0, 0, 245676);
               // The last room leaves room for the floating edit button
               if (index == ListUtils3.lastIndex(rooms)) {
                  composer.startReplaceGroup(-475882708);
                  ((ViDimens)composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                  SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 64.0F), composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-476008444);
                  Divider2 divider = ((ViDimens)composer.consume(AppThemeKt.windowSizeLocal)).divider;
                  SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 1.0F), composer, 0);
                  composer.endReplaceGroup();
               }

               index = nextIndex;
            }

            // Closes the room-list group and then the column node; both must match the starts made
            // above.
            composer.endReplaceGroup();
            composer.endNode();
            // The button is a later child of the box than the column, so it is drawn over the
            // scrolling rooms, aligned to the bottom end.
            Alignment bottomEnd = Alignment.Companion.getBottomEnd();
            androidx.compose.ui.Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(modifier, bottomEnd);
            CompositionLocal buttonDimensLocal = AppThemeKt.windowSizeLocal;
            float endMargin = ((ViDimens)composer.consume(buttonDimensLocal)).margin2xScreenHorizontal;
            ((ViDimens)composer.consume(buttonDimensLocal)).getClass();
            // End padding uses margin2xScreenHorizontal and bottom padding is 24 dp; start and top
            // stay 0.
            androidx.compose.ui.Modifier editButtonModifier = TestTagKt.testTag(Preconditions5.paddingStartTopEndBottom(alignedModifier, 0.0F, 0.0F, endMargin, 24.0F, 3), "RoomsWithControlMode_edit_multiple");
            ButtonStyle buttonStyle = ButtonStyles.dProminentBrand;
            boolean editChanged = composer.changed(navigator);
            Object editMultiple = composer.rememberedValue();
            if (editChanged || editMultiple == empty) {
               editMultiple = new RoomsWithControlModeScreenKt$RoomsWithControlModeContent$3$2$3$1(0, navigator, RoomsControlState.class, "editMultiple", "editMultiple()V", 0);
               composer.updateRememberedValue(editMultiple);
            }

            // The button shows the edit-multiple label with a pencil icon, and its click calls
            // editMultiple on the navigator.
            ActionButtons.actionButton((Function0)(KFunction)editMultiple, editButtonModifier, com.zenbetor.vicare.R.string.room_control_mode_edit_multiple, com.zenbetor.vicare.R.drawable.ic_pencil, false, buttonStyle, null, composer, 0, 80);
            // Closes the outer box node opened at the start of the body.
            composer.endNode();
            return Unit.INSTANCE;
         }
      }
   }
}
