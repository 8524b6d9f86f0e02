/*
 * Builds the reference-rooms settings screen from Jetpack Compose pieces. The screen function
 * records a screen view and passes a scaffold lambda to AppTheme. The content function builds a
 * scaffold with a toolbar, a snackbar host and a body, and gives one remembered SnackbarHostState
 * to both the snackbar slot and the body. Two layouts are defined for the body: one lists the
 * assigned rooms with a description, a header, an optional info note and a bottom button, and the
 * other shows an image, a title, a description and a button; a modal help sheet is also defined.
 * Each function opens a restart group, folds argument change checks into a bitmask, skips when
 * every slot reports unchanged, and registers a lambda for recomposition.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ScreenContentLambda7;
import unnamed.DispatchingFunction15;
import unnamed.HeadlineTextKt;
import unnamed.LazyListContentKt;
import unnamed.AppThemeKt;
import unnamed.CardSemanticsProperties;
import unnamed.ComposeLambda5;
import unnamed.InfoNoteKt;
import unnamed.ReferenceRoomsActions;
import unnamed.SwitchLambda;
import unnamed.ComposeLambdaInvoker;
import unnamed.HeaderText;
import unnamed.SnackbarLambda;
import unnamed.ModalListComposables;
import unnamed.ColorsPalette;
import unnamed.ThemeColors3;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContentLambda43;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ButtonsKt;
import unnamed.ViDimens;
import unnamed.AlignmentStrategy.Alignments;
import unnamed.InfoText;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Has only static composables and no fields; all state lives in the composer's slot table as
 * remembered values.
 */
public final class ReferenceRoomsScreenKt {
    /**
     * Parameter i carries the caller's change bits. Each argument owns a three-bit slot: 4 means
     * changed and 2 means unchanged for the first slot, 32 and 16 for the second, and 256 and 128
     * for the third.
     */
    public static final void ReferenceRoomsScreen(int i, ReferenceRoomsActions actions, androidx.compose.runtime.Composer aVar, androidx.compose.ui.Modifier modifier, ReferenceRooms.ScreenState screenState) {
        int i2;
        screenState.getClass();
        actions.getClass();
        androidx.compose.runtime.Composer g10 = aVar.startRestartGroup(-1799944539);
        // screenState is compared only when the caller left its slot empty (bits 2 and 4 both
        // clear); otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i2 = (g10.changed(screenState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= g10.changed(actions) ? 32 : 16;
        }
        // The modifier is always treated as unchanged and replaced by the default one
        i2 |= 384;
        // The body is skipped when every slot reports unchanged. With both arguments unchanged,
        // 2|16|384 masked by 147 gives 146, so the body runs only if bit 0 forces it. With a
        // changed screenState, 4 is set instead of 2, the mask gives 144, and the body runs.
        if (g10.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // This call sits inside the executed branch, so a skipped recomposition does not reach
            // it.
            ComposeAnalyticsKt.trackScreen("reference_rooms", "ReferenceRoomsScreen", g10, 54);
            // The scaffold reaches AppTheme as a remembered composable lambda built from actions
            // and screenState, so AppTheme decides when to invoke it.
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-881886960, true, new ReferenceRoomsScaffold(actions, screenState), g10, 54), g10, 6);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            g10.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no observable state. Otherwise the
        // lambda given to updateScope is what Compose calls to run this function again with the
        // captured arguments.
        ScopeUpdateScope W = g10.endRestartGroup();
        if (W != null) {
            W.updateScope(new ScreenContentLambda7(screenState, actions, modifier, i, 5));
        }
    }

    public static final void ReferenceRoomsContent(ReferenceRooms.ScreenState referenceRooms$ScreenState, ReferenceRoomsActions referenceRoomsActions, androidx.compose.runtime.Composer aVar, int i) {
        referenceRooms$ScreenState.getClass();
        referenceRoomsActions.getClass();
        androidx.compose.runtime.Composer g10 = aVar.startRestartGroup(-1370596722);
        // Here every argument is compared without condition, whatever bits the caller already set
        // for a slot.
        int i2 = (g10.changed(referenceRooms$ScreenState) ? 4 : 2) | i | (g10.changed(referenceRoomsActions) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion dVar = androidx.compose.ui.Modifier.Companion;
        i2 |= g10.changed(dVar) ? 256 : 128;
        if (g10.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The snackbar state is created only while the slot still holds the empty marker,
            // which is the first composition. Later recompositions read the same instance back, so
            // the host keeps its state across them.
            Object u10 = g10.rememberedValue();
            if (u10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u10 = new SnackbarHostState();
                g10.updateRememberedValue(u10);
            }
            SnackbarHostState sVar = (SnackbarHostState) u10;
            long containerColor = ((ThemeColors3) g10.consume(AppThemeKt.colorSchemeLocal)).containerColor();
            // The same SnackbarHostState instance goes to the snackbar slot and to the body, so
            // both work with one host. The term (i2 >> 6) & 14 moves the modifier's bits down from
            // slot 2 (128, 256, 512) to slot 0 (2, 4, 8) of the scaffold call, which takes the
            // modifier first.
            ComposeJavaInterop.scaffold(dVar, ComposableLambdaKt.rememberComposableLambda(1540488266, true, new ReferenceRoomsToolbar(referenceRoomsActions), g10, 54), null, ComposableLambdaKt.rememberComposableLambda(685948808, true, new SnackbarLambda(sVar, 1), g10, 54), null, 0, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1244241569, true, new ReferenceRoomsBody(referenceRooms$ScreenState, referenceRoomsActions, sVar), g10, 54), g10, ((i2 >> 6) & 14) | 805309488, 436);
        } else {
            g10.skipToGroupEnd();
        }
        ScopeUpdateScope W = g10.endRestartGroup();
        if (W != null) {
            W.updateScope(new SwitchLambda(referenceRooms$ScreenState, i, 1, referenceRoomsActions));
        }
    }

    /**
     * Lays out the assigned-rooms view in a full-size, top-start column. The constant 48 marks the
     * modifier's slot as settled, so actions uses the third slot (256 changed, 128 unchanged).
     */
    public static final void ReferenceRoomsList(int i, ReferenceRoomsActions referenceRoomsActions, androidx.compose.runtime.Composer aVar, androidx.compose.ui.Modifier dVar, ReferenceRooms.ScreenState referenceRooms$ScreenState) {
        androidx.compose.ui.Modifier dVar2;
        androidx.compose.runtime.Composer g10 = aVar.startRestartGroup(117750375);
        int i2 = i | (g10.changed(referenceRooms$ScreenState) ? 4 : 2) | 48 | (g10.changed(referenceRoomsActions) ? 256 : 128);
        if (g10.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy a11 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), g10, 0);
            // The key hash, current locals and materialized modifier are read before the node is
            // opened, because they describe this position in the composition.
            int hashCode = Long.hashCode(g10.getCompositeKeyHashCode());
            CompositionLocalMap P = g10.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(g10, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A null applier means there is no UI node tree to emit into; invalidApplier throws,
            // so the throw after it is never reached.
            if (g10.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A layout node is created only while inserting, and on recomposition the existing
            // node is reused. The node must be open before the setters below give it the measure
            // policy, locals, key hash and modifier.
            g10.startReusableNode();
            if (g10.getInserting()) {
                g10.createNode(function0);
            } else {
                g10.useNode();
            }
            NodeUpdater.set(g10, a11, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(g10, P, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(g10, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(g10, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(g10, composedModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            // The horizontal padding comes from the dimensions in windowSizeLocal and is paired
            // with 16 dp of vertical padding for the description.
            float f = ((ViDimens) g10.consume(windowSizeLocal)).margin2xScreenHorizontalBut0xOnTablet;
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier testTag = TestTagKt.testTag(Preconditions5.paddingSymmetric(aVar2, f, 16.0f), "ReferenceRooms_description");
            // The description string is formatted with getCircuitName(), then parsed as HTML into
            // an annotated string before HeadlineText draws it in textPrimary.
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.fromHtml(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.advanced_settings_rrc_assigned_description, new Object[]{referenceRooms$ScreenState.getCircuitName()}, g10, 0), null, 0L, g10, 6), testTag, ((ThemeColors3) g10.consume(AppThemeKt.colorSchemeLocal)).textPrimary(), null, g10, 0, 8);
            HeaderText.Header(R.string.advanced_settings_rrc_active_rooms_label, 0, 12, g10, TestTagKt.testTag(Preconditions5.paddingHorizontal(aVar2, ((ViDimens) g10.consume(windowSizeLocal)).margin0xScreenHorizontal, 0.0f, 2), "ReferenceRooms_rooms_header"));
            androidx.compose.ui.Modifier roomListModifier = TestTagKt.testTag(Preconditions5.paddingHorizontal(aVar2, ((ViDimens) g10.consume(windowSizeLocal)).margin0xScreenHorizontal, 0.0f, 2), "ReferenceRooms_room_list");
            // actionsFlags isolates the actions slot; a value of 256 means actions changed.
            int actionsFlags = i2 & 896;
            // The list's item builder is rebuilt when either input changed: a new screenState
            // gives (i2 & 14) == 4, and a new actions gives actionsFlags == 256. Otherwise the
            // remembered builder is reused, so the list gets the same lambda instance.
            boolean D = (actionsFlags == 256) | ((i2 & 14) == 4);
            Object u10 = g10.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (D || u10 == empty) {
                u10 = new DispatchingFunction15(10, referenceRooms$ScreenState, referenceRoomsActions);
                g10.updateRememberedValue(u10);
            }
            // The vertical list (LazyRowContent is the copy of LazyColumn: isVertical true).
            LazyListContentKt.LazyRowContent(roomListModifier, null, null, null, null, null, false, null, (Function1) u10, g10, 0, 510);
            // The info note is shown only while getVscOptimizationEnabled() is false. Each branch
            // opens its own replace group with a distinct key, the empty branch included, so
            // toggling the flag swaps whole groups in the slot table.
            if (!referenceRooms$ScreenState.getVscOptimizationEnabled()) {
                g10.startReplaceGroup(-578465654);
                InfoNoteKt.InfoNoteWithResource(TestTagKt.testTag(aVar2, "ReferenceRooms_optimization_tooltip"), R.string.advanced_settings_rrc_optimization_tooltip, null, 0.0f, 0.0f, 0.0f, g10, 6);
                g10.endReplaceGroup();
            } else {
                g10.startReplaceGroup(-578276027);
                g10.endReplaceGroup();
            }
            // The weighted spacer, with fill set to true, takes the height left over in the column
            // and so pushes the button to the bottom.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), g10, 0);
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(aVar2, 1.0f);
            float buttonMargin = ((ViDimens) g10.consume(windowSizeLocal)).margin2xScreenHorizontalBut0xOnTablet;
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier testTag2 = TestTagKt.testTag(Preconditions5.paddingSymmetric(fillWidth, buttonMargin, 16.0f), "ReferenceRooms_button");
            // The click lambda depends only on actions, so only a change there replaces it.
            boolean D2 = actionsFlags == 256;
            Object u11 = g10.rememberedValue();
            if (D2 || u11 == empty) {
                u11 = new ReferenceRoomsListButtonClicked(referenceRoomsActions);
                g10.updateRememberedValue(u11);
            }
            ButtonsKt.SizedResourceButton(testTag2, R.string.advanced_settings_rrc_manage_rooms, ButtonSize.BIG, false, false, null, (Function0) u11, g10, 384, 56);
            // Closes the column node; every element emitted since it was opened is a child of it.
            g10.endNode();
            // The recomposition lambda receives Modifier.Companion after an executed body, and the
            // incoming modifier after a skip.
            dVar2 = aVar2;
        } else {
            g10.skipToGroupEnd();
            dVar2 = dVar;
        }
        ScopeUpdateScope W = g10.endRestartGroup();
        if (W != null) {
            W.updateScope(new ScreenContentLambda43(referenceRooms$ScreenState, dVar2, referenceRoomsActions, i, 2));
        }
    }

    /**
     * The outer column is padded and full-size. It holds a vertically scrollable inner column
     * (image, title, description) and, after that column, a full-width button.
     */
    public static final void ReferenceRoomsEmptyState(androidx.compose.ui.Modifier dVar, ReferenceRoomsActions referenceRoomsActions, androidx.compose.runtime.Composer aVar, int i) {
        androidx.compose.ui.Modifier dVar2;
        androidx.compose.runtime.Composer g10 = aVar.startRestartGroup(-501579558);
        // The applier is read once and checked again before each of the two nodes is opened.
        Applier<?> applier = g10.getApplier();
        // Or-ing with 6 fixes the modifier'SnackbarHostState slot, so only the actions' slot (32/16) can change.
        int i2 = i | 6 | (g10.changed(referenceRoomsActions) ? 32 : 16);
        // With two slots, the mask is 19 and the unchanged pattern is 18. With unchanged actions,
        // 6|16 = 22, and 22 & 19 = 18, so the body skips. With changed actions, 6|32 = 38, and 38
        // & 19 = 2, so the body runs.
        if (g10.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            float f = ((ViDimens) g10.consume(windowSizeLocal)).margin2xScreenHorizontalBut0xOnTablet;
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            // Padding comes before fillMaxSize, so the column fills the whole space and its
            // content is inset horizontally.
            androidx.compose.ui.Modifier V0 = Preconditions5.paddingHorizontal(aVar2, f, 0.0f, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy a11 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, g10, 0);
            int hashCode = Long.hashCode(g10.getCompositeKeyHashCode());
            CompositionLocalMap P = g10.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c10 = ComposedModifierKt.materializeModifier(g10, V0);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g10.startReusableNode();
            if (g10.getInserting()) {
                g10.createNode(function0);
            } else {
                g10.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(g10, a11, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(g10, P, setLocals);
            Integer hash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(g10, hash, setHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(g10, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(g10, c10, setModifier);
            // Scrollable inner column that takes the space above the button
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(aVar2, 1.0f), 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, g10, 0, 1), true, null, false);
            // The inner column centers its children horizontally, while the outer column aligns
            // them to the start.
            androidx.compose.ui.layout.MeasurePolicy a12 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), g10, 48);
            int hashCode2 = Long.hashCode(g10.getCompositeKeyHashCode());
            CompositionLocalMap P2 = g10.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c11 = ComposedModifierKt.materializeModifier(g10, scrollModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g10.startReusableNode();
            if (g10.getInserting()) {
                g10.createNode(function0);
            } else {
                g10.useNode();
            }
            NodeUpdater.set(g10, a12, setMeasurePolicy);
            NodeUpdater.set(g10, P2, setLocals);
            NodeUpdater.set(g10, hashCode2, setHash);
            NodeUpdater.reconcile(g10, applyNode);
            NodeUpdater.set(g10, c11, setModifier);
            // The image gets a test tag and a semantics entry for its drawable id; its content
            // description is passed as null.
            androidx.compose.ui.Modifier imageModifier = CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(aVar2, "ReferenceRooms_empty_state_image"), R.drawable.ic_advanced_settings_rrc_empty);
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_advanced_settings_rrc_empty, g10, 0), null, imageModifier, null, null, 0.0f, null, g10, 56, 120);
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            // These spacers take their height only from top padding, 32 dp after the image and 16
            // dp after the title, because they have no size of their own.
            SpacerKt.Spacer(Preconditions5.paddingOnly(aVar2, 0.0f, 32.0f, 0.0f, 0.0f, 13), g10, 0);
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(Preconditions5.paddingHorizontal(aVar2, 16.0f, 0.0f, 2), "ReferenceRooms_empty_state_title");
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            InfoText.TitleText(R.string.advanced_settings_rrc_empty_title, titleModifier, ((ThemeColors3) g10.consume(colorSchemeLocal)).textPrimary(), new ColorsPalette(3), g10, 0, 0);
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            SpacerKt.Spacer(Preconditions5.paddingOnly(aVar2, 0.0f, 16.0f, 0.0f, 0.0f, 13), g10, 0);
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            InfoText.infoText(R.string.advanced_settings_rrc_empty_description, TestTagKt.testTag(Preconditions5.paddingHorizontal(aVar2, 16.0f, 0.0f, 2), "ReferenceRooms_empty_state_description"), ((ThemeColors3) g10.consume(colorSchemeLocal)).textSecondary(), new ColorsPalette(3), g10, 0, 0);
            // This first endNode closes the inner scrollable column, so the button below lands in
            // the outer column beneath it; the second endNode closes the outer column.
            g10.endNode();
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(aVar2, 1.0f);
            float margin2xScreenHorizontalBut0xOnTablet = ((ViDimens) g10.consume(windowSizeLocal)).margin2xScreenHorizontalBut0xOnTablet;
            ((ViDimens) g10.consume(windowSizeLocal)).getClass();
            androidx.compose.ui.Modifier testTag = TestTagKt.testTag(Preconditions5.paddingSymmetric(fillWidth, margin2xScreenHorizontalBut0xOnTablet, 16.0f), "ReferenceRooms_button");
            // (i2 & 112) == 32 holds only when actions changed, so the click lambda is rebuilt
            // then and reused otherwise.
            boolean z10 = (i2 & 112) == 32;
            Object u10 = g10.rememberedValue();
            if (z10 || u10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u10 = new ReferenceRoomsEmptyStateButtonClicked(referenceRoomsActions);
                g10.updateRememberedValue(u10);
            }
            ButtonsKt.SizedResourceButton(testTag, R.string.advanced_settings_rrc_assign_rooms, ButtonSize.BIG, false, false, null, (Function0) u10, g10, 384, 56);
            g10.endNode();
            dVar2 = aVar2;
        } else {
            g10.skipToGroupEnd();
            dVar2 = dVar;
        }
        ScopeUpdateScope W = g10.endRestartGroup();
        if (W != null) {
            W.updateScope(new ComposeLambda5(dVar2, i, 4, referenceRoomsActions));
        }
    }

    /**
     * Shows help title and description resources in a modal list and forwards the flag z10 and the
     * callback function0. function0 is checked with changedInstance, so a new lambda object counts
     * as a change.
     */
    public static final void ReferenceRoomsHelp(int i, androidx.compose.runtime.Composer aVar, androidx.compose.ui.Modifier dVar, Function0 function0, boolean z10) {
        androidx.compose.runtime.Composer g10 = aVar.startRestartGroup(810688347);
        int i2 = (g10.changed(z10) ? 4 : 2) | i | (g10.changedInstance(function0) ? 32 : 16);
        if (g10.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            androidx.compose.foundation.layout.PaddingValues.Companion.getClass();
            // The caller's bits are moved to the callee's slots. (i2 << 15) & 458752 moves z10's
            // slot-0 bits to slot 5, so 4 becomes 131072. (i2 << 18) & 29360128 moves function0's
            // slot-1 bits to slot 7, so 32 becomes 8388608. Zero padding values are passed last.
            ModalListComposables.ModalListWithTitle(dVar, R.string.advanced_settings_rrc_help_title, R.string.advanced_settings_rrc_help_description, 0, null, z10, false, function0, androidx.compose.foundation.layout.PaddingValues.Companion.getZero(), g10, ((i2 << 15) & 458752) | 100663302 | ((i2 << 18) & 29360128), 88);
        } else {
            g10.skipToGroupEnd();
        }
        ScopeUpdateScope W = g10.endRestartGroup();
        if (W != null) {
            // The recomposition lambda gets the same modifier, callback and flag, since this
            // function never replaces the modifier.
            W.updateScope(new ComposeLambdaInvoker(i, dVar, function0, z10));
        }
    }
}
