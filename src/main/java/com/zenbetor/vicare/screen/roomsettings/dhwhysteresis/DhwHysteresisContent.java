/*
 * Renders the body of a hysteresis settings screen as one vertically scrolling column, built from
 * a ScreenState snapshot and wired to DhwHysteresisActions. Each pass reads the state once and
 * starts a keyed effect. It then emits, in order: an optional message card, the temperatures
 * label, an optional smart switch row, the switch-on row with its expandable picker, an optional
 * switch-off row, an info tip with a read-more link, an optional feedback card, an optional
 * events-history button and an optional support section. Every click handler is kept in the
 * composer's remembered slots and is rebuilt only when a value it captures changes or nothing is
 * stored yet. Conditional parts sit in replace groups with distinct keys, so start and end calls
 * must stay paired and the slot reads must keep their order.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import androidx.compose.ui.text.style.TextDecoration;

import unnamed.TextComposables2;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.compose.ui.card.AutopilotFeedbackOption;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DispatchingAction;
import unnamed.ActionDispatcher;
import unnamed.NodeUpdater;
import unnamed.SlotLayouts;
import unnamed.WindowSizeClassValue;
import unnamed.ScreenContentLambda3;
import unnamed.DeferredAction4;
import unnamed.WindowSizeClassKt;
import unnamed.ImageIconKt;
import unnamed.ScreenContentLambda1;
import unnamed.DeferredAction5;
import unnamed.ScreenContentLambda17;
import unnamed.SwitchableComposeLambda;
import unnamed.SettingsComponents;
import unnamed.MessageCardKt;
import unnamed.FeedbackCardsKt;
import unnamed.RowColumnModifiers;
import unnamed.ActionDispatcher4;
import unnamed.CommonUtils3;
import unnamed.ScreenContentLambda2;
import unnamed.ComposableLambdaHolder5;
import unnamed.ComposeRememberHelpers;
import unnamed.MultiFunctionAdapter2;
import unnamed.Preconditions5;
import unnamed.ClickableModifiersKt;
import unnamed.CompositeFunctions;
import unnamed.SharedHelpers2;
import unnamed.ButtonsKt;
import unnamed.AlignmentStrategy;
import unnamed.Dividers;
import unnamed.InfoText;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ComposeContent;
import unnamed.TextComposablesKt;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Acts as a three-argument content lambda. It takes the padding supplied by the enclosing layout,
 * the composer and the change flags, and emits the whole screen body. The constructor sets all six
 * fields once, and invoke only reads them.
 */
public final class DhwHysteresisContent implements Function3 {
    /**
     * Not read by invoke itself. It is only handed to the effect block built at the start of each
     * pass, and it is not among the values checked before that block is rebuilt.
     */
    public final SnackbarHostState hostState;
    /**
     * Window size class. It is consulted only through isLarge, to choose 0 or 16 horizontal
     * padding for the feedback card and the support section.
     */
    public final WindowSizeClassValue settings;
    /**
     * Snapshot from which the whole body is derived. When composer.changed sees a new instance,
     * every handler that captures it is rebuilt on that pass.
     */
    public final ScreenState screenState;
    /**
     * Passed only to the effect block and used as one of the checks that rebuild it.
     */
    public final String deviceId;
    /**
     * Receiver for every click, selection and send handler built in invoke. It is checked by
     * composer.changed before each of those handlers is reused.
     */
    public final DhwHysteresisActions callbacks;
    /**
     * Like deviceId, used only by the effect block and as one of its rebuild checks.
     */
    public final String roomId;

    /**
     * The parameter order differs from the field order, so callers must pass arguments
     * positionally as declared here. Swapping deviceId and roomId would compile without error.
     */
    public DhwHysteresisContent(WindowSizeClassValue settings, SnackbarHostState hostState, DhwHysteresisActions callbacks, ScreenState screenState, String deviceId, String roomId) {
        this.screenState = screenState;
        this.deviceId = deviceId;
        this.callbacks = callbacks;
        this.roomId = roomId;
        this.hostState = hostState;
        this.settings = settings;
    }

    /**
     * Runs on every pass of this content. The returned Unit only satisfies the Function3 contract;
     * all real output goes through the composer as emitted nodes, groups and remembered slots.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Flags from the caller. The masked bits tested below decide, together with the composer,
        // whether the body can be skipped.
        int changed = (Integer) changedArg;
        // When the caller left the bits under mask 6 unset, the composer is asked whether padding
        // changed, and 4 (changed) or 2 (unchanged) is recorded. Example: incoming 16 with the
        // same padding as last time becomes 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The first argument is false only when (changed & 0x13) equals 18. Tracing the example
        // above, 18 & 0x13 is 18, so the composer may skip the body and keep the previous output.
        // Any changed padding sets bit 4 and forces execution.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // All state is read once into locals, so every branch below works from the same
            // snapshot during this pass.
            ScreenState screenState = this.screenState;
            boolean firstEffectKey = screenState.firstEffectKey;
            FeedbackState feedbackState = screenState.getFeedbackState();
            boolean smartActive = screenState.smartActive;
            SmartHysteresisDetailsParams detailsParams = screenState.getSmartHysteresisDetailsParams();
            SmartHysteresis smartHysteresis = screenState.getSmartHysteresis();
            MessageCardConfiguration messageCardConfiguration = screenState.getMessageCardConfiguration();
            PickerState onPicker = screenState.hysteresisOnPicker;
            SupportSection supportSection = screenState.getSupportSection();
            PickerState offPicker = screenState.hysteresisOffPicker;
            // The two effect keys are boxed because the effect helper takes them as objects.
            Boolean firstKey = firstEffectKey;
            Boolean secondKey = screenState.secondEffectKey;
            // The checks are combined with | rather than ||, so every composer.changed call runs
            // on every pass. Each call occupies its own slot, and a short-circuit would shift
            // every slot read after it.
            boolean changedState = composer.changed(screenState);
            String deviceId = this.deviceId;
            boolean changedDevice = changedState | composer.changed(deviceId);
            DhwHysteresisActions callbacks = this.callbacks;
            boolean changedCallbacks = changedDevice | composer.changed(callbacks);
            String roomId = this.roomId;
            boolean changedRoom = changedCallbacks | composer.changed(roomId);
            // The stored effect block is reused unless screenState, deviceId, callbacks or roomId
            // changed, or the slot still holds the composer's empty marker on first composition.
            Object launchEffect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedRoom || launchEffect == empty) {
                // hostState is captured as well but never checked. A new host on its own therefore
                // leaves the old block, with the old host, in place.
                launchEffect = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$1$1(screenState, hostState, deviceId, callbacks, roomId, null);
                composer.updateRememberedValue(launchEffect);
            }
            // The effect receives firstEffectKey and secondEffectKey as its keys, together with
            // the remembered block.
            ComposeRememberHelpers.launchedEffect(firstKey, secondKey, (Function2) launchEffect, composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingValues(modifierCompanion, padding);
            float horizontalPadding = SharedHelpers2.dimens(composer).screenPadding;
            SharedHelpers2.dimens(composer).getClass();
            // The root modifier chain applies the outer layout padding, then horizontal
            // screenPadding with 8 vertical, then vertical scrolling, then the test tag. Because
            // the padding comes before verticalScroll, it stays fixed while the content scrolls
            // inside it.
            androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(ScrollKt.verticalScroll(Preconditions5.paddingSymmetric(paddedModifier, horizontalPadding, 8.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), "DhwHysteresisRoot");
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Top arrangement with start alignment stacks the children from the top in the order
            // they are emitted below.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            // The composite key hash is a long; it is folded to an int because the node's key-hash
            // setter takes an int.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier. Otherwise
            // invalidApplier reports the error and the throw ends the method, so no half-built
            // node is left behind.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the root column node. On first composition a node is created from the shared
            // factory; on later passes the existing node is reused. The final endNode of the body
            // closes it, so every child emitted below lands inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The five setters run in a fixed sequence: measure policy, composition locals, key
            // hash, the deactivated-node hook, then the materialized modifier. Each node below
            // repeats this sequence, some of them through the combined setCompositeKeyHash helper.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyHook);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            // The message card appears only when a configuration is present. The else branch opens
            // an empty group under a different key, so the composer can tell the two shapes apart
            // and discard the card's slots when it disappears.
            if (messageCardConfiguration != null) {
                composer.startReplaceGroup(-1923518231);
                androidx.compose.ui.Modifier messageModifier = TestTagKt.testTag(modifierCompanion, "MessageCard");
                SharedHelpers2.dimens(composer).getClass();
                MessageCardKt.MessageCard(Preconditions5.paddingAll(messageModifier, 16.0F), messageCardConfiguration, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1923199458);
                composer.endReplaceGroup();
            }
            // Uppercasing with Locale.ROOT keeps the label independent of the device language's
            // case-mapping rules.
            String temperaturesLabel = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.dhw_settings_hysteresis_temperatures_label, new Object[0], composer, 0).toUpperCase(Locale.ROOT);
            long labelColor = SharedHelpers2.colors(composer).textSecondaryColor();
            SharedHelpers2.dimens(composer).getClass();
            TextComposables2.styledTextOverflow(temperaturesLabel, Preconditions5.paddingAll(modifierCompanion, 16.0F), labelColor, null, 0, 0, composer, 0, 120);
            // One rectangle shape is shared by the backgrounds of the smart, switch-on and
            // switch-off rows.
            Shape itemShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // && binds before ||, so the smart row is hidden when showSmartSwitch is false, or
            // when both smartHysteresis and detailsParams are null. Example: showSmartSwitch true,
            // detailsParams null and smartHysteresis set gives a visible row.
            if (smartHysteresis == null && detailsParams == null || !screenState.showSmartSwitch) {
                composer.startReplaceGroup(-1919115394);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1922584604);
                androidx.compose.ui.Modifier smartBackground = ComposeJavaInterop.background(TestTagKt.testTag(modifierCompanion, "SmartSwitch"), SharedHelpers2.colors(composer).surfaceColor(), itemShape);
                androidx.compose.ui.Modifier smartClick;
                // Click target priority: details parameters win. Otherwise the row is clickable
                // only while smart mode is active and smartHysteresis exists. Otherwise the plain
                // Modifier leaves the row inert. Each branch has its own group key, so remembered
                // handlers from one branch are never read by another.
                if (detailsParams != null) {
                    composer.startReplaceGroup(215162140);
                    // The details handler is rebuilt only when callbacks or screenState change;
                    // otherwise the stored instance is reused across passes.
                    boolean changedDetails = composer.changed(callbacks) | composer.changed(screenState);
                    Object detailsAction = composer.rememberedValue();
                    if (changedDetails || detailsAction == empty) {
                        detailsAction = new DispatchingAction(3, callbacks, screenState);
                        composer.updateRememberedValue(detailsAction);
                    }
                    smartClick = ClickableModifiersKt.clickable(15, modifierCompanion, null, (Function0) detailsAction, false);
                    composer.endReplaceGroup();
                } else if (smartActive && smartHysteresis != null) {
                    composer.startReplaceGroup(215172172);
                    boolean changedSmart = composer.changed(callbacks) | composer.changed(screenState);
                    Object smartAction = composer.rememberedValue();
                    if (changedSmart || smartAction == empty) {
                        smartAction = new DeferredAction5(4, callbacks, screenState);
                        composer.updateRememberedValue(smartAction);
                    }
                    smartClick = ClickableModifiersKt.clickable(15, modifierCompanion, null, (Function0) smartAction, false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(215178988);
                    composer.endReplaceGroup();
                    smartClick = modifierCompanion;
                }
                // The background comes before the click modifier and the padding after it, so the
                // 16 padding lies inside the coloured, clickable area.
                androidx.compose.ui.Modifier smartModifier = smartBackground.then(smartClick);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier smartPadded = Preconditions5.paddingAll(smartModifier, 16.0F);
                // The headline and trailing slots are built from screenState, and the trailing one
                // also from callbacks. The supporting text is a fixed lambda taken from
                // ComposableLambdaHolder5.
                ComposableLambdaImpl smartHeadline = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-477956787, true, new SwitchableComposeLambda(screenState, 1), composer, 54);
                ComposableLambdaImpl smartTrailing = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(18635808, true, new DhwHysteresisRowContent(screenState, callbacks), composer, 54);
                SettingsComponents.showDetailedText(smartPadded, smartHeadline, ComposableLambdaHolder5.smartSwitchSupporting, smartTrailing, 0.0F, composer, 3504, 16);
                // This divider separates the smart row from the switch-on row below. It is emitted
                // only together with the smart row.
                Dividers.PaddedDivider(null, 0.0F, SharedHelpers2.colors(composer).dividerColor(), composer, 0, 3);
                composer.endReplaceGroup();
            }
            // The switch-on row is always emitted. A null onPicker fails the instanceof check,
            // which yields a row with no click handler and no picker.
            androidx.compose.ui.Modifier onBackground = ComposeJavaInterop.background(TestTagKt.testTag(modifierCompanion, "HysteresisOnItem"), SharedHelpers2.colors(composer).surfaceColor(), itemShape);
            androidx.compose.ui.Modifier onClick;
            // Only an Editable picker makes the row clickable. Its handler is rebuilt when
            // callbacks or screenState change.
            if (onPicker instanceof PickerState.Editable) {
                composer.startReplaceGroup(215218789);
                boolean changedOn = composer.changed(callbacks) | composer.changed(screenState);
                Object onAction = composer.rememberedValue();
                if (changedOn || onAction == empty) {
                    onAction = new ActionDispatcher(4, callbacks, screenState);
                    composer.updateRememberedValue(onAction);
                }
                onClick = ClickableModifiersKt.clickable(15, modifierCompanion, null, (Function0) onAction, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(215222252);
                composer.endReplaceGroup();
                onClick = modifierCompanion;
            }
            androidx.compose.ui.Modifier onModifier = onBackground.then(onClick);
            SharedHelpers2.dimens(composer).getClass();
            // Same layering as the smart row: background, then optional click, then 16 padding
            // inside both.
            androidx.compose.ui.Modifier onPadded = Preconditions5.paddingAll(onModifier, 16.0F);
            ComposableLambdaImpl onTrailing = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1450201522, true, new ComposeContent(screenState, 2), composer, 54);
            // The headline and supporting texts are fixed; only the trailing slot depends on
            // screenState.
            SettingsComponents.showDetailedText(onPadded, ComposableLambdaHolder5.hysteresisOnHeadline, ComposableLambdaHolder5.hysteresisOnSupporting, onTrailing, 0.0F, composer, 3504, 16);
            boolean onEditable = onPicker instanceof PickerState.Editable;
            RowColumnModifiers columnScope = RowColumnModifiers.INSTANCE;
            // The inline picker is composed only for an Editable state. AnimatedVisibility shows
            // or hides it according to the expanded flag, animating the change instead of removing
            // the content at once.
            if (onEditable) {
                composer.startReplaceGroup(-1917780162);
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, ((PickerState.Editable) onPicker).getExpanded(), null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-93087697, true, new ScreenContentLambda1(1, screenState, callbacks), composer, 54), composer, 1572870, 30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1916273314);
                composer.endReplaceGroup();
            }
            // The switch-off row, its leading divider and its picker exist only when offPicker is
            // non-null. Otherwise an empty group under another key takes their place.
            if (offPicker != null) {
                composer.startReplaceGroup(-1916113974);
                Dividers.PaddedDivider(null, 0.0F, SharedHelpers2.colors(composer).dividerColor(), composer, 0, 3);
                androidx.compose.ui.Modifier offBackground = ComposeJavaInterop.background(TestTagKt.testTag(modifierCompanion, "HysteresisOffItem"), SharedHelpers2.colors(composer).surfaceColor(), itemShape);
                androidx.compose.ui.Modifier offClick;
                // Mirrors the switch-on row: it is clickable only for an Editable picker, and its
                // handler is checked against callbacks and screenState.
                if (offPicker instanceof PickerState.Editable) {
                    composer.startReplaceGroup(215317606);
                    boolean changedOff = composer.changed(callbacks) | composer.changed(screenState);
                    Object offAction = composer.rememberedValue();
                    if (changedOff || offAction == empty) {
                        offAction = new DeferredAction4(3, callbacks, screenState);
                        composer.updateRememberedValue(offAction);
                    }
                    offClick = ClickableModifiersKt.clickable(15, modifierCompanion, null, (Function0) offAction, false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(215321228);
                    composer.endReplaceGroup();
                    offClick = modifierCompanion;
                }
                androidx.compose.ui.Modifier offModifier = offBackground.then(offClick);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier offPadded = Preconditions5.paddingAll(offModifier, 16.0F);
                ComposableLambdaImpl offTrailing = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1497181602, true, new ScreenContentLambda2(screenState, 0), composer, 54);
                SettingsComponents.showDetailedText(offPadded, ComposableLambdaHolder5.hysteresisOffHeadline, ComposableLambdaHolder5.hysteresisOffSupporting, offTrailing, 0.0F, composer, 3504, 16);
                // The off picker follows the same rule as the on picker: it is composed only for
                // an Editable state and is visible according to its expanded flag.
                if (offPicker instanceof PickerState.Editable) {
                    composer.startReplaceGroup(-1914687571);
                    AnimatedVisibilityKt.AnimatedVisibility(columnScope, ((PickerState.Editable) offPicker).getExpanded(), null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(1970415947, true, new ScreenContentLambda17(screenState, callbacks, 1), composer, 54), composer, 1572870, 30);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1913072130);
                    composer.endReplaceGroup();
                }
                // Closes the outer off-row group after its nested click and picker groups have
                // been closed.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1913050306);
                composer.endReplaceGroup();
            }
            SharedHelpers2.dimens(composer).getClass();
            // Info section layout: a row spaced 8 apart holds the info icon and a column, itself
            // spaced 8, which contains the tip text and the read-more link row.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical infoSpacing = ComposeJavaInterop.spacedBy(8.0F);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.Modifier infoModifier = TestTagKt.testTag(Preconditions5.paddingAll(modifierCompanion, 16.0F), "InfoSection");
            androidx.compose.ui.layout.MeasurePolicy infoRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(infoSpacing, Alignment.Companion.getTop(), composer, 0);
            int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the info row node. It stays open until the last of the three consecutive
            // endNode calls after the link.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, infoRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, infoLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(composer, infoMaterialized, setModifier);
            // The icon is the first child of the info row, so it sits to the left of the tip
            // column.
            ImageIconKt.icon(com.zenbetor.vicare.R.drawable.ic_info, null, null, SharedHelpers2.colors(composer).textSecondaryColor(), 0.0F, composer, 0, 22);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.layout.MeasurePolicy infoColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F), startAlignment, composer, 0);
            int infoColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoColumnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the column nested in the info row; the tip text and the link row become its
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, infoColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, infoColumnLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(infoColumnKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(composer, infoColumnMaterialized, setModifier);
            TextComposables2.resourceTextSingleLine(com.zenbetor.vicare.R.string.dhw_settings_hysteresis_tip, null, SharedHelpers2.colors(composer).textSecondaryColor(), 0, 0, 0, null, composer, 0, 250);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical linkSpacing = ComposeJavaInterop.spacedBy(4.0F);
            // The read-more handler is a function reference to onReadMoreClicked on callbacks. It
            // is rebuilt only when callbacks changes.
            boolean changedReadMore = composer.changed(callbacks);
            Object readMoreAction = composer.rememberedValue();
            if (changedReadMore || readMoreAction == empty) {
                readMoreAction = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$11$1$1$1(0, callbacks, DhwHysteresisActions.class, "onReadMoreClicked", "onReadMoreClicked()V", 0);
                composer.updateRememberedValue(readMoreAction);
            }
            // The clickable modifier sits on the link row itself, so both the underlined text and
            // the arrow icon respond to a tap.
            androidx.compose.ui.Modifier readMoreModifier = TestTagKt.testTag(ClickableModifiersKt.clickable(15, modifierCompanion, null, (Function0) (KFunction) readMoreAction, false), "ReadMoreLink");
            // Centre-vertical alignment lines up the text with the 24 arrow icon.
            androidx.compose.ui.layout.MeasurePolicy linkRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(linkSpacing, Alignment.Companion.getCenterVertically(), composer, 48);
            int linkKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap linkLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier linkMaterialized = ComposedModifierKt.materializeModifier(composer, readMoreModifier);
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
            NodeUpdater.set(composer, linkRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, linkLocalMap, setLocalMap);
            NodeUpdater.setCompositeKeyHash(linkKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(composer, linkMaterialized, setModifier);
            // Underlined text in the primary colour, followed by an arrow in the same colour,
            // forms the link.
            TextComposablesKt.styledResourceText(com.zenbetor.vicare.R.string.common_read_more, null, SharedHelpers2.colors(composer).primaryColor(), TextDecoration.Companion.getUnderline(), composer, 24576, 10);
            long linkColor = SharedHelpers2.colors(composer).primaryColor();
            SharedHelpers2.dimens(composer).getClass();
            ImageIconKt.icon(com.zenbetor.vicare.R.drawable.ic_arrow_right, null, null, linkColor, 24.0F, composer, 0, 6);
            // Closes, in order, the link row, the tip column and the info row. Dropping or moving
            // one of these calls would attach later content to the wrong parent.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            WindowSizeClassValue settings = this.settings;
            // The feedback card needs both a feedback state and active smart mode; if either is
            // missing, only an empty group is emitted.
            if (feedbackState != null && smartActive) {
                composer.startReplaceGroup(-1911050620);
                // Large windows give the card no horizontal padding; other windows give 16 on each
                // side. Example: a compact window yields sidePadding 16.
                boolean large = WindowSizeClassKt.isLarge(settings);
                float sidePadding;
                if (large) {
                    composer.startReplaceGroup(215455848);
                    SharedHelpers2.dimens(composer).getClass();
                    composer.endReplaceGroup();
                    sidePadding = 0.0F;
                } else {
                    if (large) {
                        throw CompositeFunctions.unexpectedBranch(215452702, composer);
                    }
                    composer.startReplaceGroup(215458058);
                    SharedHelpers2.dimens(composer).getClass();
                    composer.endReplaceGroup();
                    sidePadding = 16.0F;
                }
                androidx.compose.ui.Modifier feedbackModifier = Preconditions5.paddingSymmetricDefault(modifierCompanion, sidePadding, 0.0F, 2);
                boolean sent = feedbackState.isSent;
                boolean sending = feedbackState.isSending;
                List<AutopilotFeedbackOption> options = feedbackState.getOptions();
                // Sending is possible only before feedback was sent and once an option is selected.
                boolean canSend = false;
                // Example: with sent false and options [unselected, selected], the loop stops at
                // the second option and canSend becomes true. With sent true, or with an empty or
                // all-unselected list, canSend stays false.
                if (!sent) {
                    for (AutopilotFeedbackOption option : options) {
                        if (option.getSelected()) {
                            canSend = true;
                            break;
                        }
                    }
                }
                // The selection handler takes one argument, as its Function1 type requires. It is
                // rebuilt only when callbacks changes.
                boolean changedSelect = composer.changed(callbacks);
                Object selectAction = composer.rememberedValue();
                if (changedSelect || selectAction == empty) {
                    selectAction = new ActionDispatcher4(callbacks, 12);
                    composer.updateRememberedValue(selectAction);
                }
                Function1 onOptionSelected = (Function1) selectAction;
                // The send handler is a function reference to onSendFeedback, checked only against
                // callbacks.
                boolean changedSend = composer.changed(callbacks);
                Object sendAction = composer.rememberedValue();
                if (changedSend || sendAction == empty) {
                    sendAction = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$13$1(0, callbacks, DhwHysteresisActions.class, "onSendFeedback", "onSendFeedback()V", 0);
                    composer.updateRememberedValue(sendAction);
                }
                // sent, sending, options and canSend are passed exactly as read in this pass, so
                // the card reflects the current snapshot.
                FeedbackCardsKt.autopilotFeedbackCard(feedbackModifier, sent, sending, options, canSend, onOptionSelected, (Function0) (KFunction) sendAction, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1909611042);
                composer.endReplaceGroup();
            }
            // The events-history button is centred in a full-width box with 16 padding. The
            // endNode after the button closes that box.
            if (screenState.getShowEventsHistoryButton()) {
                composer.startReplaceGroup(-1909495970);
                androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier boxModifier = Preconditions5.paddingAll(fullWidth, 16.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                androidx.compose.ui.Modifier historyModifier = TestTagKt.testTag(modifierCompanion, "EventsHistoryButton");
                // The history handler is a function reference to openEventsHistory, rebuilt only
                // when callbacks changes.
                boolean changedHistory = composer.changed(callbacks);
                Object historyAction = composer.rememberedValue();
                if (changedHistory || historyAction == empty) {
                    historyAction = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$14$1$1(0, callbacks, DhwHysteresisActions.class, "openEventsHistory", "openEventsHistory()V", 0);
                    composer.updateRememberedValue(historyAction);
                }
                KFunction kFunction = (KFunction) historyAction;
                ButtonSize buttonSize = ButtonSize.BIG;
                SharedHelpers2.dimens(composer).getClass();
                // A big button with 32 horizontal content padding, wired to the remembered
                // reference.
                ButtonsKt.button(historyModifier, com.zenbetor.vicare.R.string.go_to_event_history_button, buttonSize, false, false, Preconditions5.paddingValuesSymmetric(32.0F, 0.0F, 2), (Function0) kFunction, composer, 3462, 16);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1908613090);
                composer.endReplaceGroup();
            }
            // The support section is a column holding a title and a nested column of up to three
            // cards (FAQ, support, feedback), each followed by an 8 spacer. The whole section is
            // skipped when supportSection is null.
            if (supportSection != null) {
                composer.startReplaceGroup(-1908450092);
                // Uses the same padding rule as the feedback card: 0 on large windows, 16
                // otherwise.
                boolean largeSupport = WindowSizeClassKt.isLarge(settings);
                float supportSidePadding;
                if (largeSupport) {
                    composer.startReplaceGroup(215536040);
                    SharedHelpers2.dimens(composer).getClass();
                    composer.endReplaceGroup();
                    supportSidePadding = 0.0F;
                } else {
                    if (largeSupport) {
                        throw CompositeFunctions.unexpectedBranch(215533010, composer);
                    }
                    composer.startReplaceGroup(215538122);
                    SharedHelpers2.dimens(composer).getClass();
                    composer.endReplaceGroup();
                    supportSidePadding = 16.0F;
                }
                androidx.compose.ui.Modifier supportModifier = Preconditions5.paddingSymmetricDefault(modifierCompanion, supportSidePadding, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy supportColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int supportKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap supportLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier supportMaterialized = ComposedModifierKt.materializeModifier(composer, supportModifier);
                Function0<ComposeUiNode> supportFactory = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(supportFactory);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> supportSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composer, supportColumnPolicy, supportSetPolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> supportSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composer, supportLocalMap, supportSetLocals);
                Integer supportKeyHashValue = supportKeyHash;
                Function2<ComposeUiNode, Integer, Unit> supportSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composer, supportKeyHashValue, supportSetKeyHash);
                Function1<ComposeUiNode, Unit> supportApplyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.reconcile(composer, supportApplyHook);
                Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> supportSetModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composer, supportMaterialized, supportSetModifier);
                String supportTitle = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_support_title, composer);
                androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(modifierCompanion, "Support");
                SharedHelpers2.dimens(composer).getClass();
                SharedHelpers2.dimens(composer).getClass();
                InfoText.sectionTitle(supportTitle, Preconditions5.paddingSidesDefault(titleModifier, 0.0F, 16.0F, 0.0F, 16.0F, 5), 0L, null, composer, 0, 12);
                androidx.compose.ui.layout.MeasurePolicy cardsColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int cardsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardsLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Opens the nested column that holds the cards, directly under the section title.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(supportFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, cardsColumnPolicy, supportSetPolicy);
                NodeUpdater.set(composer, cardsLocalMap, supportSetLocals);
                NodeUpdater.setCompositeKeyHash(cardsKeyHash, composer, supportSetKeyHash, composer, supportApplyHook);
                NodeUpdater.set(composer, cardsMaterialized, supportSetModifier);
                // The FAQ text is resolved from the resource id held by supportSection; whether it
                // is empty decides whether the FAQ card is shown.
                String faqText = StringResources_androidKt.stringResource(supportSection.faqTextRes, new Object[0], composer, 0);
                // An empty string hides the FAQ card and its spacer. The handler captures the text
                // itself and is rebuilt when either callbacks or the text changes.
                if (faqText.length() > 0) {
                    composer.startReplaceGroup(-306821346);
                    boolean changedFaq = composer.changed(callbacks) | composer.changed(faqText);
                    Object faqAction = composer.rememberedValue();
                    if (changedFaq || faqAction == empty) {
                        faqAction = new ScreenContentLambda3(4, callbacks, faqText);
                        composer.updateRememberedValue(faqAction);
                    }
                    SlotLayouts.supportCard(null, com.zenbetor.vicare.R.string.vicareplus_faq_title,
                            com.zenbetor.vicare.R.string.vicareplus_faq_description,
                            com.zenbetor.vicare.R.drawable.ic_help_center_faq, null, null, true, (Function0) faqAction, composer,
                            1572864, 49);
                    SharedHelpers2.dimens(composer).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-306147685);
                    composer.endReplaceGroup();
                }
                // showSupport and showFeedback each control one card independently, so any
                // combination of the three cards, including none, can appear.
                if (supportSection.showSupport) {
                    composer.startReplaceGroup(-306046656);
                    boolean changedSupport = composer.changed(callbacks);
                    Object supportAction = composer.rememberedValue();
                    if (changedSupport || supportAction == empty) {
                        // Function reference to onSupportClicked, checked only against callbacks.
                        supportAction = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$15$1$2$1(0, callbacks, DhwHysteresisActions.class, "onSupportClicked", "onSupportClicked()V", 0);
                        composer.updateRememberedValue(supportAction);
                    }
                    SlotLayouts.supportCard(null, com.zenbetor.vicare.R.string.vicareplus_support_title,
                            com.zenbetor.vicare.R.string.vicareplus_support_description,
                            com.zenbetor.vicare.R.drawable.ic_illustrations_cards_round_support, null, null, true,
                            (Function0) (KFunction) supportAction, composer, 1572864, 49);
                    SharedHelpers2.dimens(composer).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-305436421);
                    composer.endReplaceGroup();
                }
                if (supportSection.showFeedback) {
                    composer.startReplaceGroup(-305334679);
                    boolean changedFeedback = composer.changed(callbacks);
                    Object feedbackAction = composer.rememberedValue();
                    if (changedFeedback || feedbackAction == empty) {
                        // Function reference to onFeedbackClicked, checked only against callbacks.
                        feedbackAction = new DhwHysteresisScreenKt$DhwHysteresisScreen$1$2$3$2$15$1$3$1(0, callbacks, DhwHysteresisActions.class, "onFeedbackClicked", "onFeedbackClicked()V", 0);
                        composer.updateRememberedValue(feedbackAction);
                    }
                    SlotLayouts.supportCard(null, com.zenbetor.vicare.R.string.vicareplus_feedback_title,
                            com.zenbetor.vicare.R.string.vicareplus_feedback_description,
                            com.zenbetor.vicare.R.drawable.ic_vi_care_plus_feedback, null, null, true,
                            (Function0) (KFunction) feedbackAction, composer, 1572864, 49);
                    SharedHelpers2.dimens(composer).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-304733093);
                    composer.endReplaceGroup();
                }
                // Closes the cards column and then the support column; the group end that follows
                // closes the section.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1905273026);
                composer.endReplaceGroup();
            }
            // Closes the root column opened before the message card.
            composer.endNode();
        } else {
            // Skipped pass: the composer keeps everything emitted last time without running the
            // body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
