/*
 * Renders the heating-type step of a smart heating curve wizard in Compose. The screen is a
 * full-size column: a scrolling area holds a headline, one radio row per heating type and a
 * disclaimer, and Skip and Next buttons follow it. HeatingTypeStep builds the three options and
 * hands each row to HeatingTypeOption, which draws a clickable row with a radio button, a label
 * and an optional divider. No selection is held here: the current type arrives as a parameter, and
 * taps go to lambdas built around onHeatingTypeSelected, so the caller must recompose with the new
 * value. Both functions skip their body when their change bits show nothing new.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.viconnect.logic.smartheatingcurve.HeatingType;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ToggleComposableKt {
    /**
     * heatingType may be null, and then no row is selected. changed carries the caller's knowledge
     * of which arguments are already known to be unchanged.
     */
    public static final void HeatingTypeStep(HeatingType heatingType, Function1 onHeatingTypeSelected, Function0 onNextClicked,
            Function0 onSkipClicked, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1874122566);
        Applier<?> applier = composer.getApplier();
        // Each parameter owns three bits: heatingType 1-3, onHeatingTypeSelected 4-6,
        // onNextClicked 7-9, onSkipClicked 10-12, modifier 13-15, and bit 0 forces execution.
        // heatingType is compared by ordinal, with -1 for null. If nothing changed and changed is
        // 0, dirty is 2|16|128|1024|8192 = 9362, so masking with 0x2493 gives 9362 and the body is
        // skipped. A new heatingType turns the 2 into 4, and the masked value becomes 9360, so the
        // body runs.
        int dirty = changed | (composer.changed(heatingType == null ? -1 : heatingType.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onHeatingTypeSelected) ? 32 : 16) | (composer.changedInstance(onNextClicked) ? 256 : 128)
                | (composer.changedInstance(onSkipClicked) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // Skips the body when no parameter changed since the last composition
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The three choices are listed in display order. Their position also decides which row
            // is last and so draws no divider.
            Pair[] pairs = new Pair[3];
            HeatingType radiator = HeatingType.RADIATOR;
            Integer radiatorLabel = R.string.shc_questioner_heating_radiators;
            pairs[0] = new Pair<>(radiator, radiatorLabel);
            HeatingType floorHeating = HeatingType.FLOOR_HEATING;
            Integer floorHeatingLabel = R.string.shc_questioner_heating_floor;
            pairs[1] = new Pair<>(floorHeating, floorHeatingLabel);
            HeatingType combination = HeatingType.COMBINATION;
            Integer combinationLabel = R.string.shc_questioner_heating_combination;
            pairs[2] = new Pair<>(combination, combinationLabel);
            List options = ListUtils3.listOf(pairs);
            // The caller's modifier comes first and fillMaxSize is chained after it, and the root
            // test tag is appended to the end of the chain.
            androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(modifier.then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), "HouseHeatingTypeRootTag");
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the root layout node. While inserting, a new ComposeUiNode is created;
            // otherwise the node already in the slot table is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Node properties are pushed in a fixed order: measure policy, resolved composition
            // locals, key hash, the deactivated-node assertion, then the materialized modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rootLocals, setLocals);
            Integer rootHash = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, rootHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyLocals);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            // The content area is weighted 1 with fill inside the root column and scrolls
            // vertically with a scroll state remembered in this composition. It takes the height
            // that the unweighted buttons column leaves.
            androidx.compose.ui.Modifier scrollModifier = ScrollHelpers.verticalScroll(SizeKt.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F),
                    ScrollHelpers.rememberScrollState(composer), true);
            CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
            // Start and end padding both come from margin2xScreenHorizontal; top padding is 24 and
            // bottom padding is 0.
            float startMargin = ((ViDimens) composer.consume(dimensionsLocal)).margin2xScreenHorizontal;
            float endMargin = ((ViDimens) composer.consume(dimensionsLocal)).margin2xScreenHorizontal;
            composer.consume(dimensionsLocal);
            androidx.compose.ui.Modifier contentModifier = Preconditions5.paddingWithDefaults(scrollModifier, startMargin, 24.0F, endMargin, 0.0F, 8);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            // The inner node passes the key hash, its setter and applyLocals to
            // setCompositeKeyHash in one call, where the root used set followed by reconcile.
            NodeUpdater.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyLocals);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            String title = CommonUtils3.getStringResource(R.string.shc_questioner_what_kind_heating, composer);
            composer.consume(dimensionsLocal);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The headline gets 16 of bottom padding only.
            HeadlineTextKt.Headline(title, Preconditions5.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, null, composer, 0, 12);
            composer.startReplaceGroup(-1534642264);
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                Pair option = (Pair) item;
                HeatingType optionType = (HeatingType) option.getFirst();
                int labelRes = ((Number) option.getSecond()).intValue();
                String optionTag;
                switch (optionType) {
                    case RADIATOR:
                        optionTag = "HouseHeatingTypeOptionRadiatorTag";
                        break;
                    case FLOOR_HEATING:
                        optionTag = "HouseHeatingTypeOptionFloorHeatingTag";
                        break;
                    case COMBINATION:
                        optionTag = "HouseHeatingTypeOptionCombinationTag";
                        break;
                    default:
                        ErrorReporter.noBranchMatched();
                        return;
                }
                androidx.compose.ui.Modifier optionModifier = TestTagKt.testTag(companion, optionTag);
                String label = CommonUtils3.getStringResource(labelRes, composer);
                boolean selected = heatingType == optionType;
                boolean showDivider;
                // With three options lastIndex is 2, so the radiator and floor-heating rows get a
                // divider and the combination row does not.
                if (index != CollectionHelpers.lastIndex(options)) {
                    showDivider = true;
                } else {
                    showDivider = false;
                }
                // The remembered click lambda is rebuilt when heatingType changed (its slot equals
                // 4), when the option stored in this slot differs, or when onHeatingTypeSelected
                // changed (its slot equals 32). The non-short-circuit | makes composer.changed run
                // on every pass, so the slot it reads and writes stays at the same position.
                boolean invalid = (dirty & 0xe) == 4 | composer.changed(optionType.ordinal()) | (dirty & 0x70) == 32;
                // Otherwise the lambda from the previous composition is reused, so
                // HeatingTypeOption gets the same instance and can skip. Empty marks that nothing
                // has been remembered yet.
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSelect = new SelectionLambda(heatingType, optionType, onHeatingTypeSelected, 2);
                    composer.updateRememberedValue(onSelect);
                }
                HeatingTypeOption(label, selected, (Function0) onSelect, optionModifier, showDivider, composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            String disclaimer = StringResources_androidKt.stringResource(R.string.shc_questioner_heating_disclaimed_brand_any,
                    new Object[]{CommonUtils3.getStringResource(R.string.app_name, composer)}, composer, 0);
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(companion, "HouseHeatingTypeDisclaimerTag"), disclaimer, null, 0.0F, 0.0F, 0.0F, null, null, composer, 6, 252);
            // Closes the scrolling content column, so the buttons column below is its sibling
            // inside the root.
            composer.endNode();
            androidx.compose.ui.Modifier buttonsWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal buttonsDimensionsLocal = AppThemeKt.windowSizeLocal;
            float buttonsStart = ((ViDimens) composer.consume(buttonsDimensionsLocal)).margin2xScreenHorizontal;
            float buttonsEnd = ((ViDimens) composer.consume(buttonsDimensionsLocal)).margin2xScreenHorizontal;
            composer.consume(buttonsDimensionsLocal);
            composer.consume(buttonsDimensionsLocal);
            // The buttons are padded 16 above and below and by the screen margins at the sides,
            // and the column spaces them 8 apart.
            androidx.compose.ui.Modifier buttonsModifier = Preconditions5.padding(buttonsWidth, buttonsStart, 16.0F, buttonsEnd, 16.0F);
            composer.consume(buttonsDimensionsLocal);
            androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F), start, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            Function0<ComposeUiNode> buttonsConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonsConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, buttonsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, buttonsKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, buttonsMaterialized, ComposeUiNode.Companion.getSetModifier());
            String skipText = CommonUtils3.getStringResource(R.string.common_skip, composer);
            ButtonSize buttonSize = ButtonSize.BIG;
            // dirty << 9 & 0x380000 moves onSkipClicked's bits 10-12 (0x1C00) up to bits 19-21,
            // the slot the button reads for the callback passed with them.
            ButtonsKt.SecondaryTextButton(dirty << 9 & 0x380000 | 0x186, 56, null, composer,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "SmartHeatingCurveWizardSkipButtonTag"), buttonSize, skipText, onSkipClicked, false,
                    false);
            String nextText = CommonUtils3.getStringResource(R.string.common_next, composer);
            boolean hasSelection = heatingType != null;
            // Here onNextClicked's bits 7-9 (0x380) are shifted by 12 into the same 0x380000 slot.
            // hasSelection is false while heatingType is null.
            ButtonsKt.SizedTextButton(dirty << 12 & 0x380000 | 0x186, 40, null, composer,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "SmartHeatingCurveWizardSaveButtonTag"), buttonSize, nextText, onNextClicked, false, hasSelection);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls HeatingTypeStep again with the same arguments
        // and the original changed bits.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeatingTypeStepRecompose(heatingType, onHeatingTypeSelected, onNextClicked, onSkipClicked, modifier, changed));
        }
    }

    /**
     * Draws one option: a full-width column holding a row with a radio button and a label, plus a
     * divider underneath when showDivider is set. Both the column and the radio button use
     * onToggleSelected.
     */
    public static final void HeatingTypeOption(String label, boolean selected, Function0 onToggleSelected, androidx.compose.ui.Modifier modifier,
            boolean showDivider, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(202583833);
        Applier<?> applier = composer.getApplier();
        // The bit layout is the same as in HeatingTypeStep: label 1-3, selected 4-6,
        // onToggleSelected 7-9, modifier 10-12, showDivider 13-15.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onToggleSelected) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changed(showDivider) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier clickableModifier = Preconditions3.clickable(15, SizeKt.fillMaxWidth(modifier, 1.0F), null, onToggleSelected, false);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, columnHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyLocals);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
            composer.consume(dimensionsLocal);
            // The row fills the width with 8 of vertical padding and 0 horizontal padding. Its
            // children start at the left edge and are centered vertically.
            androidx.compose.ui.Modifier rowModifier = Preconditions5.paddingSymmetricWithDefaults(rowWidth, 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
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
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyLocals);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            composer.consume(dimensionsLocal);
            // dirty >> 3 & 0xe moves selected's bits 4-6 down to 1-3, so a changed selected (32)
            // becomes 4. dirty & 0x380 keeps onToggleSelected's bits in place. The radio button
            // gets 8 of end padding before the label.
            RadiobuttonKt.ButtonWithColors(dirty >> 3 & 0xe | dirty & 0x380, 56, null, null, composer,
                    TestTagKt.testTag(Preconditions5.paddingWithDefaults(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), "SmartHeatingCurveWizardRadioButtonTag"), onToggleSelected, selected,
                    false);
            // dirty & 0xe forwards label's change bits unchanged.
            HeadlineTextKt.BodyText(label, TestTagKt.testTag(companion, "SmartHeatingCurveWizardRadioLabelTag"), 0L, null, composer, dirty & 0xe | 0x30, 12);
            composer.endNode();
            // The two branches use different group keys, so flipping showDivider swaps the whole
            // group instead of matching stale slots. The empty group keeps the structure in place
            // when there is no divider.
            if (showDivider) {
                composer.startReplaceGroup(1691766372);
                Dividers.PaddedDivider(null, 0.0F, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getDividerColor(), composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1691842291);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // As in HeatingTypeStep, a non-null scope gets a lambda that recomposes this row with the
        // same arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleComposableLambda(label, selected, onToggleSelected, modifier, showDivider, changed));
        }
    }
}
