/*
 * Supplies five composable bodies through one Function3, selected by caseIndex. They are a help
 * screen listing function types, a themed menu label, a labeled text item, a snackbar bound to
 * callbacks, and a summary showing a product image beside name and serial texts. invoke receives a
 * scope, a Composer and an Integer change mask, then casts the captured target and the scope to
 * the types its case expects. Each case either emits content or skips to the group end when the
 * composer allows it. A caseIndex paired with a target of another type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummary;
import com.zenbetor.vicare.view.MenuItemView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposableContentSwitch implements Function3 {
    /**
     * Selects the body in invoke. The values 0 to 3 pick their own cases; every other value,
     * including negatives, runs the summary case.
     */
    public final int caseIndex;
    /**
     * Captured value read by the chosen case; its runtime type must match that case's cast.
     */
    public final Object target;

    public ComposableContentSwitch(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Stays false throughout; it is only the fallback value in the ternary skip checks of
        // cases 1 to 3.
        boolean unchanged = false;
        Object captured = this.target;
        switch (i) {
            case 0:
                AirConditioningDetails.FunctionsParams functionsParams = (AirConditioningDetails.FunctionsParams) captured;
                ColumnScope columnScope = (ColumnScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass on the scope only checks it for null; this case does not use the scope
                // otherwise.
                columnScope.getClass();
                // shouldExecute decides from the change mask whether the body must run; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Iterable<AirConditioningDetails.FunctionState> iterable = (Iterable) functionsParams.functions;
                    // The list is presized through CollectionUtils.sizeOrDefault, with 10 given as
                    // the fallback argument.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    // Keeps only each function's type, in iteration order. For example, three
                    // function states yield a three-element type list, and an empty collection
                    // gives an empty list.
                    for (AirConditioningDetails.FunctionState functionState : iterable) {
                        arrayList.add(functionState.type);
                    }
                    AirConditioningHelpKt.FunctionsHelpScreen(arrayList, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                EnergyManagement.SwitchItem switchItem = (EnergyManagement.SwitchItem) captured;
                RowScope rowScope = (RowScope) scope;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                rowScope.getClass();
                if (rowComposer.shouldExecute((intValue2 & 17) != 16 ? true : unchanged, intValue2 & 1)) {
                    // The cast to MenuItemLabelData throws ClassCastException for any other label
                    // data type.
                    String str = ((MenuItemView.MenuItemLabelData) switchItem.labelData).getLabel();
                    // The label color comes from the color scheme supplied through the composition
                    // local, so it follows the active theme.
                    long m = ((ThemeColors3) rowComposer.consume(AppThemeKt.colorSchemeLocal)).labelColor();
                    // The fixed test tag lets UI tests locate this label.
                    HeadlineTextKt.ColoredLabel(str, TestTagKt.testTag(modifier, "menu_item_label"), m, null, rowComposer, 48, 8);
                    break;
                } else {
                    rowComposer.skipToGroupEnd();
                    break;
                }
            case 2:
                String str2 = (String) captured;
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                androidx.compose.runtime.Composer textComposer = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                modifierFactory.getClass();
                if (textComposer.shouldExecute((intValue3 & 17) != 16 ? true : unchanged, intValue3 & 1)) {
                    // Only the string is supplied; every other parameter is null, and the trailing
                    // masks leave those parameters to the callee.
                    SettingsComponents.showFullLabeledItem(str2, null, null, null, null, null, null, null, null, textComposer, 0, 990);
                    break;
                } else {
                    textComposer.skipToGroupEnd();
                    break;
                }
            case 3:
                PvPowerPrioritizationEdit.Callbacks callbacks = (PvPowerPrioritizationEdit.Callbacks) captured;
                SheetController sheetController = (SheetController) scope;
                androidx.compose.runtime.Composer snackbarComposer = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                sheetController.getClass();
                // When the incoming mask holds no verdict for the sheet controller, the composer
                // compares it itself and records 4 for changed or 2 for unchanged.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= snackbarComposer.changed(sheetController) ? 4 : 2;
                }
                if (snackbarComposer.shouldExecute((intValue4 & 19) != 18 ? true : unchanged, intValue4 & 1)) {
                    // The snackbar text is read from the controller's current content each time
                    // the body runs.
                    String message = sheetController.getContent().getText();
                    boolean callbacksChanged = snackbarComposer.changed(callbacks);
                    Object remembered = snackbarComposer.rememberedValue();
                    // The handler wrapping callbacks is recreated only when callbacks differs from
                    // the last composition or nothing is remembered yet.
                    if (callbacksChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SwitchLambda5(callbacks, 22);
                        snackbarComposer.updateRememberedValue(remembered);
                    }
                    // Only the message and the remembered handler are supplied; the other
                    // arguments are zero or null.
                    SnackbarKt.Snackbar(message, null, 0.0f, 0L, 0.0f, (Function0) remembered, snackbarComposer, 0);
                    break;
                } else {
                    snackbarComposer.skipToGroupEnd();
                    break;
                }
            default:
                RemoteControllerSummary.ScreenState screenState = (RemoteControllerSummary.ScreenState) captured;
                ColumnScope columnScope2 = (ColumnScope) scope;
                androidx.compose.runtime.Composer summaryComposer = (androidx.compose.runtime.Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                if (summaryComposer.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Product image on top, followed by a padded block with product name and serial number.
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // Despite the variable name, the outer node gets a row measure policy. The
                    // icon, spacer and text column sit side by side from the start edge, aligned
                    // to the top.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), summaryComposer, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are captured before the node is opened, then written onto it below.
                    int compoundKeyHash = Long.hashCode(summaryComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = summaryComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(summaryComposer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A composer without an applier cannot hold layout nodes, so this path ends in
                    // invalidApplier instead of creating a node.
                    if (summaryComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    summaryComposer.startReusableNode();
                    // While inserting, a new layout node is created with the constructor; on
                    // recomposition the existing node is reused.
                    if (summaryComposer.getInserting()) {
                        summaryComposer.createNode(constructor);
                    } else {
                        summaryComposer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the current node in this order, with the reconcile step just before the
                    // modifier.
                    NodeUpdater.set(summaryComposer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(summaryComposer, localMap, setLocals);
                    Integer valueOf = Integer.valueOf(compoundKeyHash);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(summaryComposer, valueOf, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(summaryComposer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(summaryComposer, materialized, setModifier);
                    androidx.compose.ui.Modifier imageModifier = TestTagKt.testTag(modifier, "RemoteControllerSummary_product_image");
                    // Draws the product image from a drawable resource, with a null content
                    // description and the image test tag.
                    PainterKt.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_settings_product_label_vitotrol_300e, summaryComposer, 0), null, imageModifier, null, null, 0.0f, null, summaryComposer, 440, 120);
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) summaryComposer.consume(dimensLocal)).getClass();
                    // A horizontal gap of 20 separates the image from the text column.
                    SpacerKt.Spacer(ComposeJavaInterop.width(modifier, 20.0f), summaryComposer, 0);
                    ViDimens viDimens = (ViDimens) summaryComposer.consume(dimensLocal);
                    viDimens.getClass();
                    // The text column is padded by 16 on every side.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingAll(modifier, 16.0f);
                    // The inner node stacks its texts from the top, aligned to the start.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), summaryComposer, 0);
                    int compoundKeyHash2 = Long.hashCode(summaryComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = summaryComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(summaryComposer, paddedModifier);
                    if (summaryComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the inner node with the same create-or-reuse step, nested inside the
                    // outer row.
                    summaryComposer.startReusableNode();
                    if (summaryComposer.getInserting()) {
                        summaryComposer.createNode(constructor);
                    } else {
                        summaryComposer.useNode();
                    }
                    NodeUpdater.set(summaryComposer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(summaryComposer, localMap2, setLocals);
                    // For the inner node, the key hash setter and the reconcile step are applied
                    // in a single call.
                    NodeUpdater.setCompositeKeyHash(compoundKeyHash2, summaryComposer, setKeyHash, summaryComposer, nodeUpdate);
                    NodeUpdater.set(summaryComposer, materialized2, setModifier);
                    InfoText.ofResource(com.zenbetor.vicare.R.string.screen_assignedRemoteControl_productName, null, 0L, null, summaryComposer, 0, 14);
                    // Sized content of 4 separates the name label from its value; 16 separates the
                    // name block from the serial block.
                    CommonHelpers2.setSizedContent((ViDimens) summaryComposer.consume(dimensLocal), modifier, 4.0f, summaryComposer);
                    HeadlineTextKt.ValueText(screenState.getProductName(), null, 0L, null, 0, 0, summaryComposer, 0, 62);
                    CommonHelpers2.setSizedContent((ViDimens) summaryComposer.consume(dimensLocal), modifier, 16.0f, summaryComposer);
                    InfoText.ofResource(com.zenbetor.vicare.R.string.screen_assignedRemoteControl_productSerial, null, 0L, null, summaryComposer, 0, 14);
                    HeadlineTextKt.ValueText(screenState.serialNumber, null, 0L, null, 0, 0, summaryComposer, 0, 62);
                    // The two endNode calls close the inner column, then the outer row. They must
                    // match the two startReusableNode calls, or the composer's node nesting
                    // breaks.
                    summaryComposer.endNode();
                    summaryComposer.endNode();
                    break;
                } else {
                    summaryComposer.skipToGroupEnd();
                    break;
                }
        }
        // Every case returns Unit, whether it composed or skipped.
        return Unit.INSTANCE;
    }
}
