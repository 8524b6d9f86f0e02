/*
 * Composes one device entry of the PV power prioritization list as a Compose lambda taking a
 * scope, a Composer and a changed bitmask. A full-width outer row holds a weighted inner row (a
 * column with the title and an optional description, plus an optional info button), then optional
 * lock and warning icons, then up and down arrow buttons when the item's arrow state allows a
 * move. Each click action wraps the item with one of the three callbacks and is remembered in the
 * composition, so it is rebuilt only when that callback or the item changes. Nodes and replace
 * groups must open and close in strictly nested order for the slot table to stay aligned.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationPositioningArrowState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class PvPrioritizationDeviceContent implements Function3 {

    /**
     * The device row being drawn; its title, optional description, icon flags and arrow state
     * decide which parts are composed.
     */
    public final PvPrioritizationDeviceItem item;
    public final Function1 onDecrease;
    public final Function1 onIncrease;
    public final Function1 onWarningClick;

    /**
     * Parameter order is item, onIncrease, onDecrease, onWarningClick, which differs from the
     * field order, so callers must pass the increase callback second.
     */
    public PvPrioritizationDeviceContent(
            PvPrioritizationDeviceItem item,
            Function1 onIncrease,
            Function1 onDecrease,
            Function1 onWarningClick) {
        this.item = item;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.onWarningClick = onWarningClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // legacyMaxHeight carries the Compose changed bitmask passed as the third argument.
        int legacyMaxHeight = (Integer) changedArg;
        boolean downEnabled = false;
        // Runs the body unless the changed bits show nothing new and the composer allows skipping:
        // a value of 16 masks to 16 and may skip, while 17 masks to 17 and runs; a skipped call
        // jumps to the group end below.
        if (composer.shouldExecute((legacyMaxHeight & 0x11) != 16, legacyMaxHeight & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            SharedHelpers2.dimensions(composer);
            // Full width, a minimum height of 64 with the minimum width left unspecified as NaN,
            // then symmetric padding of 16 and 10.
            androidx.compose.ui.Modifier minHeight = ComposeJavaInterop.defaultMinSize(fullWidth, Float.NaN, 64.0F);
            SharedHelpers2.dimensions(composer);
            SharedHelpers2.dimensions(composer);
            androidx.compose.ui.Modifier padded = Preconditions5.paddingSymmetric(minHeight, 16.0F, 10.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            Alignment.Vertical horizontalCenter = Alignment.Companion.getCenterVertically();

            // Outer row
            androidx.compose.ui.layout.MeasurePolicy row = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, horizontalCenter, composer, 48);
            // The composer's long composite key hash is folded to an int because the node's key
            // setter takes an Integer.
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Applier<?> applier = composer.getApplier();
            // A null applier cannot build nodes, so this reports it and the throw ends
            // composition.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode here is closed by one endNode below, innermost first: the
            // column at the first endNode, the inner row at the second and this outer row at the
            // last.
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is created; on recomposition the existing
            // node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied with
            // ComposeUiNode's own setters through NodeUpdater, reconciling the deactivated-node
            // callback before the modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, row, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer compoundKeyValue = compoundKey;
            Function2<ComposeUiNode, Integer, Unit> setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, compoundKeyValue, setCompoundKey);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rowModifier, setModifier);

            // Inner row holding the texts and the info button
            androidx.compose.ui.Modifier innerRowSource = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy innerRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, horizontalCenter, composer, 48);
            int innerCompoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, innerRowSource);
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
            NodeUpdater.set(composer, innerRow, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            // ViewStateAdapter.composeContent takes the key hash, its setter and the
            // deactivated-node callback together, in place of the separate set and reconcile calls
            // used for the outer row.
            ViewStateAdapter.composeContent(innerCompoundKey, composer, setCompoundKey, composer, nodeCallback);
            NodeUpdater.set(composer, innerRowModifier, setModifier);

            float weight = 1.0f;
            if (weight <= 0.0d) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            if (weight > Float.MAX_VALUE) {
                weight = Float.MAX_VALUE;
            }
            // The column is weighted 1 but not forced to fill its share.
            androidx.compose.ui.Modifier weightElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, false);

            // Column with title and description
            androidx.compose.ui.layout.MeasurePolicy column = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnCompoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightElement);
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
            NodeUpdater.set(composer, column, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            ViewStateAdapter.composeContent(columnCompoundKey, composer, setCompoundKey, composer, nodeCallback);
            NodeUpdater.set(composer, columnModifier, setModifier);

            PvPrioritizationDeviceItem item = this.item;
            String title = item.title;
            // The arrow state is read now but used only after the icons, to decide whether arrows
            // appear.
            PvPrioritizationPositioningArrowState state = item.positioningArrowState;
            // The title always shows; its test tag and the other pv_power_prioritization tags let
            // UI tests find each part.
            HeadlineTextKt.title(
                    title,
                    TestTagKt.testTag(modifier, "pv_power_prioritization_device_title"),
                    0L,
                    null,
                    composer,
                    48,
                    12);
            String description = item.description;
            // Both branches open a replace group with its own key, even the empty one, so the slot
            // table keeps the same shape whether or not a description is present; the same pattern
            // guards each optional part below.
            if (description == null) {
                composer.startReplaceGroup(722097419);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(722097420);
                long descriptionColor = SharedHelpers2.colors(composer).secondaryText();
                SharedHelpers2.dimensions(composer);
                HeadlineTextKt.body(
                        description,
                        TestTagKt.testTag(
                                Preconditions5.paddingDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                "pv_power_prioritization_device_description"),
                        descriptionColor,
                        null,
                        0,
                        0,
                        composer,
                        0,
                        56);
                composer.endReplaceGroup();
            }
            // Closes the column node opened above.
            composer.endNode();

            boolean showInfoIcon = item.showInfoIcon;
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();

            // The info button sits inside the inner row, to the right of the text column.
            if (showInfoIcon) {
                composer.startReplaceGroup(-65308480);
                Function1 onWarningClick = this.onWarningClick;
                // The non-short-circuit | makes both changed checks run, since each reads its own
                // slot and skipping one would shift later slots.
                boolean inputsChanged = composer.changed(onWarningClick) | composer.changed(item);
                Object remembered = composer.rememberedValue();
                // The click lambda is rebuilt only when the callback or item changed or nothing
                // was remembered yet; otherwise the stored one is reused so the button sees the
                // same instance.
                if (inputsChanged || remembered == emptySlot) {
                    remembered = new DeferredAction4(
                            9,
                            onWarningClick,
                            item);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered action wraps onWarningClick with the item; the warning icon
                // further on gets no click, so this info button is the only place that callback is
                // used.
                ButtonSurface.button(
                        (Function0) remembered,
                        null,
                        false,
                        null,
                        null,
                        ContentHolder.content,
                        composer,
                        1572864,
                        62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-64665571);
                composer.endReplaceGroup();
            }
            // Closes the inner row; the icons and arrows below are children of the outer row.
            composer.endNode();

            // The lock and warning icons are independent, so an item may show neither, one or
            // both, each with a localized content description.
            if (item.showLockIcon) {
                composer.startReplaceGroup(-1429735621);
                SharedHelpers2.dimensions(composer);
                androidx.compose.ui.Modifier lockModifier = CardSemanticsProperties.semanticsDrawableId(
                        TestTagKt.testTag(
                                Preconditions5.paddingDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                "pv_power_prioritization_device_lock_icon"),
                        R.drawable.ic_lock);
                ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(
                                R.drawable.ic_lock, composer, 0), CommonUtils3.getStringResource(R.string.common_locked, composer), lockModifier, 0L, 8, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1429323879);
                composer.endReplaceGroup();
            }
            if (item.showWarningIcon) {
                composer.startReplaceGroup(-1429251556);
                SharedHelpers2.dimensions(composer);
                androidx.compose.ui.Modifier warningModifier = CardSemanticsProperties.semanticsDrawableId(
                        TestTagKt.testTag(
                                Preconditions5.paddingDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                "pv_power_prioritization_device_warning_icon"),
                        R.drawable.ic_warning);
                ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(
                                R.drawable.ic_warning, composer, 0), CommonUtils3.getStringResource(R.string.common_warning, composer), warningModifier, SharedHelpers2.colors(composer).warning(), 0, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1428779271);
                composer.endReplaceGroup();
            }

            // Arrow states that produce arrow buttons; a state outside this list gets an empty
            // replace group instead.
            PvPrioritizationPositioningArrowState[] enabledStates = new PvPrioritizationPositioningArrowState[3];
            enabledStates[0] = PvPrioritizationPositioningArrowState.UpEnabled;
            PvPrioritizationPositioningArrowState upAndDownEnabled = PvPrioritizationPositioningArrowState.UpAndDownEnabled;
            enabledStates[1] = PvPrioritizationPositioningArrowState.DownEnabled;
            enabledStates[2] = upAndDownEnabled;
            List supportedStates = ListUtils3.listOf(enabledStates);

            // Arrows are only shown when at least one direction is possible
            if (supportedStates.contains(state)) {
                composer.startReplaceGroup(-1428429498);
                // UpEnabled gives an up action and a null down action, DownEnabled the reverse,
                // and UpAndDownEnabled both; both buttons are drawn in every case, the disabled
                // one receiving a null action.
                boolean upEnabled = state == PvPrioritizationPositioningArrowState.UpEnabled || state == upAndDownEnabled;
                if (state == PvPrioritizationPositioningArrowState.DownEnabled || state == upAndDownEnabled) {
                    downEnabled = true;
                }
                SharedHelpers2.dimensions(composer);
                SpacerKt.Spacer(ComposeJavaInterop.width(modifier, 16.0F), composer, 0);

                String increaseDescription = CommonUtils3.getStringResource(R.string.accessibility_action_increase_value, composer);
                Function0 increaseAction;
                // The up button's action wraps onIncrease with the item and is remembered the same
                // way as the info click.
                if (upEnabled) {
                    composer.startReplaceGroup(-1427655211);
                    Function1 onIncrease = this.onIncrease;
                    boolean inputsChanged = composer.changed(onIncrease) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == emptySlot) {
                        remembered = new DispatchFunction0(
                                10,
                                onIncrease,
                                item);
                        composer.updateRememberedValue(remembered);
                    }
                    increaseAction = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1427551547);
                    composer.endReplaceGroup();
                    increaseAction = null;
                }
                PositioningArrowButton.arrowButton(
                        R.drawable.ic_arrow_up,
                        "pv_power_prioritization_device_up_icon",
                        increaseDescription,
                        increaseAction,
                        composer,
                        48);

                SharedHelpers2.dimensions(composer);
                SpacerKt.Spacer(ComposeJavaInterop.width(modifier, 16.0F), composer, 0);

                String decreaseDescription = CommonUtils3.getStringResource(R.string.accessibility_action_decrease_value, composer);
                // Starts null so a down move that is not allowed passes no action to its button.
                Function0 decreaseAction = null;
                if (downEnabled) {
                    composer.startReplaceGroup(-1427091693);
                    Function1 onDecrease = this.onDecrease;
                    boolean inputsChanged = composer.changed(onDecrease) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == emptySlot) {
                        remembered = new ActionRunner(9, onDecrease, item);
                        composer.updateRememberedValue(remembered);
                    }
                    decreaseAction = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1426986107);
                    composer.endReplaceGroup();
                }
                PositioningArrowButton.arrowButton(
                        R.drawable.ic_arrow_down,
                        "pv_power_prioritization_device_down_icon",
                        decreaseDescription,
                        decreaseAction,
                        composer,
                        48);

                // Ends the replace group for the arrow branch before the outer row node is closed.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1426904391);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            // Skipping reuses everything composed last time for this group.
            composer.skipToGroupEnd();
        }
        // Compose lambdas of this shape return Unit whether or not the body ran.
        return Unit.INSTANCE;
    }
}
