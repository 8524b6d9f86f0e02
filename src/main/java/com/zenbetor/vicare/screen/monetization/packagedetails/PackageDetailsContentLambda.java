/*
 * Renders the package-details screen body as a Compose content function, from one ScreenState
 * snapshot and a set of callbacks. When the state has a plan, it first emits at most one dialog
 * chosen by the state's dialog kind. It then emits an optional voucher confirmation dialog and an
 * outer column. In that column, a weighted, vertically scrolling inner column lays out every
 * section, and a subscribe button follows it. Callbacks are wrapped in remembered function
 * objects, so the same wrapper survives recompositions until the callback instance changes. The
 * composer hands out slots by position, so each branch sits in its own replace group and the order
 * of remembered-value reads inside a group must stay fixed; when the plan is null, only the
 * learn-more bottom sheet is emitted.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda5;
import unnamed.ActionRunner1;
import unnamed.ActionRunner2;
import unnamed.ActionRunner5;
import unnamed.ActionRunnable7;
import unnamed.ActionWrapper;
import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.BoundedFloatSupplier;
import unnamed.CallbackRunner;
import unnamed.CommonUtils3;
import unnamed.ComposeRememberHelpers;
import unnamed.CompositeFunctions;
import unnamed.ConditionalInvoker;
import unnamed.DialogButton;
import unnamed.DialogsKt;
import unnamed.IndexedActionRunner;
import unnamed.IndexedActionWrapper;
import unnamed.InfiniteVectors;
import unnamed.ListUtils3;
import unnamed.NodeUpdater;
import unnamed.OffsetConverter;
import unnamed.SwitchingAction;
import unnamed.ToggleButtonComposables;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds no mutable state: every field is set once in the constructor, and all per-composition
 * state (remembered wrappers, scroll state, animatables) lives in the composer's slot table rather
 * than in this object.
 */
public final class PackageDetailsContentLambda implements Function2 {
    /**
     * The snapshot read throughout invoke: plan and acknowledgement email decide which blocks
     * appear, getSections drives the list, and the visibility flags feed the unsupported-feature
     * rows and the bottom sheet.
     */
    public final PackageDetails.ScreenState screenState;
    /**
     * Used both as the error dialog's dismiss request and as its single OK button action.
     */
    public final Function0 onErrorDismissed;
    /**
     * Shared by the three free-period dialogs as both their dismiss and their cancel callback,
     * wrapped each time in a separate remembered object.
     */
    public final Function0 onFreePeriodDismissed;
    /**
     * Each free-period action is referenced only by the dialog branch with the matching number.
     */
    public final Function0 onFreePeriod1Action;
    public final Function0 onFreePeriod2Action;
    public final Function0 onFreePeriod3Action;
    /**
     * Passed as both the dismiss callback and the later button of the software update dialog, so
     * closing that dialog and tapping later reach the same callback.
     */
    public final Function0 onSoftwareUpdateLater;
    public final Function0 onSoftwareUpdateSettings;
    /**
     * The voucher cancel callback feeds both the dismiss and cancel slots of the voucher dialog,
     * while activate feeds only its confirm slot.
     */
    public final Function0 onVoucherCancel;
    public final Function0 onVoucherActivate;
    /**
     * Handed to the bottom sheet, which is emitted whether or not a plan exists.
     */
    public final Function0 onSheetDismiss;
    /**
     * Passed to SubscribeButton, which sits below the scroll area, not to any section.
     */
    public final Function0 onBackAction;
    /**
     * The Function1 callbacks take an argument supplied by the section composable that calls them;
     * onFeatureSetSelected is shared by both the feature set and the unsupported feature sections.
     */
    public final Function1 onSubscriptionAction;
    public final Function1 onFeatureSetSelected;
    public final Function0 onUnsupportedToggle;
    public final Function0 onFaqHelpful;
    public final Function0 onFaqNotHelpful;
    public final Function0 onFaqDetails;
    public final Function0 onPromoCodeClick;
    public final Function0 onSavingsOverviewClick;
    public final Function0 onDynamicInsightsClick;
    public final Function1 onMessageCardClick;
    public final Function0 onLearnMoreClick;
    public final Function0 onAssistantSavingsClick;
    public final Function1 onBundleAction;

    /**
     * The parameter order differs from the field order: all Function0 callbacks come first and the
     * four Function1 callbacks last, so a caller must follow this signature rather than the field
     * list.
     */
    public PackageDetailsContentLambda(PackageDetails.ScreenState screenState, Function0 onErrorDismissed, Function0 onFreePeriodDismissed, Function0 onFreePeriod1Action, Function0 onFreePeriod2Action, Function0 onFreePeriod3Action, Function0 onSoftwareUpdateLater, Function0 onSoftwareUpdateSettings, Function0 onVoucherCancel, Function0 onVoucherActivate, Function0 onSheetDismiss, Function0 onBackAction, Function0 onUnsupportedToggle, Function0 onFaqHelpful, Function0 onFaqNotHelpful, Function0 onFaqDetails, Function0 onPromoCodeClick, Function0 onSavingsOverviewClick, Function0 onDynamicInsightsClick, Function0 onLearnMoreClick, Function0 onAssistantSavingsClick, Function1 onSubscriptionAction, Function1 onFeatureSetSelected, Function1 onMessageCardClick, Function1 onBundleAction) {
        this.screenState = screenState;
        this.onErrorDismissed = onErrorDismissed;
        this.onFreePeriodDismissed = onFreePeriodDismissed;
        this.onFreePeriod1Action = onFreePeriod1Action;
        this.onFreePeriod2Action = onFreePeriod2Action;
        this.onFreePeriod3Action = onFreePeriod3Action;
        this.onSoftwareUpdateLater = onSoftwareUpdateLater;
        this.onSoftwareUpdateSettings = onSoftwareUpdateSettings;
        this.onVoucherCancel = onVoucherCancel;
        this.onVoucherActivate = onVoucherActivate;
        this.onSheetDismiss = onSheetDismiss;
        this.onBackAction = onBackAction;
        this.onSubscriptionAction = onSubscriptionAction;
        this.onFeatureSetSelected = onFeatureSetSelected;
        this.onUnsupportedToggle = onUnsupportedToggle;
        this.onFaqHelpful = onFaqHelpful;
        this.onFaqNotHelpful = onFaqNotHelpful;
        this.onFaqDetails = onFaqDetails;
        this.onPromoCodeClick = onPromoCodeClick;
        this.onSavingsOverviewClick = onSavingsOverviewClick;
        this.onDynamicInsightsClick = onDynamicInsightsClick;
        this.onMessageCardClick = onMessageCardClick;
        this.onLearnMoreClick = onLearnMoreClick;
        this.onAssistantSavingsClick = onAssistantSavingsClick;
        this.onBundleAction = onBundleAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object result;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int flags = (Integer) flagsObject;
        // When the low two bits equal 2 (no input reported a change), the composer may skip the
        // body if it is currently skipping; e.g. flags 0 or 1 make the first argument true, so the
        // body runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            PackageDetails.ScreenState state = this.screenState;
            // Plan and email are read once up front, so the dialog block and the voucher block
            // work from the same snapshot values.
            PlanViewModel planViewModel = state.getPlan();
            String purchaseAcknowledgementEmail = state.getPurchaseAcknowledgementEmail();
            if (planViewModel != null) {
                // This group key separates the plan branch's slots from the no-plan branch, so
                // switching between them discards remembered values instead of misreading them.
                composer.startReplaceGroup(-453518401);
                PackageDetails.DialogToShow dialogToShow = state.getDialogToShow();
                // -1 means no dialog is shown
                int i;
                if (dialogToShow == null) {
                    i = -1;
                } else {
                    // The dialog enum is mapped through the WhenMappings table; the branches below
                    // treat 1 as the generic error, 2 to 4 as the three free-period alerts and 5
                    // as the software update prompt.
                    i = PackageDetailsScreenKt.WhenMappings.$SwitchMap$com$zenbetor$vicare$screen$monetization$packagedetails$PackageDetails$DialogToShow[dialogToShow.ordinal()];
                }
                // Sentinel compared against rememberedValue to detect a slot being filled for the
                // first time; every remember block in the dialog and voucher parts uses it, while
                // the section loop fetches its own.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (i != -1) {
                    if (i != 1) {
                        // Fetched before the free-period branches because all three route dismiss
                        // and cancel through it; the software update branch does not use it.
                        Function0 onDismiss = this.onFreePeriodDismissed;
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    if (i != 5) {
                                        // Any mapped value outside 1 to 5 throws, so a new dialog
                                        // kind needs its own branch here.
                                        throw CompositeFunctions.throwNoWhenBranch(955194790, composer);
                                    }
                                    composer.startReplaceGroup(-451062333);
                                    // Software update dialog: the later callback doubles as the
                                    // dismiss request.
                                    String title = CommonUtils3.getStringResource(R.string.software_update_required_dialog_title, composer);
                                    String message = CommonUtils3.getStringResource(R.string.software_update_required_dialog_message, composer);
                                    String laterLabel = CommonUtils3.getStringResource(R.string.common_later, composer);
                                    Function0 onLater = this.onSoftwareUpdateLater;
                                    DialogButton laterButton = new DialogButton(laterLabel, onLater);
                                    String settingsLabel = CommonUtils3.getStringResource(R.string.common_go_to_settings, composer);
                                    Function0 onSettings = this.onSoftwareUpdateSettings;
                                    // The settings button is passed before the later button.
                                    DialogsKt.ItemSelectionDialog(title, message, onLater, new DialogButton(settingsLabel, onSettings), laterButton, null, null, composer, 0, 96);
                                    composer.endReplaceGroup();
                                    result = Unit.INSTANCE;
                                } else {
                                    composer.startReplaceGroup(-451781719);
                                    String title = CommonUtils3.getStringResource(R.string.alert_end_free_period_3_title, composer);
                                    String description = CommonUtils3.getStringResource(R.string.alert_end_free_period_3_description, composer);
                                    String secondLabel = CommonUtils3.getStringResource(R.string.alert_end_free_period_3_cta2, composer);
                                    String firstLabel = CommonUtils3.getStringResource(R.string.alert_end_free_period_3_cta1, composer);
                                    // Each wrapper is rebuilt only when composer.changed reports a
                                    // new callback instance or the slot is still empty, so the
                                    // dialog sees a stable function object across recompositions;
                                    // the three remembered reads must stay in this order because
                                    // each one consumes the next slot.
                                    boolean dismissChanged = composer.changed(onDismiss);
                                    Object rememberedDismiss = composer.rememberedValue();
                                    if (dismissChanged || rememberedDismiss == empty) {
                                        rememberedDismiss = new SwitchingAction(4, onDismiss);
                                        composer.updateRememberedValue(rememberedDismiss);
                                    }
                                    Function0 dismissCallback = (Function0) rememberedDismiss;
                                    boolean actionChanged = composer.changed(this.onFreePeriod3Action);
                                    Object rememberedAction = composer.rememberedValue();
                                    if (actionChanged || rememberedAction == empty) {
                                        rememberedAction = new ActionRunnable7(1, this.onFreePeriod3Action);
                                        composer.updateRememberedValue(rememberedAction);
                                    }
                                    Function0 actionCallback = (Function0) rememberedAction;
                                    // onDismiss is checked again because this read consumes its
                                    // own slot, so the cancel wrapper is a distinct object from
                                    // the dismiss wrapper even though both are built around the
                                    // same callback.
                                    boolean cancelChanged = composer.changed(onDismiss);
                                    Object rememberedCancel = composer.rememberedValue();
                                    if (cancelChanged || rememberedCancel == empty) {
                                        rememberedCancel = new ActionRunner2(0, onDismiss);
                                        composer.updateRememberedValue(rememberedCancel);
                                    }
                                    DialogsKt.TwoActionDialog(title, description, firstLabel, secondLabel, dismissCallback, actionCallback, (Function0) rememberedCancel, composer, 0, 0);
                                    composer.endReplaceGroup();
                                    result = Unit.INSTANCE;
                                }
                            } else {
                                composer.startReplaceGroup(-452494998);
                                String title = CommonUtils3.getStringResource(R.string.alert_end_free_period_2_title, composer);
                                String description = CommonUtils3.getStringResource(R.string.alert_end_free_period_2_description, composer);
                                String firstLabel = CommonUtils3.getStringResource(R.string.alert_end_free_period_2_cta1, composer);
                                String secondLabel = CommonUtils3.getStringResource(R.string.alert_end_free_period_2_cta2, composer);
                                // Same remember pattern as the other free-period alerts, with its
                                // own wrapper types around onDismiss and onFreePeriod2Action.
                                boolean dismissChanged = composer.changed(onDismiss);
                                Object rememberedDismiss = composer.rememberedValue();
                                if (dismissChanged || rememberedDismiss == empty) {
                                    rememberedDismiss = new ConditionalInvoker(1, onDismiss);
                                    composer.updateRememberedValue(rememberedDismiss);
                                }
                                Function0 dismissCallback = (Function0) rememberedDismiss;
                                boolean actionChanged = composer.changed(this.onFreePeriod2Action);
                                Object rememberedAction = composer.rememberedValue();
                                if (actionChanged || rememberedAction == empty) {
                                    rememberedAction = new ActionLambda5(1, this.onFreePeriod2Action);
                                    composer.updateRememberedValue(rememberedAction);
                                }
                                Function0 actionCallback = (Function0) rememberedAction;
                                boolean cancelChanged = composer.changed(onDismiss);
                                Object rememberedCancel = composer.rememberedValue();
                                if (cancelChanged || rememberedCancel == empty) {
                                    rememberedCancel = new ActionRunner5(1, onDismiss);
                                    composer.updateRememberedValue(rememberedCancel);
                                }
                                DialogsKt.TwoActionDialog(title, description, secondLabel, firstLabel, dismissCallback, actionCallback, (Function0) rememberedCancel, composer, 0, 0);
                                composer.endReplaceGroup();
                                result = Unit.INSTANCE;
                            }
                        } else {
                            composer.startReplaceGroup(-453223622);
                            String title = CommonUtils3.getStringResource(R.string.alert_end_free_period_1_title, composer);
                            String description = CommonUtils3.getStringResource(R.string.alert_end_free_period_1_description_brand_zenbetor, composer);
                            String firstLabel = CommonUtils3.getStringResource(R.string.alert_end_free_period_1_cta1, composer);
                            String secondLabel = CommonUtils3.getStringResource(R.string.alert_end_free_period_1_cta2, composer);
                            // Same three-slot remember sequence, here around onDismiss and
                            // onFreePeriod1Action.
                            boolean dismissChanged = composer.changed(onDismiss);
                            Object rememberedDismiss = composer.rememberedValue();
                            if (dismissChanged || rememberedDismiss == empty) {
                                rememberedDismiss = new BoundedFloatSupplier(2, onDismiss);
                                composer.updateRememberedValue(rememberedDismiss);
                            }
                            Function0 dismissCallback = (Function0) rememberedDismiss;
                            boolean actionChanged = composer.changed(this.onFreePeriod1Action);
                            Object rememberedAction = composer.rememberedValue();
                            if (actionChanged || rememberedAction == empty) {
                                rememberedAction = new ActionRunner1(1, this.onFreePeriod1Action);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 actionCallback = (Function0) rememberedAction;
                            boolean cancelChanged = composer.changed(onDismiss);
                            Object rememberedCancel = composer.rememberedValue();
                            if (cancelChanged || rememberedCancel == empty) {
                                rememberedCancel = new CallbackRunner(1, onDismiss);
                                composer.updateRememberedValue(rememberedCancel);
                            }
                            DialogsKt.TwoActionDialog(title, description, secondLabel, firstLabel, dismissCallback, actionCallback, (Function0) rememberedCancel, composer, 0, 0);
                            composer.endReplaceGroup();
                            result = Unit.INSTANCE;
                        }
                    } else {
                        composer.startReplaceGroup(-453740361);
                        result = Unit.INSTANCE;
                        // The error dialog reads its strings through stringResource with an empty
                        // format-argument array instead of the CommonUtils3 helper used elsewhere.
                        String errorTitle = StringResources_androidKt.stringResource(R.string.common_error_Title, new Object[0], composer, 0);
                        String errorMessage = StringResources_androidKt.stringResource(R.string.common_generic_error, new Object[0], composer, 0);
                        String okLabel = StringResources_androidKt.stringResource(R.string.common_ok, new Object[0], composer, 0);
                        Function0 onError = this.onErrorDismissed;
                        // Only one button is given; the argument after the OK button is null.
                        DialogsKt.ItemSelectionDialog(errorTitle, errorMessage, onError, new DialogButton(okLabel, onError), null, null, null, composer, 0, 112);
                        composer.endReplaceGroup();
                    }
                } else {
                    // An empty group keeps the group structure consistent when no dialog is
                    // requested.
                    composer.startReplaceGroup(955304051);
                    composer.endReplaceGroup();
                    result = Unit.INSTANCE;
                }
                // The voucher confirmation does not depend on dialogToShow, so it can be emitted
                // in the same pass as one of the dialogs above.
                if (purchaseAcknowledgementEmail != null) {
                    composer.startReplaceGroup(-450219691);
                    String voucherTitle = CommonUtils3.getStringResource(R.string.vicare_plus_voucher_activation_confirmation_title, composer);
                    // The acknowledgement email is the single format argument, so a message
                    // template with one placeholder receives the address the state reported.
                    String voucherMessage = StringResources_androidKt.stringResource(R.string.vicare_plus_voucher_activation_confirmation_message, new Object[]{purchaseAcknowledgementEmail}, composer, 0);
                    String cancelLabel = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, composer);
                    String activateLabel = CommonUtils3.getStringResource(R.string.common_Activate, composer);
                    boolean dismissChanged = composer.changed(this.onVoucherCancel);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new IndexedActionWrapper(3, this.onVoucherCancel);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 dismissCallback = (Function0) rememberedDismiss;
                    boolean activateChanged = composer.changed(this.onVoucherActivate);
                    Object rememberedActivate = composer.rememberedValue();
                    if (activateChanged || rememberedActivate == empty) {
                        rememberedActivate = new IndexedActionRunner(2, this.onVoucherActivate);
                        composer.updateRememberedValue(rememberedActivate);
                    }
                    Function0 activateCallback = (Function0) rememberedActivate;
                    boolean cancelChanged = composer.changed(this.onVoucherCancel);
                    Object rememberedCancel = composer.rememberedValue();
                    if (cancelChanged || rememberedCancel == empty) {
                        rememberedCancel = new ActionWrapper(2, this.onVoucherCancel);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    // The activate label precedes the cancel label; dismiss and cancel both wrap
                    // onVoucherCancel through separate remembered slots.
                    DialogsKt.TwoActionDialog(voucherTitle, voucherMessage, activateLabel, cancelLabel, dismissCallback, activateCallback, (Function0) rememberedCancel, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    // Keeps the group sequence identical whether or not the voucher block runs.
                    composer.startReplaceGroup(-449315917);
                    composer.endReplaceGroup();
                }
                // Outer column holding the scrollable sections and the subscribe button
                androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                // Top arrangement and start alignment; columnArrangement is reused for the content
                // column and for every section column.
                androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                // The composite key hash, current locals and materialized modifier are captured
                // before the node starts, so they are applied to the node being created or reused.
                int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Nodes can only be emitted when the composer has an applier; invalidApplier
                // throws, so the throw null after it is never reached.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // During first composition a new layout node is built from nodeFactory; otherwise
                // the existing node at this position is reused and only its properties are
                // updated. Each startReusableNode is closed by an endNode later: each section
                // right after its content, the content column after the bottom spacer, and the
                // root at the end.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Applies the measure policy, locals, key hash and modifier to the node, with
                // reconcile between them running the deactivated-node assertion.
                NodeUpdater.set(composer, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, rootLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, Integer.valueOf(rootHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, rootModifier, ComposeUiNode.Companion.getSetModifier());
                // Weight 1 with fill true gives the inner column all the height left after the
                // subscribe button, and verticalScroll makes only that part scroll; the scroll
                // state starts at 0 and is remembered, so it keeps its position across
                // recompositions.
                androidx.compose.ui.Modifier contentModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 0);
                int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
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
                NodeUpdater.set(composer, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, contentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // The content node's key hash and deactivation assertion are applied through
                // ViewStateAdapter.composeContent instead of the two NodeUpdater calls used for
                // the root and section nodes.
                ViewStateAdapter.composeContent(contentHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, contentMaterialized, ComposeUiNode.Companion.getSetModifier());
                // A replace group wraps the whole loop, so a changing number of sections does not
                // shift the slots of the spacer and button that follow.
                composer.startReplaceGroup(-1233967352);
                // The index counts from 0 and is handed to most section composables; e.g. for
                // three sections the calls receive 0, 1 and 2. MessageCardSection is called
                // without it.
                int index = 0;
                for (Object item : this.screenState.getSections()) {
                    int nextIndex = index + 1;
                    // The index can only go negative after the int counter wraps past
                    // Integer.MAX_VALUE; that case throws instead of passing a negative index on.
                    if (index < 0) {
                        ListUtils3.throwOverflow();
                        throw null;
                    }
                    PackageDetails.DataSection section = (PackageDetails.DataSection) item;
                    // Both animatables start at 0 and are remembered with no key, so each is
                    // created once per section position and kept across recompositions. They are
                    // remembered even for non-animated sections, so the slot layout stays the same
                    // whatever the animated flag.
                    Object rememberedSize = composer.rememberedValue();
                    Object sectionEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedSize == sectionEmpty) {
                        rememberedSize = InfiniteVectors.createFloatAnimatable(0.0f);
                        composer.updateRememberedValue(rememberedSize);
                    }
                    Animatable sizeAnimatable = (Animatable) rememberedSize;
                    Object rememberedOffset = composer.rememberedValue();
                    if (rememberedOffset == sectionEmpty) {
                        rememberedOffset = InfiniteVectors.createFloatAnimatable(0.0f);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    Animatable offsetAnimatable = (Animatable) rememberedOffset;
                    // Animated sections take the last sizeIn bound from sizeAnimatable and pass
                    // offsetAnimatable's number to OffsetConverter, so with both at their starting
                    // 0 that bound begins at 0; non-animated sections get sizeIn with all four
                    // bounds NaN.
                    androidx.compose.ui.Modifier sectionModifier = section.animated ? OffsetConverter.convert(ComposeJavaInterop.sizeIn(modifierCompanion, Float.NaN, Float.NaN, Float.NaN, ((Number) sizeAnimatable.d()).floatValue()), ((Number) offsetAnimatable.d()).floatValue()) : ComposeJavaInterop.sizeIn(modifierCompanion, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
                    // Each section gets its own column node, so the children a section composable
                    // emits stack vertically inside it.
                    androidx.compose.ui.layout.MeasurePolicy sectionPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 0);
                    int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sectionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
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
                    NodeUpdater.set(composer, sectionPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, sectionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, Integer.valueOf(sectionHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, sectionMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Dispatch is on the concrete section type, each in a replace group with its
                    // own key, so a section that changes type at the same index does not reuse the
                    // previous type's slots.
                    if (section instanceof PackageDetails.DataSection.TopSection) {
                        composer.startReplaceGroup(-1757714768);
                        PackageDetailsScreenKt.TopSection(index, (PackageDetails.DataSection.TopSection) section, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.SubscriptionDetails) {
                        composer.startReplaceGroup(-1757710884);
                        PackageDetailsScreenKt.SubscriptionDetailsSection(index, (PackageDetails.DataSection.SubscriptionDetails) section, this.onSubscriptionAction, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.TopColoredLabel) {
                        composer.startReplaceGroup(-1757701931);
                        PackageDetailsScreenKt.TopColoredLabel(index, (PackageDetails.DataSection.TopColoredLabel) section, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.FeatureSet) {
                        composer.startReplaceGroup(-1757698334);
                        PackageDetailsScreenKt.FeatureSetSection(index, (PackageDetails.DataSection.FeatureSet) section, this.onFeatureSetSelected, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.UnsupportedFeatureSet) {
                        composer.startReplaceGroup(-1757693759);
                        // The visibility flag comes from the screen state rather than the section,
                        // so the unsupported feature rows and the toggle always receive the same
                        // value.
                        PackageDetailsScreenKt.UnsupportedFeatureSection(index, (PackageDetails.DataSection.UnsupportedFeatureSet) section, this.screenState.getUnsupportedFeaturesVisible(), this.onFeatureSetSelected, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.Headline) {
                        composer.startReplaceGroup(1346407554);
                        PackageDetailsScreenKt.HeadlineSection(index, (PackageDetails.DataSection.Headline) section, composer, 6);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.ImageAndTextCards) {
                        composer.startReplaceGroup(-1757676649);
                        PackageDetailsScreenKt.ImageAndTextCardsSection(index, (PackageDetails.DataSection.ImageAndTextCards) section, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.TextSection) {
                        composer.startReplaceGroup(-1757672975);
                        PackageDetailsScreenKt.TextSection(index, (PackageDetails.DataSection.TextSection) section, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.UnsupportedFeaturesToggle) {
                        composer.startReplaceGroup(1346845367);
                        // The toggle reports taps through onUnsupportedToggle, while the
                        // visibility it shows comes from screenState.
                        PackageDetailsScreenKt.UnsupportedFeaturesToggle(index, (PackageDetails.DataSection.UnsupportedFeaturesToggle) section, this.screenState.getUnsupportedFeaturesVisible(), this.onUnsupportedToggle, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.FAQFeedback) {
                        composer.startReplaceGroup(-1757654051);
                        PackageDetails.DataSection.FAQFeedback faqFeedback = (PackageDetails.DataSection.FAQFeedback) section;
                        // FAQ feedback is unpacked into its three flags instead of passing the
                        // section object, and all three FAQ callbacks go along.
                        PackageDetailsScreenKt.HelpSection(index, faqFeedback.feedbackVisible, faqFeedback.helpfulSelected, faqFeedback.notHelpfulSelected, this.onFaqHelpful, this.onFaqNotHelpful, this.onFaqDetails, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.PromoCode) {
                        composer.startReplaceGroup(-1757638300);
                        // Only the index and click callback are passed; no field of the promo code
                        // section is read here.
                        PackageDetailsScreenKt.ActionButton(index, this.onPromoCodeClick, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.SavingsOverviewEntryPoint) {
                        composer.startReplaceGroup(1347931917);
                        PackageDetailsScreenKt.SavingsOverviewEntry(index, (PackageDetails.DataSection.SavingsOverviewEntryPoint) section, this.onSavingsOverviewClick, composer, 6);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.DynamicInsightsEntryPoint) {
                        composer.startReplaceGroup(1348192007);
                        PackageDetailsScreenKt.DynamicInsightsEntry(index, (PackageDetails.DataSection.DynamicInsightsEntryPoint) section, this.onDynamicInsightsClick, composer, 6);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.MessageCard) {
                        composer.startReplaceGroup(1348621047);
                        PackageDetailsScreenKt.MessageCardSection((PackageDetails.DataSection.MessageCard) section, this.onMessageCardClick, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.LearnMore) {
                        composer.startReplaceGroup(-1757605148);
                        PackageDetailsScreenKt.LearnMoreButton(index, this.onLearnMoreClick, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.DynamicAssistantSavingsActivationCard) {
                        composer.startReplaceGroup(-1757599035);
                        PackageDetailsScreenKt.SavingsActivationCard(index, this.onAssistantSavingsClick, composer, 0);
                        composer.endReplaceGroup();
                    } else if (section instanceof PackageDetails.DataSection.UnclaimedMonetizationPackageBundle) {
                        composer.startReplaceGroup(-1757592007);
                        PackageDetailsScreenKt.UnclaimedBundleSection(index, (PackageDetails.DataSection.UnclaimedMonetizationPackageBundle) section, this.onBundleAction, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // A section type not listed above throws, so a new section type needs a
                        // branch here.
                        throw CompositeFunctions.throwNoWhenBranch(-1757713652, composer);
                    }
                    // Closes the section column node opened before the type dispatch.
                    composer.endNode();
                    // The effect is registered after endNode, outside the section's node, and only
                    // for animated sections; the empty group in the else branch keeps the group
                    // layout aligned.
                    if (section.animated) {
                        composer.startReplaceGroup(360561744);
                        Unit unit = Unit.INSTANCE;
                        // The effect object is rebuilt only if either animatable instance changes,
                        // which, with key-less remembering, happens only when the slot itself is
                        // recreated.
                        boolean animatablesChanged = composer.changedInstance(sizeAnimatable) | composer.changedInstance(offsetAnimatable);
                        Object rememberedEffect = composer.rememberedValue();
                        if (animatablesChanged || rememberedEffect == sectionEmpty) {
                            rememberedEffect = new PackageDetailsContentSectionEffect(sizeAnimatable, offsetAnimatable, null);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // Started with the constant Unit key, so the key never changes across
                        // recompositions of the same section.
                        ComposeRememberHelpers.rememberCoroutine1(composer, unit, (Function2) rememberedEffect);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(361474694);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                // Adds a 32-unit spacer after the last section inside the scrolling column; the
                // BOTTOM_SPACER tag lets UI tests find it.
                SpacerKt.Spacer(TestTagKt.testTag(ComposeJavaInterop.size(modifierCompanion, 32.0f), "BOTTOM_SPACER"), composer, 0);
                // Closes the scrolling content column, so SubscribeButton becomes a child of the
                // root column and stays outside the scroll area.
                composer.endNode();
                // Receives the whole screen state together with onBackAction.
                PackageDetailsScreenKt.SubscribeButton(this.screenState, this.onBackAction, composer, 0);
                // Closes the root column, matching the first startReusableNode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The no-plan branch emits only an empty group, keeping it distinct from the plan
                // branch's group.
                composer.startReplaceGroup(-443043501);
                result = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // Emitted on both plan branches: visibility comes from getShowLearnMoreBottomSheet,
            // onSheetDismiss is the dismiss callback, and PackageDetailsComposables.lambda4
            // supplies the content.
            ToggleButtonComposables.toggleButton(this.screenState.getShowLearnMoreBottomSheet(), null, false, null, this.onSheetDismiss, PackageDetailsComposables.lambda4, composer, 196608, 14);
        } else {
            // A skipped invocation leaves all previously emitted nodes and remembered values
            // untouched.
            composer.skipToGroupEnd();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
