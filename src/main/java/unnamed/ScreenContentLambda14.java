/*
 * Renders one of six Compose content blocks, chosen by kind when invoke runs, each with its own
 * payload and extra. Every branch casts p1 to a scope or padding, p2 to the Composer and p3 to the
 * changed-flags int. It then either composes its content or calls skipToGroupEnd when the composer
 * allows skipping. Kind 0 draws an energy management menu item as a toggle card or a label row.
 * Kinds 1, 3 and the default pass padding or a column scope to a screen's content function. Kind 2
 * lists software update mode rows, and kind 4 builds a column with an optional header box above
 * caller content.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacityScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaModeScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataScreenKt;
import com.zenbetor.vicare.view.MenuItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * The constructor only stores its arguments and all work happens in invoke, so the kind, payload
 * and extra must match one branch's types or the casts in invoke throw ClassCastException.
 */
public final class ScreenContentLambda14 implements Function3 {
    /**
     * Values 0 to 4 pick their own branch; every other value falls to the battery capacity branch.
     */
    public final int kind;
    /**
     * payload is the branch's view state, menu item or header text, and extra its callbacks,
     * interaction, mode handler or paragraph lambda.
     */
    public final Object payload;
    public final Object extra;

    public ScreenContentLambda14(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Full opacity; the toggle branch swaps in 0.5 when the toggle is disabled.
        float alpha = 1.0F;
        // The empty modifier that every branch builds its chains from; combinedModifier starts as
        // the same object, and only the toggle branch reassigns it to a tagged modifier.
        androidx.compose.ui.Modifier.Companion thisModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier combinedModifier = thisModifier;
        // changedFlag (2) is ORed into flags when the asked-about padding or scope is unchanged,
        // and 4 when it changed; instanceFlag holds that 4 for kind 4.
        int changedFlag = 2;
        int instanceFlag = 4;
        Object extra = this.extra;
        Object payload = this.payload;
        // pressed stays false, so in kind 3 the ternary reduces to (flags & 0x13) != 18.
        boolean pressed = false;
        switch (kind) {
            case 0:
                {
                    EnergyManagement.SwitchItem item = (EnergyManagement.SwitchItem) payload;
                    EnergyManagement.EnergyManagementCallbacks callbacks = (EnergyManagement.EnergyManagementCallbacks) extra;
                    ContentScope scope = (ContentScope) p1;
                    androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    // getClass is called only for its null check: a null scope throws
                    // NullPointerException before anything is composed.
                    scope.getClass();
                    // The first argument is false only when flags & 0x11 equals 16; for example
                    // flags 16 gives false, while flags 17 gives 17 and so true. When
                    // shouldExecute returns false, the else branch skips the group and keeps its
                    // earlier output.
                    if (comp.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        MenuItemView.MenuItemSwitchData switchData = item.switchData;
                        EnergyManagement.SubscriptionInfo subscriptionInfo = item.subscriptionInfo;
                        String testTag = item.testTag;
                        // Toggle data renders a SettingsCard and label data renders a LabelRow;
                        // any other switchData type throws the exception that
                        // CompositeFunctions.endGroupsAndFail returns.
                        if (switchData instanceof MenuItemView.MenuItemToggleData) {
                            comp.startReplaceGroup(413085441);
                            MenuItemView.MenuItemToggleData toggleData = (MenuItemView.MenuItemToggleData) switchData;
                            boolean enabled = toggleData.getEnabled();
                            // The alpha argument is 0.5 when the toggle is disabled and 1.0
                            // otherwise.
                            androidx.compose.ui.Modifier baseModifier = OffsetConverter.withAlpha(combinedModifier, !enabled ? 0.5F : alpha);
                            // A null tag, or a null result from testTag, leaves combinedModifier
                            // as the empty modifier, so finalModifier is just the alpha modifier.
                            if (testTag != null) {
                                androidx.compose.ui.Modifier tagged = TestTagKt.testTag(combinedModifier, testTag);
                                if (tagged != null) {
                                    combinedModifier = tagged;
                                }
                            }
                            androidx.compose.ui.Modifier finalModifier = baseModifier.then(combinedModifier);
                            String title = item.title;
                            String subtitle = item.subtitle;
                            Object placeholderFactory = androidx.compose.runtime.Composer.Companion.getEmpty();
                            Function0 onCheckedChange;
                            // The two handlers sit in replace groups with different keys, so a
                            // change of enabled state never hands one branch's remembered value to
                            // the other.
                            if (enabled) {
                                comp.startReplaceGroup(413544892);
                                // The bitwise or calls both changed and changedInstance, so the
                                // composer records both inputs; the UiActionInvoker is rebuilt
                                // when callbacks or item changed, or when the slot is still empty
                                // on first composition.
                                boolean modified = comp.changed(callbacks) | comp.changedInstance(item);
                                Object slotValue = comp.rememberedValue();
                                if (modified || slotValue == placeholderFactory) {
                                    slotValue = new UiActionInvoker(4, callbacks, item);
                                    comp.updateRememberedValue(slotValue);
                                }
                                onCheckedChange = (Function0) slotValue;
                                comp.endReplaceGroup();
                            } else {
                                comp.startReplaceGroup(413689135);
                                Object slotValue = comp.rememberedValue();
                                // The disabled handler takes no inputs, so it is created once on
                                // first composition and reused afterwards.
                                if (slotValue == placeholderFactory) {
                                    slotValue = new InitialValueFactory(2);
                                    comp.updateRememberedValue(slotValue);
                                }
                                onCheckedChange = (Function0) slotValue;
                                comp.endReplaceGroup();
                            }
                            boolean checked = toggleData.getState();
                            boolean buttonEnabled = toggleData.getEnabled();
                            boolean subscribed;
                            // No subscription info gives no badge. Otherwise the second argument
                            // is the negation of active and the colour follows active. Active true
                            // gives false and BadgeColors.active.value; active false gives true
                            // and the inactive colour.
                            SubscriptionBadgeData subscriptionSection = subscriptionInfo != null
                                    ? new SubscriptionBadgeData(subscriptionInfo.label, !(subscribed = subscriptionInfo.active),
                                            subscribed ? BadgeColors.active.value : BadgeColors.inactive.value)
                                    : null;
                            ((ViDimens) comp.consume(AppThemeKt.windowSizeLocal)).getClass();
                            // The card gets the toggle state as checked, its enabled flag, the
                            // chosen handler, the radio button test tag and the optional badge.
                            SettingsCardKt.SettingsCard(finalModifier, title, null, subtitle, null, null, null, 0L, 16.0F, checked,
                                    onCheckedChange, buttonEnabled, "menu_item_radio_button", subscriptionSection, comp, 0, 4480, 244);
                            comp.endReplaceGroup();
                        } else {
                            if (!(switchData instanceof MenuItemView.MenuItemLabelData)) {
                                throw CompositeFunctions.endGroupsAndFail(290418741, comp);
                            }
                            comp.startReplaceGroup(415138416);
                            androidx.compose.ui.Modifier finalModifier;
                            // Unlike the toggle branch, the tag here is applied with no alpha
                            // modifier; a null tag or null testTag result falls back to the empty
                            // modifier.
                            if (testTag == null || (finalModifier = TestTagKt.testTag(combinedModifier, testTag)) == null) {
                                finalModifier = combinedModifier;
                            }
                            String title = item.title;
                            String subtitle = item.subtitle;
                            ComposableLambdaImpl subtitleContent;
                            // Each optional slot is composed in one of two groups with adjacent
                            // keys, so a value that appears or disappears changes only that group;
                            // LabelRow receives null content when the value is missing.
                            if (subtitle == null) {
                                comp.startReplaceGroup(415335079);
                                comp.endReplaceGroup();
                                subtitleContent = null;
                            } else {
                                comp.startReplaceGroup(415335080);
                                // rememberComposableLambda keeps one lambda instance under this
                                // key across recompositions while tracking the captured subtitle.
                                subtitleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2010343444, true, new MenuItemComposable(subtitle, 0), comp, 54);
                                comp.endReplaceGroup();
                            }
                            ComposableLambdaImpl subscriptionContent;
                            if (subscriptionInfo == null) {
                                comp.startReplaceGroup(416557967);
                                comp.endReplaceGroup();
                                subscriptionContent = null;
                            } else {
                                comp.startReplaceGroup(416557968);
                                subscriptionContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(677701273, true,
                                        new SettingsItemRenderer2(subscriptionInfo, 1), comp, 54);
                                comp.endReplaceGroup();
                            }
                            ((ViDimens) comp.consume(AppThemeKt.windowSizeLocal)).getClass();
                            // The trailing content is always supplied, built from the item by
                            // ComposeContentRenderer2, while subtitle and subscription content may
                            // be null.
                            LabelRowKt.LabelRow(title, finalModifier, 0L, subtitleContent,
                                    ComposableLambdaKt.rememberComposableLambda(-380841642, true, new ComposeContentRenderer2(item, 1), comp, 54),
                                    subscriptionContent, 0L, 0L, null, 0L, null, null, 0.0F, 16.0F, null, comp, 196608, 393100);
                            comp.endReplaceGroup();
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PowerLimitationPairing.ViewState viewState = (PowerLimitationPairing.ViewState) payload;
                    PowerLimitationPairing.PowerLimitationPairingInteraction interaction =
                            (PowerLimitationPairing.PowerLimitationPairingInteraction) extra;
                    PaddingValues paddingValues = (PaddingValues) p1;
                    androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    paddingValues.getClass();
                    // When (flags & 6) is 0 the caller gave no change information for the padding,
                    // so the composer is asked here: flags 0 becomes 4 if the padding changed or 2
                    // if not.
                    if ((flags & 6) == 0) {
                        flags |= comp.changed(paddingValues) ? 4 : changedFlag;
                    }
                    // Skipping is possible only when flags & 0x13 equals 18, for example flags 18
                    // for unchanged padding with bit 16 set. A changed padding gives 4 or 20,
                    // whose masked values 4 and 16 never match.
                    if (comp.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The padding from p1 becomes the content's modifier, and 0 is passed as
                        // its changed flags, so the content checks its own inputs.
                        PowerLimitationPairingScreenKt.showProgressContent(viewState, interaction,
                                Preconditions5.padding(combinedModifier, paddingValues), comp, 0);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SoftwareUpdatesXotaMode.ViewState viewState = (SoftwareUpdatesXotaMode.ViewState) payload;
                    Function1 onModeSelected = (Function1) extra;
                    ComposerScope scope = (ComposerScope) p1;
                    androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (comp.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The header is drawn before the rows, with a fixed test tag and a string
                        // resource read through the composer.
                        SoftwareUpdatesHeaderText.show(6, comp,
                                TestTagKt.testTag(combinedModifier, "software_updates_xota_mode_header"),
                                CommonUtils3.getStringResource(
                                        com.zenbetor.vicare.R.string.screen_softwareupdate_xotaselection_header_decolored, comp));
                        // index feeds the row tags and the divider check. The negative check
                        // catches an index that wrapped past Integer.MAX_VALUE, and throw null is
                        // reached only if throwIndexOverflow returns.
                        int index = 0;
                        for (Object nextItem : viewState.getAvailableModes()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            SoftwareUpdatesXotaMode.XotaModeItem item = (SoftwareUpdatesXotaMode.XotaModeItem) nextItem;
                            // Each row tag is built from the base tag and the row index. A row is
                            // selected when its mode is the same reference (==) as the view
                            // state's selected mode.
                            SoftwareUpdatesXotaModeScreenKt.SoftwareUpdatesXotaModeItemRow(
                                    DispatcherAdapter.taggedModifier("software_updates_xota_mode_row", index, thisModifier), item,
                                    viewState.getSelectedXotaMode() == item.getXotaMode(), onModeSelected, comp, 64);
                            // Divider between rows, none after the last one
                            if (index != viewState.getAvailableModes().size() - 1) {
                                comp.startReplaceGroup(1278218793);
                                SettingsDivider.show(null, 0.0F, ((ThemeColors3) comp.consume(AppThemeKt.colorSchemeLocal)).dividerColor(),
                                        comp, 0, 3);
                                comp.endReplaceGroup();
                            } else {
                                // The last row still opens and closes an empty group with its own
                                // key, so each row keeps a group at this position. With three
                                // modes, rows 0 and 1 get dividers and row 2 gets this empty
                                // group.
                                comp.startReplaceGroup(1278303361);
                                comp.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TariffsContractData.ViewState viewState = (TariffsContractData.ViewState) payload;
                    TariffsContractData.Interaction interaction = (TariffsContractData.Interaction) extra;
                    ColumnScope scope = (ColumnScope) p1;
                    androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Same change check as the padding branches, applied to the column scope.
                    if ((flags & 6) == 0) {
                        flags |= comp.changed(scope) ? 4 : changedFlag;
                    }
                    if (comp.shouldExecute((flags & 0x13) != 18 ? true : pressed, flags & 1)) {
                        // flags & 0xe forwards only the scope's change bits 1 to 3; for example
                        // flags 20 passes 4, telling the content the scope changed.
                        TariffsContractDataScreenKt.TariffsContractDataScreenContent(scope, viewState, interaction, comp, flags & 0xe);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // A null headerText leaves out the header box; paragraph is always invoked
                    // inside the column.
                    androidx.compose.ui.text.AnnotatedString headerText = (androidx.compose.ui.text.AnnotatedString) payload;
                    ComposableLambdaImpl paragraph = (ComposableLambdaImpl) extra;
                    PaddingValues paddingValues = (PaddingValues) p1;
                    androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    paddingValues.getClass();
                    if ((flags & 6) == 0) {
                        // Same check as the other padding branches with the test inverted:
                        // unchanged gives 2 and changed gives instanceFlag, 4.
                        flags |= !comp.changed(paddingValues) ? 2 : instanceFlag;
                    }
                    if (comp.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Column node holding the optional header box and the paragraph content
                        androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(combinedModifier, paddingValues);
                        // Column policy with top arrangement and start alignment.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
                        // The composite key hash is a long, folded to an int by Long.hashCode for
                        // the node's key-hash setter.
                        int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifiers in the padded chain
                        // against this composer before the node receives the chain.
                        androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(comp, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // If comp.getApplier() is null, this throws before comp.startReusableNode() runs.
                        if (comp.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // comp.startReusableNode() is paired with comp.endNode() at 313. The header box and the
                        // paragraph are both emitted between them, so moving the paragraph after
                        // 313 would take it out of this column.
                        comp.startReusableNode();
                        // On first composition a new node is built with the ComposeUiNode
                        // constructor; on recomposition the node already at this position is
                        // reused.
                        if (comp.getInserting()) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        // The setters below run with the values captured before comp.startReusableNode(): policy,
                        // local map, key hash, init, then modifier.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(comp, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(comp, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(comp, keyHashValue, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // Unlike the setters, reconcile receives no value, only the node function.
                        NodeUpdater.reconcile(comp, initNode);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(comp, composedModifier, setModifier);
                        // The else branch opens an empty group with a different key, so the slot
                        // table keeps a group here whether or not a header is shown.
                        if (headerText != null) {
                            comp.startReplaceGroup(1686528147);
                            // Full-width box, fraction 1.0, painted with the theme background
                            // colour in a rectangle shape.
                            androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(SizeKt.fillMaxWidth(combinedModifier, 1.0F),
                                    ((ThemeColors3) comp.consume(AppThemeKt.colorSchemeLocal)).backgroundColor(),
                                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                            // Box policy aligns children top-start without propagating min
                            // constraints.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int boxKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocalMap = comp.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.materializeModifier(comp, backgroundModifier);
                            // The box repeats the column's node sequence: applier check, create or
                            // reuse a node, then apply policy, locals, key hash, init and
                            // modifier.
                            if (comp.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            comp.startReusableNode();
                            if (comp.getInserting()) {
                                comp.createNode(constructor);
                            } else {
                                comp.useNode();
                            }
                            NodeUpdater.set(comp, boxPolicy, setMeasurePolicy);
                            NodeUpdater.set(comp, boxLocalMap, setLocalMap);
                            // Receives the box key hash, the key-hash setter and the init
                            // function, which the column applied in two separate steps.
                            ViewStateAdapter.composeContent(boxKeyHash, comp, setCompositeKeyHash, comp, initNode);
                            NodeUpdater.set(comp, boxModifier, setModifier);
                            CompositionLocal windowSizeFactory = AppThemeKt.windowSizeLocal;
                            ((ViDimens) comp.consume(windowSizeFactory)).getClass();
                            // The header text is padded twice, first with 16 as the second
                            // paddingSymmetric value, then with the theme's horizontalPadding as
                            // the first, and tagged screen_description.
                            HeadlineTextKt.HeadlineText(headerText,
                                    TestTagKt.testTag(Preconditions5.paddingSymmetric(
                                            Preconditions5.paddingSymmetric(combinedModifier, 0.0F, 16.0F, 1),
                                            ((ViDimens) comp.consume(windowSizeFactory)).horizontalPadding, 0.0F, 2),
                                    "screen_description"), 0L, null, comp, 0, 12);
                            // Closes the box node before its replace group ends, so the header
                            // forms one child inside the column.
                            comp.endNode();
                            comp.endReplaceGroup();
                        } else {
                            comp.startReplaceGroup(1687119162);
                            comp.endReplaceGroup();
                        }
                        // Paragraph gets DefaultColumnScope.INSTANCE as its scope and 6 as its
                        // changed flags.
                        Integer columnFlags = 6;
                        paragraph.invoke(DefaultColumnScope.INSTANCE, comp, columnFlags);
                        // Closes the column node; the box's own endNode, when a header was drawn,
                        // has already run, so the open and close calls pair up.
                        comp.endNode();
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    VCSBatteryCapacity.ViewState viewState = (VCSBatteryCapacity.ViewState) payload;
                    BatteryCapacityActions actions = (BatteryCapacityActions) extra;
                    PaddingValues paddingValues = (PaddingValues) p1;
                    androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p2;
                    int flags = (Integer) p3;
                    paddingValues.getClass();
                    if ((flags & 6) == 0) {
                        flags |= comp.changed(paddingValues) ? 4 : changedFlag;
                    }
                    if (comp.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The battery capacity content gets the padded modifier, the view state
                        // and the actions, with 0 as its changed flags.
                        VCSBatteryCapacityScreenKt.BatteryCapacityContent(Preconditions5.padding(combinedModifier, paddingValues),
                                viewState, actions, comp, 0);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
