/*
 * A three-argument function that holds six unrelated bodies chosen by kind, each built around the
 * single captured object. Kinds 0, 2, 3, 4 and the default are composable content. They read the
 * Composer from the second argument and the changed flags from the third, then either emit UI or
 * skip the group. Kind 1 is a plain function of a GatewayModel that returns a list of smart notes:
 * either one firmware error note or an empty list. Every other kind returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.FirmwareUpdateInProgressExtendedSmartNoteAdapter;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public final class ScreenContentLambda5 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and every other value,
     * negative ones included, falls into the default working-price row branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: BatteryModule.ViewState for 0, the firmware smart note
     * adapter for 1, SavingsOverviewEntryPoint for 2, PowerLimitationPairingInteraction for 3, a
     * Function1 for 4 and WorkingPriceSelectionRow otherwise. A mismatch fails with
     * ClassCastException when invoke casts it.
     */
    public final Object captured;

    public ScreenContentLambda5(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // This is the sentinel compared against the slot value from composer.rememberedValue(). A match means
        // nothing has been stored yet, so a callback must be created.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                // Kind 0 ignores the first argument and shows the module serial under the
                // localized serial-number label, with the MODULE_SERIAL tag.
                BatteryModule.ViewState state = (BatteryModule.ViewState) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                // The body runs unless changed masked with 0x11 equals 16. For example, changed 16
                // skips, while 17 or 0 runs. The low bit goes to shouldExecute as its second
                // argument, and kinds 2, 4 and the default use the same test.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    BatteryModuleScreenKt.BatteryModuleSectionTitle(
                            CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.battery_module_serial_number, composer),
                            state.serial, "MODULE_SERIAL", composer, 384);
                } else {
                    // Skipping leaves the content this group emitted last time in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 reads only the first argument. The second and third are ignored, and the
                // result is a List rather than Unit.
                FirmwareUpdateInProgressExtendedSmartNoteAdapter adapter = (FirmwareUpdateInProgressExtendedSmartNoteAdapter) captured;
                GatewayModel model = (GatewayModel) first;
                Integer failedAttempts = adapter.firmwareUpdateManager.failedAttempts.getValue();
                // failedAttempts may hold no value yet, and that case counts as zero failures.
                int failures = failedAttempts != null ? failedAttempts.intValue() : 0;
                boolean idle = model.getFirmwareUpdateState().status == FirmwareUpdateStatus.Idle;
                List notes;
                // Example: with no extended error recorded, 3 failures and a status other than
                // Idle, the result is one note. With 2 failures, an Idle status or an already
                // recorded FirmwareUpdateExtendedError, the result is the empty list.
                if (!adapter.noteState.has(SmartNoteType.FirmwareUpdateExtendedError) && failures >= 3 && !idle) {
                    // The recording happens on each invocation that reaches this branch, before
                    // the list is built.
                    adapter.noteRecorder.record(SmartNoteType.FirmwareUpdateError);
                    notes = ListBuilders.singletonList(new FirmwareUpdateExtendedErrorSmartNote());
                } else {
                    notes = EmptyList.INSTANCE;
                }
                return notes;
            }
            case 2: {
                PackageDetails.DataSection.SavingsOverviewEntryPoint point = (PackageDetails.DataSection.SavingsOverviewEntryPoint) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // base is the empty Modifier that every size, padding and spacer modifier in
                    // this branch starts from.
                    androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
                    // The local is read here and again before each later child with the value
                    // discarded, so this content reads it each time. The spacer calls below cast
                    // the same local's value to ThemeColors3.
                    CompositionLocal spacingLocal = AppThemeKt.windowSizeLocal;
                    composer.consume(spacingLocal);
                    // The row modifier applies full width first and then a padding of 16 through
                    // Preconditions5.padding.
                    androidx.compose.ui.Modifier padded = Preconditions5.padding(fillWidth, 16.0F);
                    // Row: icon column, spacer, text column, chevron
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.centerVertically, composer, 48);
                    // For each node, the key hash, the locals and the materialized modifier are
                    // taken before startReusableNode and written onto the node after it.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    // One constructor serves the row and both columns.
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A node is only emitted when composer.getApplier() is non-null. Otherwise
                    // composeImmediateRuntimeError is called and the body stops.
                    if (composer.getApplier() == null) {
                        ComposerKt.composeImmediateRuntimeError();
                        throw null;
                    }
                    // Opens the row node. It stays open across both columns, the spacer and the
                    // chevron, and the last endNode in this branch closes it.
                    composer.startReusableNode();
                    // While inserting, a new node is built with the constructor. On recomposition
                    // the node already in the slot is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each NodeUpdater.set hands a value and its ComposeUiNode setter to the
                    // composer. The same setters are reused for both column nodes.
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, rowLocals, setLocals);
                    Integer rowKey = rowKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, rowKey, setKeyHash);
                    Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyKeyHash);
                    Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, rowModifier, setModifier);
                    composer.consume(spacingLocal);
                    // The first column has a minimum width of 64. Its height argument is NaN, the
                    // value Compose uses for an unspecified Dp.
                    androidx.compose.ui.Modifier iconColumnSize = ComposeJavaInterop.defaultMinSize(base, 64.0F, Float.NaN);
                    // Top arrangement, which both columns share.
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.layout.MeasurePolicy iconColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                            Alignment.Companion.centerHorizontally, composer, 48);
                    int iconColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap iconColumnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier iconColumnModifier = ComposedModifierKt.materializeModifier(composer, iconColumnSize);
                    if (composer.getApplier() == null) {
                        ComposerKt.composeImmediateRuntimeError();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, iconColumnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, iconColumnLocals, setLocals);
                    // The columns pass the key-hash setter and applyKeyHash to one helper call,
                    // where the row used a set followed by reconcile.
                    NodeUpdater.setCompositeKeyHash(iconColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(composer, iconColumnModifier, setModifier);
                    // This column holds the headline text and, when present, the caption.
                    TextComposables2.plainText(point.headline, null, 0L, null, composer, 0, 14);
                    String caption = point.caption;
                    // The two branches use different replace-group keys, 655693824 and 655693825.
                    // When a caption appears or disappears, the group is replaced rather than
                    // slots being reused across the two shapes.
                    if (caption == null) {
                        composer.startReplaceGroup(655693824);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(655693825);
                        // A vertical space of 4 separates the caption from the headline.
                        SpacingKt.verticalSpacer((ThemeColors3) composer.consume(spacingLocal), base, 4.0F, composer);
                        BodyTextKt.BodyText(caption, null, 0L, null, 0, 0, 0, null, composer, 0, 254);
                        composer.endReplaceGroup();
                    }
                    // Closes the first column; the row is still open.
                    composer.endNode();
                    composer.consume(spacingLocal);
                    // A fixed 24 by 24 spacer sits between the two columns.
                    ComposeSpacers.ComposeSpacer(composer, ComposeJavaInterop.size(base, 24.0F));
                    // A weight of 1 with fill set lets this column take all the row width left
                    // over after the fixed-size children.
                    androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                            Alignment.Companion.start, composer, 0);
                    int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    if (composer.getApplier() == null) {
                        ComposerKt.composeImmediateRuntimeError();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, textColumnLocals, setLocals);
                    NodeUpdater.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(composer, textColumnModifier, setModifier);
                    // This column stacks the savings illustration, the tile title and the
                    // last-12-months label, with spacers of 8 between them.
                    IllustrationKt.Illustration(Pictograms.savingsOverview, null, composer, 0, 2);
                    SpacingKt.verticalSpacer((ThemeColors3) composer.consume(spacingLocal), base, 8.0F, composer);
                    TitleTextKt.TitleText(com.zenbetor.vicare.R.string.savings_overview_tile_v2_title, null, 0L, 0, 0, composer, 0, 62);
                    SpacingKt.verticalSpacer((ThemeColors3) composer.consume(spacingLocal), base, 8.0F, composer);
                    BodyTextKt.BodyTextResource(com.zenbetor.vicare.R.string.common_last_12_months, null, 0L, 0, composer, 0, 62);
                    // Closes the second column. The chevron that follows is a direct child of the
                    // row.
                    composer.endNode();
                    composer.consume(spacingLocal);
                    // The chevron icon has a size of 24 and sits at the end of the row.
                    DrawableIconKt.DrawableIcon(com.zenbetor.vicare.R.drawable.ic_chevron_right, ComposeJavaInterop.size(base, 24.0F), null, 0L,
                            0.0F, composer, 384, 24);
                    // Closes the row node. The three startReusableNode calls in this branch each
                    // pair with exactly one of the three endNode calls, so these counts must stay
                    // matched.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PowerLimitationPairing.PowerLimitationPairingInteraction interaction = (PowerLimitationPairing.PowerLimitationPairingInteraction) captured;
                // Kind 3 uses the snackbar from the first argument, so the snackbar's change state
                // is folded into changed before the skip test.
                SnackbarEntry snackbar = (SnackbarEntry) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                // If bits 1 and 2 are both zero, the caller gave no change information for the
                // snackbar, so it is compared here: 4 means changed and 2 means same. Example:
                // changed 16 with an unchanged snackbar becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(snackbar) ? 4 : 2;
                }
                // Skips only when changed masked with 0x13 equals 18. A value of 18 (same
                // snackbar) skips, 20 (changed snackbar) masks to 16 and runs, and any value with
                // bit 0 set runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    String message = snackbar.getVisuals().getMessage();
                    boolean interactionChanged = composer.changed(interaction);
                    Object onAction = composer.rememberedValue();
                    // The handler is rebuilt when interaction differs from the last composition,
                    // so the action uses the current interaction. Otherwise the stored instance is
                    // reused and Snackbar receives the same callback object.
                    if (interactionChanged || onAction == empty) {
                        onAction = new InteractionHandlerImpl(interaction, 19);
                        composer.updateRememberedValue(onAction);
                    }
                    SnackbarKt.Snackbar(message, null, 0.0F, 0L, 0.0F, (Function0) onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 wraps the captured Function1 in the Function0 that dynamicTariffSheet
                // takes.
                Function1 onActivate = (Function1) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean callbackChanged = composer.changed(onActivate);
                    Object onClick = composer.rememberedValue();
                    // Same remember pattern as kind 3: a new aFuncParallax is built only when
                    // onActivate changed or nothing is stored yet.
                    if (callbackChanged || onClick == empty) {
                        onClick = new aFuncParallax(onActivate, 16);
                        composer.updateRememberedValue(onClick);
                    }
                    SavingsActivationScreenKt.dynamicTariffSheet((Function0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch draws a settings row whose title and description both turn
                // muted when grayedOut is set.
                TariffWorkingPriceSelection.WorkingPriceSelectionRow row = (TariffWorkingPriceSelection.WorkingPriceSelectionRow) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = row.title;
                    boolean grayedOut = row.grayedOut;
                    String description = row.description;
                    ColorValue titleColor;
                    // When grayed out, the title gets the muted color from the theme's color
                    // scheme; otherwise the color is null. Each branch has its own replace-group
                    // key, so the grayed and normal group structures stay apart.
                    if (grayedOut) {
                        composer.startReplaceGroup(-1152011071);
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getMuted();
                        composer.endReplaceGroup();
                        titleColor = new ColorValue(color);
                    } else {
                        composer.startReplaceGroup(-1352586263);
                        composer.endReplaceGroup();
                        titleColor = null;
                    }
                    ColorValue descriptionColor;
                    // Repeats the same choice for the description with its own pair of group keys.
                    // The two colors are therefore both muted or both null.
                    if (grayedOut) {
                        composer.startReplaceGroup(-1152008191);
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getMuted();
                        composer.endReplaceGroup();
                        descriptionColor = new ColorValue(color);
                    } else {
                        composer.startReplaceGroup(-1352496983);
                        composer.endReplaceGroup();
                        descriptionColor = null;
                    }
                    SettingsComponents.showFullLabeledItem(title, null, titleColor, null, description, descriptionColor, null, null,
                            null, composer, 0, 922);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
