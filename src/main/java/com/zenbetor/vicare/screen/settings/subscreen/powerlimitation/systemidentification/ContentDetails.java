/*
 * Composes the scrollable detail column of the system identification screen from a view state and
 * an interaction held in final fields. Before drawing anything it sets up a file-saving
 * activity-result launcher. That setup uses a contract built from the QR code file name, a
 * saveable key, a registry owner taken from the composition local or the context chain, and
 * remembered holder, launcher and registration objects. It then emits one column node holding a
 * header text, the device header, up to two limitation cards, a QR row with a download icon when
 * the image bytes decode, and SKI and SHIP-ID cards with copy actions. Each remembered value is
 * rebuilt only when the inputs it is keyed on change.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ActivityResultRegistryOwner;
import unnamed.AlignmentStrategy;
import unnamed.AlignmentTypes;
import unnamed.ClickableModifiersKt;
import unnamed.CommonUtilsKt;
import unnamed.ComposeChecks;
import unnamed.ComposeRememberHelpers;
import unnamed.CrashlyticsBuildIdParser;
import unnamed.DispatchingFunction1;
import unnamed.DrawTarget;
import unnamed.FileResultContract;
import unnamed.FlowFactory;
import unnamed.HeaderText;
import unnamed.HeadlineTextKt;
import unnamed.ImageIconKt;
import unnamed.ImagePainter;
import unnamed.DeferredActivityLauncher;
import unnamed.IndexedFunction0;
import unnamed.LauncherHolder;
import unnamed.LauncherRegistry;
import unnamed.LifecycleSubscriber;
import unnamed.SettingsItemRenderer2;
import unnamed.LimitationRowContent;
import unnamed.MutableValue;
import unnamed.NodeUpdater;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.SaveableKeyFactory;
import unnamed.ScrollModifiers;
import unnamed.SettingsComponents;
import unnamed.SettingsScreenContent;
import unnamed.SharedDefaults;
import unnamed.SpacingValue;
import unnamed.TextFunctionsKt;
import unnamed.ViTheme;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

/**
 * Scrollable details of the system identification screen: header, device name, optional limitation rows,
 * the QR code with a download action and the copyable SKI and SHIP-ID rows.
 */
public final class ContentDetails implements Function2 {
    public final PowerLimitationSystemIdentification.ViewState state;
    public final PowerLimitationSystemIdentification.Interaction actions;
    /**
     * Chained after the background, scroll and padding modifiers of the outer column.
     */
    public final androidx.compose.ui.Modifier modifier;

    public ContentDetails(PowerLimitationSystemIdentification.ViewState viewState,
            PowerLimitationSystemIdentification.Interaction interaction, androidx.compose.ui.Modifier modifier) {
        this.state = viewState;
        this.actions = interaction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit flags from the caller about which parameters changed; only the low two bits are
        // tested here.
        int changed = (Integer) obj2;
        Integer copyIcon = R.drawable.ic_copy;
        // When the low two bits equal 2 and the composer permits skipping, the last output is
        // reused and none of the remembers, nodes or cards below run.
        if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            composer.skipToGroupEnd();
        } else {
            PowerLimitationSystemIdentification.ViewState viewState = this.state;
            // A new contract is built on every pass from the QR code file name;
            // rememberUpdatedState below makes the latest one visible to the long-lived launcher.
            FileResultContract contract = new FileResultContract(viewState.getQrCodeFileName());
            PowerLimitationSystemIdentification.Interaction interaction = this.actions;
            boolean changedInteraction = composer.changed(interaction);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The result callback is rebuilt only on first composition or when the interaction
            // instance changes, so ordinary recompositions keep the same object in the slot.
            if (changedInteraction || remembered == empty) {
                remembered = new DispatchingFunction1(interaction, 27);
                composer.updateRememberedValue(remembered);
            }
            Function1 onResult = (Function1) remembered;
            // These two states are refreshed on each pass, so the launcher and registration read
            // the current contract and callback, not the ones captured when they were created.
            MutableValue currentContract = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(contract, composer, 0);
            MutableValue currentOnResult = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
            // With no inputs, rememberSaveable keeps the first key the factory produces, also
            // across saved-state restore, so the registration key stays stable.
            Object[] inputs = new Object[0];
            Object keyFactory = composer.rememberedValue();
            // The key factory is created once; with no inputs there is nothing to invalidate it.
            if (keyFactory == empty) {
                keyFactory = new SaveableKeyFactory(0);
                composer.updateRememberedValue(keyFactory);
            }
            String key = (String) CommonUtilsKt.rememberSaveableDefault(inputs, (Function0) keyFactory, composer, 48);
            // An owner from the composition local wins; the context chain is searched only when
            // none is provided.
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(SharedDefaults.defaults);
            if (registryOwner == null) {
                // The two branches use different group keys so the slot table records which path
                // ran.
                composer.startReplaceGroup(1213380307);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Unwraps the context until a registry owner is found
                while (true) {
                    // Walks base contexts until one is an owner: a wrapper around a wrapper around
                    // an owning activity takes two steps and stops at the activity, while reaching
                    // any context that is not a ContextWrapper yields null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof ActivityResultRegistryOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    registryOwner = (ActivityResultRegistryOwner) context;
                    break;
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            composer.endReplaceGroup();
            // With no owner anywhere, throwIllegalState is called with this message, and the
            // return after it leaves invoke without emitting the column.
            if (registryOwner == null) {
                CrashlyticsBuildIdParser.throwIllegalState(
                        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return null;
            }
            // The registry is read fresh on each pass and compared below, so a different owner
            // leads to a new registration.
            LauncherRegistry activityResultRegistry = registryOwner.getActivityResultRegistry();
            Object rememberedHolder = composer.rememberedValue();
            // The holder and launcher are created once per slot and never rebuilt, so click
            // actions keyed on the launcher keep the same target; the launcher reads the contract
            // through the updated state.
            if (rememberedHolder == empty) {
                rememberedHolder = new LauncherHolder<>();
                composer.updateRememberedValue(rememberedHolder);
            }
            LauncherHolder launcherHolder = (LauncherHolder) rememberedHolder;
            Object rememberedSaver = composer.rememberedValue();
            if (rememberedSaver == empty) {
                rememberedSaver = new DeferredActivityLauncher<>(launcherHolder, currentContract);
                composer.updateRememberedValue(rememberedSaver);
            }
            DeferredActivityLauncher imageSaver = (DeferredActivityLauncher) rememberedSaver;
            // Any change in holder, registry, key, contract or callback state yields a new
            // registration function; the non-short-circuit or makes every changed call run, so
            // each comparison slot is recorded on every pass.
            boolean changedRegistration = composer.changedInstance(launcherHolder) | composer.changedInstance(activityResultRegistry)
                    | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object rememberedRegistration = composer.rememberedValue();
            if (changedRegistration || rememberedRegistration == empty) {
                rememberedRegistration = new FlowFactory(launcherHolder, activityResultRegistry, key, contract,
                        currentOnResult);
                composer.updateRememberedValue(rememberedRegistration);
            }
            Function1 registration = (Function1) rememberedRegistration;
            androidx.compose.runtime.DisposableEffectScope scopeReceiver = ComposeRememberHelpers.placeholder;
            // Same non-short-circuit or: the registry, key and contract checks all run on every
            // pass.
            boolean changedKeys = composer.changed(activityResultRegistry) | composer.changed(key);
            boolean changedEffect = composer.changed(contract) | changedKeys;
            Object rememberedSubscriber = composer.rememberedValue();
            // The subscriber wraps the current registration and is rebuilt when the registry, key
            // or contract changes.
            if (changedEffect || rememberedSubscriber == empty) {
                rememberedSubscriber = new LifecycleSubscriber(registration);
                composer.updateRememberedValue(rememberedSubscriber);
            }
            LifecycleSubscriber lifecycleSubscriber = (LifecycleSubscriber) rememberedSubscriber;
            long backgroundColor = ViTheme.colors(composer).background();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // Background and full size come first, then vertical scrolling with a remembered
            // scroll state, then paddingSymmetric with the theme's screenPadding and 0, and
            // this.modifier is chained last.
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(companion, backgroundColor, shape);
            Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier columnModifier = Preconditions5.paddingSymmetric(
                    ScrollModifiers.verticalScroll(background.then(fillMaxSize), ScrollModifiers.rememberScrollState(composer),
                            true),
                    ViTheme.dimensions(composer).screenPadding, 0.0F, 2).then(this.modifier);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            AlignmentTypes.Horizontal columnAlignment = AlignmentStrategy.Alignments.columnAlignment;
            // Top arrangement with the shared column alignment; the QR image column reuses both.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                    columnAlignment, composer, 0);
            // The column is emitted inline: the composite key hash, current locals and
            // materialized modifier are taken before the node starts, so they describe this
            // position.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw after it only ends the branch for Java's flow
            // analysis.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new layout node is created from the constructor; on recomposition
            // the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are all set on the node before any
            // child is emitted.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocals);
            Integer compositeKeyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, compositeKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            SpacingValue headerSpacing = ViTheme.dimensions(composer).spacing;
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0F), composer, 0);
            String stringResource = ResourceStrings.stringResource(
                    R.string.paragraph14_system_identification_header, composer);
            androidx.compose.ui.Modifier headerBackground = ComposeJavaInterop.background(companion,
                    ViTheme.colors(composer).surface(), shape).then(fillMaxSize);
            // Header text on a surface background with full size, padded 16 and tagged for tests.
            TextFunctionsKt.StyledStringText(0, 0, 0, 124, 0L, null, null, composer,
                    TestTagKt.testTag(Preconditions5.padding(headerBackground, 16.0F),
                            "identification_data_required_header"),
                    stringResource);
            String deviceHeader = viewState.getDeviceHeader();
            HeaderText.render(TestTagKt.testTag(companion, "device_name_header"), deviceHeader, null, null, composer, 6,
                    12);
            PowerLimitationSystemIdentification.LimitationItem consumptionLimitation = viewState.getConsumptionLimitation();
            // Each optional card sits in its own replace group with a distinct key per branch, so
            // a card appearing or disappearing doesn't shift the slots of what follows.
            if (consumptionLimitation == null) {
                composer.startReplaceGroup(510115078);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(510115079);
                SettingsComponents.showAccentCard(consumptionLimitation.getTitle(),
                        TestTagKt.testTag(companion, "consumption_limitation_row"), 0L,
                        ComposableLambdaKt.rememberComposableLambda(1217527751, true,
                                new SettingsItemRenderer2(consumptionLimitation, 4), composer, 54),
                        null, null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
                composer.endReplaceGroup();
            }
            PowerLimitationSystemIdentification.LimitationItem feedinLimitation = viewState.getFeedinLimitation();
            if (feedinLimitation == null) {
                composer.startReplaceGroup(510804487);
                composer.endReplaceGroup();
            } else {
                // The feed-in card gets a spacer before it; the consumption card above does not.
                composer.startReplaceGroup(510804488);
                SpacingValue feedinSpacing = ViTheme.dimensions(composer).spacing;
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0F), composer, 0);
                SettingsComponents.showAccentCard(feedinLimitation.getTitle(),
                        TestTagKt.testTag(companion, "feedin_limitation_row"), 0L,
                        ComposableLambdaKt.rememberComposableLambda(935200304, true,
                                new LimitationRowContent(feedinLimitation, 2), composer, 54),
                        null, null, 0L, 0L, null, 0L, null, null, 0.0F, 0.0F, null, composer, 24624, 524268);
                composer.endReplaceGroup();
            }
            // decodeByteArray returns null for bytes it can't decode, so both missing and
            // undecodable QR data skip the whole QR row.
            byte[] qrCode = viewState.getQrCode();
            Bitmap bitmap;
            if (qrCode != null) {
                bitmap = BitmapFactory.decodeByteArray(qrCode, 0, qrCode.length);
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                composer.startReplaceGroup(511633923);
                composer.endReplaceGroup();
            } else {
                // The row holds the image column first and the download icon after it, on a
                // surface background padded 16.
                composer.startReplaceGroup(511633924);
                SpacingValue qrSpacing = ViTheme.dimensions(composer).spacing;
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0F), composer, 0);
                androidx.compose.ui.Modifier qrBackground = ComposeJavaInterop.background(companion, ViTheme.colors(composer).surface(),
                        shape);
                androidx.compose.ui.Modifier rowModifier = Preconditions5.padding(qrBackground, 16.0F);
                AlignmentTypes.Vertical rowAlignment = AlignmentStrategy.Alignments.rowAlignment;
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, rowLocalMap, setLocals);
                NodeUpdater.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(composer, rowMaterialized, setModifier);
                // The image column gets full width plus a weight of 1 with fill set.
                androidx.compose.ui.Modifier imageColumnModifier = SizeKt.fillMaxWidth(companion, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true));
                androidx.compose.ui.layout.MeasurePolicy imageColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                        arrangement, columnAlignment, composer, 0);
                int imageColumnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap imageColumnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier imageColumnMaterialized = ComposedModifierKt.materializeModifier(composer, imageColumnModifier);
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
                NodeUpdater.set(composer, imageColumnPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, imageColumnLocalMap, setLocals);
                NodeUpdater.setCompositeKeyHash(imageColumnHashCode, composer, setKeyHash, composer,
                        applyKeyHash);
                NodeUpdater.set(composer, imageColumnMaterialized, setModifier);
                String stringResource2 = ResourceStrings.stringResource(R.string.common_qrCode, composer);
                androidx.compose.ui.Modifier labelBackground = ComposeJavaInterop.background(companion,
                        ViTheme.colors(composer).surface(), shape);
                // The label has symmetric padding with 0 and 4 and a test tag; the same QR code
                // string is also used for both descriptions below.
                HeadlineTextKt.Headline(stringResource2,
                        TestTagKt.testTag(Preconditions5.paddingSymmetric(labelBackground, 0.0F, 4.0F, 1),
                                "qr_code_label"),
                        0L, null, 0, 0, composer, 0, 60);
                // The decoded bitmap is wrapped into a new painter on each pass and drawn at size
                // 120.
                PainterKt.Icon(new ImagePainter(new DrawTarget(bitmap)),
                        ResourceStrings.stringResource(R.string.common_qrCode, composer),
                        TestTagKt.testTag(ComposeJavaInterop.size(companion, 120.0F), "qr_code_image"), null, null, 0.0F, null,
                        composer, 392, 120);
                // Closes the image column, so the download icon below is a sibling within the row.
                composer.endNode();
                // The click action is rebuilt only when the launcher instance changes, which after
                // first composition it does not, since the launcher is remembered once.
                boolean changedSaver = composer.changedInstance(imageSaver);
                Object download = composer.rememberedValue();
                if (changedSaver || download == empty) {
                    download = new IndexedFunction0(imageSaver, 1);
                    composer.updateRememberedValue(download);
                }
                // Download icon made clickable with the remembered action and tagged for tests.
                ImageIconKt.ContentImage(R.drawable.ic_file_download,
                        TestTagKt.testTag(ClickableModifiersKt.clickable(15, companion, null, (Function0) download, false),
                                "qr_code_download"),
                        ResourceStrings.stringResource(R.string.common_qrCode, composer), 0L, 0.0F, composer, 0,
                        24);
                // Closes the QR row before its replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            SpacingValue skiSpacing = ViTheme.dimensions(composer).spacing;
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0F), composer, 0);
            String stringResource3 = ResourceStrings.stringResource(R.string.ski, composer);
            // The copy action is a bound reference to onSkiCopyClicked on the current interaction,
            // rebuilt only when the interaction changes.
            boolean changedSkiAction = composer.changed(interaction);
            Object skiCopy = composer.rememberedValue();
            if (changedSkiAction || skiCopy == empty) {
                skiCopy = new PowerLimitationSystemIdentificationScreenKt$PowerLimitationSystemIdentificationContent$1$1$5$1(
                        0, interaction, PowerLimitationSystemIdentification.Interaction.class, "onSkiCopyClicked",
                        "onSkiCopyClicked()V", 0);
                composer.updateRememberedValue(skiCopy);
            }
            KFunction skiCopyFunction = (KFunction) skiCopy;
            String skiDescription = ResourceStrings.stringResource(R.string.ski, composer);
            // Card with the SKI title, body content from the view state, the copy icon and the
            // copy action; the title string doubles as the action's description.
            SettingsComponents.showAccentCard(stringResource3, TestTagKt.testTag(companion, "ski_row"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(95283131, true, new SettingsScreenContent(viewState, 1), composer, 54),
                    null, null, 0L, 0L, copyIcon, 0L, (Function0) skiCopyFunction, skiDescription, 0.0F, 0.0F, null,
                    composer, 24624, 471020);
            SpacingValue shipIdSpacing = ViTheme.dimensions(composer).spacing;
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0F), composer, 0);
            String stringResource4 = ResourceStrings.stringResource(R.string.ship_id, composer);
            boolean changedShipIdAction = composer.changed(interaction);
            Object shipIdCopy = composer.rememberedValue();
            // Bound reference to onShipIdCopyClicked, rebuilt only when the interaction changes.
            if (changedShipIdAction || shipIdCopy == empty) {
                shipIdCopy = new PowerLimitationSystemIdentificationScreenKt$PowerLimitationSystemIdentificationContent$1$1$7$1(
                        0, interaction, PowerLimitationSystemIdentification.Interaction.class, "onShipIdCopyClicked",
                        "onShipIdCopyClicked()V", 0);
                composer.updateRememberedValue(shipIdCopy);
            }
            KFunction shipIdCopyFunction = (KFunction) shipIdCopy;
            String shipIdDescription = ResourceStrings.stringResource(R.string.ship_id, composer);
            // Same card layout as the SKI row, with content from the view state and the SHIP-ID
            // copy action.
            SettingsComponents.showAccentCard(stringResource4, TestTagKt.testTag(companion, "ship_id_row"), 0L,
                    ComposableLambdaKt.rememberComposableLambda(494911780, true, new ViewStateAdapter(viewState, 3), composer, 54),
                    null, null, 0L, 0L, copyIcon, 0L, (Function0) shipIdCopyFunction, shipIdDescription, 0.0F, 0.0F,
                    null, composer, 24624, 471020);
            // Closes the outer column node opened before the header.
            composer.endNode();
        }
        // Unit is returned on both the skip and the emit path; only the missing-owner case returns
        // null.
        return Unit.INSTANCE;
    }
}
