package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.material3.s;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d;
import androidx.compose.ui.node.ComposeUiNode;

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

import unnamed.Alignments;
import unnamed.AppThemeKt;
import unnamed.BoxPolicies;
import unnamed.ButtonsKt;
import unnamed.CapturedAction;
import unnamed.ComposeChecks;
import unnamed.ComposeSpacer;
import unnamed.ComposeUtils;
import unnamed.CompositionLocalHandle;
import unnamed.DividerDimens;
import unnamed.DividerKt;
import unnamed.Effects;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.LayoutAlignment;
import unnamed.ListBuilders;
import unnamed.ListUtils;
import unnamed.LocalMap;
import unnamed.NodeMeasurePolicy;
import unnamed.NodeUpdater;
import unnamed.NodeUpdaterHelpers;
import unnamed.PaddingModifiers;
import unnamed.PaddingValues;
import unnamed.PersistentLocalMap;
import unnamed.SelectControlModeViewModel;
import unnamed.SettingsComponents;
import unnamed.SheetComposables;
import unnamed.StringFormatUtilsKt;
import unnamed.TestTagModifiers;
import unnamed.ThemeColors;
import unnamed.ViDimens;
import unnamed.WeightElement;

/**
 * Content body of the control-mode selection screen, invoked with the scaffold padding, the
 * composer and the change bitmask. It renders from the state, sheetState and viewModel captured at
 * construction.
 */
public final class SelectControlModeBody implements Function3 {
    public final SelectControlMode$ScreenState state;
    public final s sheetState;
    public final SelectControlModeViewModel viewModel;

    public SelectControlModeBody(SelectControlModeViewModel viewModel, s sheetState, SelectControlMode$ScreenState state) {
        this.state = state;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    /**
     * Draws a help bottom sheet, a scrolling description and mode list, and a save button pinned
     * below the list. It always returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1-2 are unset, the padding is checked and bits 1-2 are set to 4 if the check
        // reports true, otherwise to 2.
        if ((changed & 6) == 0) {
            changed |= composer.I(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4. The second argument is false only when they read 18, meaning
        // bits 1 and 4 are set and bit 0 is clear; in every other case the body runs.
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            SelectControlMode$ScreenState screenState = this.state;
            String error = screenState.error;
            List<RoomControlModeListItem> list = screenState.availableControlModes;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A null error leaves an empty group under its own key. The two branches use keys
            // 806630529 and 806630530 so that each keeps separate stored slots.
            if (error == null) {
                composer.J(806630529);
                composer.C();
            } else {
                composer.J(806630530);
                String message = screenState.error;
                boolean errorChanged = composer.I(error);
                Object errorEffect = composer.u();
                // The effect is rebuilt when the check on error reports true or no value is stored
                // yet, so the stored effect never refers to an older error.
                if (errorChanged || errorEffect == empty) {
                    errorEffect = new SelectControlModeScreenKt$SelectControlModeContent$1$3$1$1$1(sheetState, error, null);
                    composer.o(errorEffect);
                }
                // The effect is keyed on the error message, so each different message starts it
                // again. A repeat of the same message does not.
                Effects.launchedEffect(composer, message, (Function2) errorEffect);
                composer.C();
            }
            // Outer box holding the help sheet and the content column
            d.a modifierCompanion = d.a.c;
            d paddedModifier = PaddingModifiers.padding(modifierCompanion, padding);
            LayoutAlignment topStart = Alignments.Presets.topStart;
            NodeMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.j());
            PersistentLocalMap localMap = composer.l();
            d boxModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If invalidApplier returns instead of throwing, throw null still stops node creation
            // here.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            NodeUpdater.init(composer, initNode);
            Function2<ComposeUiNode, d, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The help sheet sits in the outer box before the column, so it is not part of the
            // scrolling content.
            d sheetModifier = TestTagModifiers.testTag(modifierCompanion, "SelectControlMode_help_bottom_sheet");
            boolean showHelp = screenState.showHelp;
            SelectControlModeViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.I(viewModel);
            Object closeHelp = composer.u();
            // The method reference to closeHelp is rebuilt only when the viewModel check reports
            // true or the stored slot holds the empty marker. Otherwise the stored instance is
            // reused.
            if (viewModelChanged || closeHelp == empty) {
                closeHelp = new SelectControlModeScreenKt$SelectControlModeContent$1$3$2$1$1(0, viewModel,
                        SelectControlModeViewModel.class, "closeHelp", "closeHelp()V", 0);
                composer.o(closeHelp);
            }
            SheetComposables.bottomSheet(showHelp, sheetModifier, false, null, (Function0) (KFunction) closeHelp,
                    ComposeUtils.helpSheetContent, composer, 196656, 12);
            androidx.compose.foundation.layout.a.l verticalArrangement = androidx.compose.foundation.layout.a.c;
            LayoutAlignment.Horizontal start = Alignments.Presets.start;
            e columnPolicy = androidx.compose.foundation.layout.d.a(verticalArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.j());
            PersistentLocalMap columnLocalMap = composer.l();
            d columnModifier = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdaterHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Scrollable column with the description and the mode list
            d modifier = ComposeUtils.verticalScroll(modifierCompanion, ComposeUtils.rememberScrollState(composer), true);
            e scrollPolicy = androidx.compose.foundation.layout.d.a(verticalArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.j());
            PersistentLocalMap scrollLocalMap = composer.l();
            d scrollModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, scrollLocalMap, setLocalMap);
            NodeUpdaterHelpers.setKeyHashAndInit(scrollKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, scrollModifier, setModifier);
            CompositionLocalHandle dimensionsLocal = AppThemeKt.dimensionsLocal;
            ((ViDimens) composer.K(dimensionsLocal)).getClass();
            d modifier2 = TestTagModifiers.testTag(PaddingModifiers.paddingSymmetric(modifierCompanion,
                    ((ViDimens) composer.K(dimensionsLocal)).margin2xScreenHorizontal, 16.0F), "SelectControlMode_description");
            long s2 = ((ThemeColors) composer.K(AppThemeKt.colorSchemeLocal)).bodyTextColor();
            // The room name is passed as a text attribute into the HTML description string. An
            // empty name still yields the surrounding text.
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlStringResource(com.zenbetor.vicare.R.string.room_control_mode_select_description,
                    ListBuilders.singletonList(new HtmlTextView.HtmlAttribute.Text(screenState.roomName)), s2, composer, 64, 0),
                    modifier2, 0L, null, composer, 0, 12);
            ((ViDimens) composer.K(dimensionsLocal)).getClass();
            // The 16-unit gap matches the vertical padding of the description.
            ComposeSpacer.Spacer(composer, SizeKt.f(modifierCompanion, 16.0F));
            composer.J(-1922700038);
            // index tracks the position so the last item can be recognised. nextIndex is computed
            // before the overflow check.
            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                // index only turns negative after passing Integer.MAX_VALUE, and then iteration
                // stops with an exception.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                RoomControlModeListItem next = (RoomControlModeListItem) element;
                CompositionLocalHandle itemDimensionsLocal = AppThemeKt.dimensionsLocal;
                d itemPadding = PaddingModifiers.paddingDefault(modifierCompanion,
                        ((ViDimens) composer.K(itemDimensionsLocal)).margin2xScreenHorizontalBut0xOnMobile, 0.0F, 2);
                NodeMeasurePolicy itemBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int itemKeyHash = Long.hashCode(composer.j());
                PersistentLocalMap itemLocalMap = composer.l();
                d itemBoxModifier = ComposedModifierKt.c(composer, itemPadding);
                ComposeUiNode.q.getClass();
                Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.b;
                if (composer.i() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.e()) {
                    composer.A(itemConstructor);
                } else {
                    composer.m();
                }
                NodeUpdater.set(composer, itemBoxPolicy, ComposeUiNode.Companion.f);
                NodeUpdater.set(composer, itemLocalMap, ComposeUiNode.Companion.e);
                NodeUpdater.set(composer, itemKeyHash, ComposeUiNode.Companion.g);
                NodeUpdater.init(composer, ComposeUiNode.Companion.h);
                NodeUpdater.set(composer, itemBoxModifier, ComposeUiNode.Companion.d);
                Object[] tagArgs = new Object[1];
                // Locale.ROOT keeps the tag independent of the device language. For example, a
                // mode printing as AUTO gives SelectControlMode_control_mode_item_auto.
                tagArgs[0] = next.mode.toString().toLowerCase(Locale.ROOT);
                d itemModifier = TestTagModifiers.testTag(modifierCompanion,
                        StringFormatUtilsKt.format("SelectControlMode_control_mode_item_%s", tagArgs));
                String label = next.label;
                int icon = next.icon;
                CompositionLocalHandle colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                long itemColor = ((ThemeColors) composer.K(colorSchemeLocal)).surfaceColor();
                // Selection uses equals on the whole list item, so a null selectedControlMode
                // leaves every row unselected.
                boolean selected = next.equals(screenState.selectedControlMode);
                // Both the view model and the item feed the check, so a row's stored action is
                // replaced when either differs from the last pass.
                boolean itemChanged = composer.I(viewModel) | composer.v(next);
                Object onSelect = composer.u();
                if (itemChanged || onSelect == empty) {
                    onSelect = new CapturedAction(8, viewModel, next);
                    composer.o(onSelect);
                }
                SettingsComponents.SelectableItem(label, selected, icon, (Function0) onSelect, itemModifier, itemColor, 0L, composer, 0);
                composer.p();
                // Divider between items, none after the last one
                if (index != ListUtils.lastIndex(list)) {
                    // With three items, dividers follow indices 0 and 1 only. An empty list draws
                    // no rows and no dividers.
                    composer.J(-19923142);
                    d dividerPadding = PaddingModifiers.paddingDefault(modifierCompanion,
                            ((ViDimens) composer.K(itemDimensionsLocal)).margin2xScreenHorizontalBut0xOnMobile, 0.0F, 2);
                    DividerDimens divider = ((ViDimens) composer.K(itemDimensionsLocal)).divider;
                    DividerKt.PaddedDivider(SizeKt.f(dividerPadding, 1.0F), 0.0F,
                            ((ThemeColors) composer.K(colorSchemeLocal)).dividerColor(), composer, 0, 2);
                    composer.C();
                } else {
                    composer.J(-19472433);
                    composer.C();
                }
                index = nextIndex;
            }
            composer.C();
            // This ends the scrolling column, so the spacer and button below belong to the outer
            // column and stay outside the scroll.
            composer.p();
            // A weight of 1 with fill true takes the remaining height and pushes the save button
            // to the bottom when the list is short.
            ComposeSpacer.Spacer(composer, new WeightElement(1.0F, true));
            CompositionLocalHandle saveDimensionsLocal = AppThemeKt.dimensionsLocal;
            ((ViDimens) composer.K(saveDimensionsLocal)).getClass();
            d modifier3 = TestTagModifiers.testTag(PaddingModifiers.paddingSymmetric(modifierCompanion,
                    ((ViDimens) composer.K(saveDimensionsLocal)).margin2xScreenHorizontal, 16.0F), "SelectControlMode_save");
            ButtonSize buttonSize = ButtonSize.BIG;
            // The button's enabled flag comes straight from saveActive, so it cannot be pressed
            // until the state allows it.
            boolean saveActive = screenState.saveActive;
            boolean saveChanged = composer.I(viewModel);
            Object save = composer.u();
            // The save reference follows the same rule as closeHelp. It is rebuilt only for a
            // changed view model or an empty slot.
            if (saveChanged || save == empty) {
                save = new SelectControlModeScreenKt$SelectControlModeContent$1$3$2$2$2$1(0, viewModel,
                        SelectControlModeViewModel.class, "save", "save()V", 0);
                composer.o(save);
            }
            ButtonsKt.SizedResourceButton(modifier3, com.zenbetor.vicare.R.string.common_save, buttonSize, false, saveActive,
                    null, (Function0) (KFunction) save, composer, 384, 40);
            // The two closing calls end the outer column and then the padded box, in the reverse
            // order of opening.
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
