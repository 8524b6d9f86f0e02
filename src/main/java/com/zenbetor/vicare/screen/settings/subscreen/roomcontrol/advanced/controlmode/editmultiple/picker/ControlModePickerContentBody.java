package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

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

import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.BottomSheets;
import unnamed.BoxLayouts;
import unnamed.Buttons;
import unnamed.ComposeErrors;
import unnamed.ContentPadding;
import unnamed.ControlModePickerViewModel;
import unnamed.Dimensions;
import unnamed.DividerStyle;
import unnamed.Dividers;
import unnamed.HelpSheet;
import unnamed.IndexedAction;
import unnamed.LayoutAlignment;
import unnamed.LayoutMeasurePolicy;
import unnamed.ListItems;
import unnamed.Lists;
import unnamed.LocalValueMap;
import unnamed.LocalValues;
import unnamed.NodeUpdater;
import unnamed.NodeUpdates;
import unnamed.Paddings;
import unnamed.Scrolling;
import unnamed.Spacers;
import unnamed.Strings;
import unnamed.StyledStrings;
import unnamed.TestTags;
import unnamed.Texts;
import unnamed.ThemeLocal;
import unnamed.ThemeLocals;
import unnamed.WeightModifier;

/**
 * Main picker body. A box with the scaffold padding holds the help bottom sheet and a column. The
 * column holds a scrolling list of control modes and then the next button. Every callback is a
 * view model reference kept in the composer and rebuilt only when viewModel changes or the stored
 * value is the empty marker.
 */
public final class ControlModePickerContentBody implements Function3 {
    public final ControlModePicker$ScreenState $screenState;
    public final ControlModePickerViewModel $viewModel;

    public ControlModePickerContentBody(ControlModePickerViewModel viewModel, ControlModePicker$ScreenState screenState) {
        this.$screenState = screenState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object k(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding paddingValues = (ContentPadding) paddingArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // When the bits masked by 6 are clear, the padding's state is added: 4 if
        // composer.I(paddingValues) is true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.I(paddingValues) ? 4 : 2;
        }
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d paddedModifier = Paddings.padding(modifier, paddingValues);
            LayoutAlignment topStart = Alignments.companion.topStart;
            // Outer box applying the scaffold padding
            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            // The key hash, local map and composed modifier are read before composer.y() and
            // written by the NodeUpdater calls below. The column, the scroll column and each item
            // box repeat this sequence.
            int keyHash = Long.hashCode(composer.j());
            LocalValueMap localMap = composer.l();
            androidx.compose.ui.d boxModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Each node requires composer.i() to be non-null. Otherwise invalidApplier is called
            // and the throw ends the method before any node work.
            if (composer.i() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, keyHashSetter);
            Function1<ComposeUiNode, Unit> keyHashApplier = ComposeUiNode.Companion.h;
            NodeUpdater.update(composer, keyHashApplier);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, boxModifier, setModifier);
            androidx.compose.ui.d helpSheetModifier = TestTags.testTag(modifier, "ControlModePicker_help_bottom_sheet");
            ControlModePicker$ScreenState screenState = this.$screenState;
            boolean showHelp = screenState.showHelp;
            List<RoomControlModeListItem> controlModes = screenState.availableControlModes;
            ControlModePickerViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.I(viewModel);
            Object closeHelp = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Because closeHelp is rebuilt only on a view model change, the sheet receives the
            // same callback object across passes while screenState.showHelp decides its
            // visibility.
            if (viewModelChanged || closeHelp == empty) {
                closeHelp = new ControlModePickerScreenKt$ControlModePickerModeContent$2$1$1$1(0, viewModel, ControlModePickerViewModel.class, "closeHelp",
                        "closeHelp()V", 0);
                composer.o(closeHelp);
            }
            BottomSheets.bottomSheet(showHelp, helpSheetModifier, false, null, (Function0) (KFunction) closeHelp, HelpSheet.content, composer, 196656, 12);
            // Column holding the scrollable list and the next button
            androidx.compose.foundation.layout.a.l verticalArrangement = androidx.compose.foundation.layout.a.c;
            LayoutAlignment.Horizontal start = Alignments.companion.start;
            e columnPolicy = androidx.compose.foundation.layout.d.a(verticalArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.j());
            LocalValueMap columnLocalMap = composer.l();
            androidx.compose.ui.d columnModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.i() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdates.updateKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Scrollable inner column taking the remaining height
            androidx.compose.ui.d scrollModifier = Scrolling.verticalScroll(new WeightModifier(1.0F, true), Scrolling.rememberScrollState(composer), true);
            e scrollPolicy = androidx.compose.foundation.layout.d.a(verticalArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.j());
            LocalValueMap scrollLocalMap = composer.l();
            androidx.compose.ui.d scrollColumnModifier = ComposedModifierKt.c(composer, scrollModifier);
            if (composer.i() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, scrollLocalMap, setLocalMap);
            NodeUpdates.updateKeyHash(scrollKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            NodeUpdater.set(composer, scrollColumnModifier, setModifier);
            ThemeLocal localDimensions = ThemeLocals.localDimensions;
            ((Dimensions) composer.K(localDimensions)).getClass();
            androidx.compose.ui.d descriptionModifier = TestTags.testTag(Paddings.paddingSymmetric(modifier, ((Dimensions) composer.K(localDimensions)).horizontalPadding, 16.0F), "ControlModePicker_description");
            Texts.text(StyledStrings.styled(com.zenbetor.vicare.R.string.room_control_mode_edit_multiple_select_description, null,
                    ((AppColors) composer.K(ThemeLocals.localColors)).textColor(), composer, 0, 2), descriptionModifier, 0L, null, composer, 0, 12);
            ((Dimensions) composer.K(localDimensions)).getClass();
            Spacers.spacer(composer, SizeKt.f(modifier, 16.0F));
            composer.J(827919378);
            int index = 0;
            // An empty controlModes emits no item boxes and no dividers. The description, the
            // spacers and the next button are still drawn.
            for (Object element : controlModes) {
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so it turns negative only after wrapping past
                // Integer.MAX_VALUE. That case ends the loop with an exception.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                RoomControlModeListItem item = (RoomControlModeListItem) element;
                ThemeLocal itemDimensions = ThemeLocals.localDimensions;
                androidx.compose.ui.d itemModifier = Paddings.paddingSymmetricDefault(modifier, ((Dimensions) composer.K(itemDimensions)).itemPadding, 0.0F, 2);
                LayoutMeasurePolicy itemPolicy = BoxLayouts.measurePolicy(topStart, false);
                int itemKeyHash = Long.hashCode(composer.j());
                LocalValueMap itemLocalMap = composer.l();
                androidx.compose.ui.d itemBoxModifier = ComposedModifierKt.c(composer, itemModifier);
                ComposeUiNode.q.getClass();
                Function0<ComposeUiNode> itemNodeFactory = ComposeUiNode.Companion.b;
                if (composer.i() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.e()) {
                    composer.A(itemNodeFactory);
                } else {
                    composer.m();
                }
                NodeUpdater.set(composer, itemPolicy, ComposeUiNode.Companion.f);
                NodeUpdater.set(composer, itemLocalMap, ComposeUiNode.Companion.e);
                NodeUpdater.set(composer, itemKeyHash, ComposeUiNode.Companion.g);
                NodeUpdater.update(composer, ComposeUiNode.Companion.h);
                NodeUpdater.set(composer, itemBoxModifier, ComposeUiNode.Companion.d);
                Object[] formatArgs = new Object[1];
                // Locale.ROOT keeps the lowercasing independent of the device locale, so tags stay
                // stable. For example, a mode whose toString is "AUTO" gets
                // ControlModePicker_control_mode_item_auto.
                formatArgs[0] = item.mode.toString().toLowerCase(Locale.ROOT);
                androidx.compose.ui.d itemTagModifier = TestTags.testTag(modifier, Strings.format("ControlModePicker_control_mode_item_%s", formatArgs));
                String label = item.label;
                int icon = item.icon;
                ThemeLocal localColors = ThemeLocals.localColors;
                long itemBackground = ((AppColors) composer.K(localColors)).backgroundColor();
                // Selection compares with equals, not identity, against
                // screenState.selectedControlMode.
                boolean selected = item.equals(screenState.selectedControlMode);
                // The non-short-circuit | makes both composer.I and composer.v run for every item.
                // With || the second call would be skipped whenever the first is true.
                boolean itemChanged = composer.I(viewModel) | composer.v(item);
                Object onItemClick = composer.u();
                if (itemChanged || onItemClick == empty) {
                    // The handler captures this item, so it is rebuilt when the item changes as
                    // well as when viewModel does.
                    onItemClick = new IndexedAction(2, viewModel, item);
                    composer.o(onItemClick);
                }
                ListItems.selectableItem(label, selected, icon, (Function0) onItemClick, itemTagModifier, itemBackground, 0L, composer, 0);
                composer.p();
                // Divider between items, not after the last one
                if (index != Lists.lastIndex(controlModes)) {
                    // Each branch calls J with its own key and then C, so the calls stay paired
                    // whichever branch runs.
                    composer.J(-1955418821);
                    androidx.compose.ui.d dividerModifier = Paddings.paddingSymmetricDefault(modifier, ((Dimensions) composer.K(itemDimensions)).itemPadding, 0.0F, 2);
                    DividerStyle divider = ((Dimensions) composer.K(itemDimensions)).divider;
                    Dividers.divider(SizeKt.f(dividerModifier, 1.0F), 0.0F, ((AppColors) composer.K(localColors)).dividerColor(), composer, 0, 2);
                    composer.C();
                } else {
                    composer.J(-1954995020);
                    composer.C();
                }
                index = nextIndex;
            }
            composer.C();
            composer.p();
            ThemeLocal buttonDimensions = ThemeLocals.localDimensions;
            ((Dimensions) composer.K(buttonDimensions)).getClass();
            Spacers.spacer(composer, SizeKt.f(modifier, 8.0F));
            ((Dimensions) composer.K(buttonDimensions)).getClass();
            androidx.compose.ui.d buttonModifier = TestTags.testTag(Paddings.paddingSymmetric(modifier, ((Dimensions) composer.K(buttonDimensions)).horizontalPadding, 16.0F), "ControlModePicker_button_next");
            ButtonSize buttonSize = ButtonSize.BIG;
            // The button's enabled state comes straight from screenState.nextEnabled.
            boolean nextEnabled = screenState.nextEnabled;
            boolean viewModelChangedForNext = composer.I(viewModel);
            Object next = composer.u();
            if (viewModelChangedForNext || next == empty) {
                next = new ControlModePickerScreenKt$ControlModePickerModeContent$2$1$2$2$1(0, viewModel, ControlModePickerViewModel.class, "next",
                        "next()V", 0);
                composer.o(next);
            }
            Buttons.button(buttonModifier, com.zenbetor.vicare.R.string.common_next, buttonSize, false, nextEnabled, null, (Function0) (KFunction) next, composer,
                    384, 40);
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
