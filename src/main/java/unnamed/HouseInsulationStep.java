/*
 * Renders a Compose questionnaire step where the user picks one of three house insulation levels,
 * then skips or moves on. HouseInsulationContent builds a full-size column: a weighted, vertically
 * scrolling middle holds a title and one InsulationOptionRow per option, and a button column below
 * holds Skip and Next. Next is enabled only once an insulation is chosen. Each row shows a
 * selection button, a title, a description and an optional divider, and tapping the row or its
 * button runs a remembered CallbackLambda built from the current selection, the option and
 * onInsulationSelected. Both functions record per-argument change bits, skip their body when
 * nothing changed, and register a lambda holding their arguments through updateScope.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds only static composables; the two functions share no instance state.
 */
public final class HouseInsulationStep {
    /**
     * insulation may be null, meaning no option is selected yet; the three callbacks must be
     * non-null. changed carries the caller's change bits and is handed back unchanged to the
     * restart lambda.
     */
    public static final void HouseInsulationContent(Insulation insulation, Function1 onInsulationSelected, Function0 onNext,
            Function0 onSkip, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // getClass throws NullPointerException for a null callback before any group is started, so
        // a bad call fails without leaving a group open.
        onInsulationSelected.getClass();
        onNext.getClass();
        onSkip.getClass();
        // The integer key identifies this call's restart group and must stay the same between
        // builds so stored slots line up across recompositions.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1226061004);
        Applier<?> applier = composerImpl.getApplier();
        // Each argument takes a 3-bit slot: insulation bits 1-3, onInsulationSelected 4-6, onNext
        // 7-9, onSkip 10-12, modifier 13-15, and the higher value in a slot means changed.
        // insulation is compared by ordinal, with null as -1. When all five are unchanged and bit
        // 0 of changed is clear, dirty & 0x2493 is 2+16+128+1024+8192 = 9362, so the body may be
        // skipped.
        int dirty = changed | (composerImpl.changed(insulation == null ? -1 : insulation.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(onInsulationSelected) ? 32 : 16) | (composerImpl.changedInstance(onNext) ? 256 : 128)
                | (composerImpl.changedInstance(onSkip) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // Skip the body when no input changed since the last composition
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The options are rebuilt on every run in a fixed order. That order sets the row order
            // and makes FULLY_INSULATED the last row, which is the only one without a divider.
            List options = ListUtils3.listOf(new HouseInsulationOptionData[]{
                    new HouseInsulationOptionData(Insulation.ORIGINAL, R.string.shc_questioner_insulation_original,
                    R.string.shc_questioner_insulation_not_upgraded),
                    new HouseInsulationOptionData(Insulation.PARTIALLY_UPGRADED,
                    R.string.shc_questioner_insulation_partially_upgraded,
                    R.string.shc_questioner_insulation_new_windows_or_roof),
                    new HouseInsulationOptionData(Insulation.FULLY_INSULATED,
                    R.string.shc_questioner_insulation_fully_insulated,
                    R.string.shc_questioner_insulation_modern_standards)});
            // The caller's modifier comes first, then full size and a test tag, so tests can find
            // the screen root.
            androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(modifier.then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), "HouseInsulationRootTag");
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // In the root column, children stack from the top, aligned to start. The inner column
            // reuses both top and start.
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, then written onto it below.
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a UI node needs an applier. Without one, invalidApplier is called and this
            // path ends.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting), a new ComposeUiNode is created from the
            // constructor. On later passes, the existing node at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property is pushed through NodeUpdater with its ComposeUiNode setter. The
            // setter functions are kept in locals so the inner column can reuse them.
            NodeUpdater.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, rootLocals, setLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, rootKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, nodeInit);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, rootMaterialized, setModifier);
            // Weight 1 with fill gives the middle area all the height the root column leaves after
            // the button column. verticalScroll, with a state remembered from offset 0, lets the
            // options scroll when they do not fit.
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(
                    SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            // Start and end padding both come from the theme's margin2xScreenHorizontal, read
            // through dimensLocal. Top padding is fixed at 24 dp.
            float startPadding = ((ViDimens) composerImpl.consume(dimensLocal)).margin2xScreenHorizontal;
            float endPadding = ((ViDimens) composerImpl.consume(dimensLocal)).margin2xScreenHorizontal;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier contentModifier = Preconditions5.paddingWithDefaults(scrollModifier, startPadding, 24.0F,
                    endPadding, 0.0F, 8);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, contentLocals, setLocals);
            // NodeKeyHelper.setKeyHashAndInit receives the key hash together with the same
            // setKeyHash and nodeInit functions the root used in two separate calls.
            NodeKeyHelper.setKeyHashAndInit(contentKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            NodeUpdater.set(composerImpl, contentMaterialized, setModifier);
            String title = CommonUtils3.getStringResource(R.string.shc_questioner_home_insulation, composerImpl);
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The title gets 16 dp of bottom padding, which separates it from the first option.
            HeadlineTextKt.titleText(title, Preconditions5.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    0L, null, composerImpl, 0, 12);
            // The rows sit in their own replace group, so the composer tracks them as one unit
            // between the title and the buttons.
            composerImpl.startReplaceGroup(-1120199799);
            int index = 0;
            // index counts rows to decide the divider. It goes negative only after int overflow,
            // which throwIndexOverflow reports.
            for (Object item : options) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                HouseInsulationOptionData option = (HouseInsulationOptionData) item;
                Insulation optionInsulation = option.insulation;
                String optionTag;
                // Each option gets its own test tag. An Insulation constant outside these three
                // reaches ErrorReporter.throwNoWhenBranch, and the method returns if that call
                // does.
                switch (optionInsulation) {
                    case ORIGINAL:
                        optionTag = "HouseInsulationOptionOriginalTag";
                        break;
                    case PARTIALLY_UPGRADED:
                        optionTag = "HouseInsulationOptionPartiallyUpgradedTag";
                        break;
                    case FULLY_INSULATED:
                        optionTag = "HouseInsulationOptionFullyInsulatedTag";
                        break;
                    default:
                        ErrorReporter.throwNoWhenBranch();
                        return;
                }
                androidx.compose.ui.Modifier optionModifier = TestTagKt.testTag(modifierCompanion, optionTag);
                String optionTitle = CommonUtils3.getStringResource(option.titleResId, composerImpl);
                String optionDescription = CommonUtils3.getStringResource(option.descriptionResId, composerImpl);
                // Enum identity decides selection, so with a null insulation no row is selected.
                boolean selected = insulation == option.insulation;
                // With three options lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
                // not.
                boolean showDivider = index != ListUtils3.lastIndex(options);
                // The callback is rebuilt when insulation changed (slot equals 4), when the option
                // changed, or when onInsulationSelected changed (slot equals 32). The
                // non-short-circuit | makes changed(option) run on every pass, so each pass
                // records the same number of slot entries.
                boolean invalid = (dirty & 0xe) == 4 | composerImpl.changed(option) | (dirty & 0x70) == 32;
                // The remembered callback is reused across recompositions. It is created on the
                // first pass, when the slot holds Composer.Empty, or when an input above changed,
                // so it does not keep an old selection or an old callback.
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new CallbackLambda(insulation, option, onInsulationSelected, 3);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Passing 0 as changed gives the row no change hints, so the row checks each
                // argument itself.
                InsulationOptionRow(optionTitle, optionDescription, selected, (Function0) onClick, optionModifier,
                        showDivider, composerImpl, 0);
                index = nextIndex;
            }
            // Groups and nodes close in the reverse of the order they opened: first the row group,
            // then the scrolling content column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // The button column spans the full width, with the theme's horizontal margins and 16
            // dp top and bottom padding. It sits in the root column below the scrolling area.
            androidx.compose.ui.Modifier buttonsWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            CompositionLocal buttonsDimensLocal = AppThemeKt.dimensLocal;
            float buttonsStartPadding = ((ViDimens) composerImpl.consume(buttonsDimensLocal)).margin2xScreenHorizontal;
            float buttonsEndPadding = ((ViDimens) composerImpl.consume(buttonsDimensLocal)).margin2xScreenHorizontal;
            ((ViDimens) composerImpl.consume(buttonsDimensLocal)).getClass();
            ((ViDimens) composerImpl.consume(buttonsDimensLocal)).getClass();
            androidx.compose.ui.Modifier buttonsModifier = Preconditions5.padding(buttonsWidth, buttonsStartPadding, 16.0F,
                    buttonsEndPadding, 16.0F);
            ((ViDimens) composerImpl.consume(buttonsDimensLocal)).getClass();
            // spacedBy(8) leaves 8 dp between Skip and Next.
            androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    ComposeJavaInterop.spacedBy(8.0F), start, composerImpl, 0);
            int buttonsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonsModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> buttonsConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(buttonsConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, buttonsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, buttonsKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, buttonsMaterialized, ComposeUiNode.Companion.getSetModifier());
            String skipLabel = CommonUtils3.getStringResource(R.string.common_skip, composerImpl);
            ButtonSize size = ButtonSize.BIG;
            // dirty << 9 & 0x380000 moves onSkip's slot (bits 10-12) to bits 19-21 of the button's
            // flags; e.g. a changed onSkip, 2048, becomes 2048 << 9 = 0x100000.
            ButtonsKt.SecondaryTextButton(dirty << 9 & 0x380000 | 0x186, 56, null, composerImpl,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "SmartHeatingCurveWizardSkipButtonTag"), size,
                    skipLabel, onSkip, false, false);
            String nextLabel = CommonUtils3.getStringResource(R.string.common_next, composerImpl);
            // Next stays disabled until a non-null insulation is chosen.
            boolean nextEnabled = insulation != null;
            // dirty << 12 & 0x380000 moves onNext's slot (bits 7-9) to the same bits 19-21; e.g. a
            // changed onNext, 256, becomes 256 << 12 = 0x100000.
            ButtonsKt.SizedTextButton(dirty << 12 & 0x380000 | 0x186, 40, null, composerImpl,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "SmartHeatingCurveWizardSaveButtonTag"), size,
                    nextLabel, onNext, false, nextEnabled);
            // Closes the button column, then the root column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing changed and no run is forced, the composer keeps the previous output up
            // to the group's end.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it gets a VentilationLambda holding the same arguments and the
        // caller's original changed value, not dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VentilationLambda(insulation, onInsulationSelected, onNext, onSkip, modifier, changed));
        }
    }

    /**
     * Draws one selectable option: a clickable full-width column holding a row with the selection
     * button and the title and description texts, followed by an optional divider.
     */
    public static final void InsulationOptionRow(String title, String description, boolean selected, Function0 onClick,
            androidx.compose.ui.Modifier modifier, boolean showDivider, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(828128936);
        Applier<?> applier = composerImpl.getApplier();
        // The slots are title bits 1-3, description 4-6, selected 7-9, onClick 10-12, modifier
        // 13-15 and showDivider 16-18. When all are unchanged, dirty under the mask 0x12493 gives
        // 2+16+128+1024+8192+65536 = 74898, so the body may be skipped.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | (composerImpl.changed(showDivider) ? 131072 : 65536);
        // Skip the body when no input changed since the last composition
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The whole column, filling the width of the caller's modifier, is clickable with
            // onClick, so tapping anywhere on the option triggers it. The button below gets the
            // same onClick.
            androidx.compose.ui.Modifier clickModifier = ClickableModifiersKt.clickable(15, SizeKt.fillMaxWidth(modifier, 1.0F), null, onClick,
                    false);
            // The outer column centers its children vertically.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, start,
                    composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, columnKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, nodeInit);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // The row fills the width with 8 dp of vertical padding and lays out the button and
            // the texts from the start, centered vertically.
            androidx.compose.ui.Modifier rowModifier = Preconditions5.paddingSymmetricWithDefaults(rowWidth, 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            NodeKeyHelper.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // The selection button gets 8 dp of end padding, which sets it apart from the texts,
            // plus a test tag.
            androidx.compose.ui.Modifier radioModifier = TestTagKt.testTag(
                    Preconditions5.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11),
                    "SmartHeatingCurveWizardRadioButtonTag");
            // dirty >> 6 & 0xe moves selected's slot (bits 7-9) to bits 1-3, and dirty >> 3 &
            // 0x380 moves onClick's slot (bits 10-12) to bits 7-9. For example, a changed
            // selected, 256, becomes 4, and a changed onClick, 2048, becomes 256.
            int dirtyShifted = dirty >> 3;
            ButtonWithColorsKt.ButtonWithColors(dirty >> 6 & 0xe | dirtyShifted & 0x380, 56, null, null, composerImpl,
                    radioModifier, onClick, selected, false);
            // Weight 1 with fill gives the text column the width the row leaves after the button.
            androidx.compose.ui.Modifier weight = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // Adds 4 dp of vertical padding around the two texts.
            androidx.compose.ui.Modifier textsModifier = Preconditions5.paddingSymmetricWithDefaults(weight, 0.0F, 4.0F, 1);
            androidx.compose.ui.layout.MeasurePolicy textsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int textsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textsLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textsModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, textsPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, textsLocals, setLocals);
            NodeKeyHelper.setKeyHashAndInit(textsKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            NodeUpdater.set(composerImpl, textsMaterialized, setModifier);
            // dirty & 0xe passes the title's own slot to labelText unchanged.
            HeadlineTextKt.labelText(title,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "SmartHeatingCurveWizardRadioLabelTag"), 0L,
                    null, composerImpl, dirty & 0xe | 0x30, 12);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // The description uses the theme's secondary text color. The same colorSchemeLocal
            // supplies the divider color below.
            long descriptionColor = ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).textSecondary();
            // dirtyShifted & 0xe moves the description's slot (bits 4-6) to bits 1-3; e.g. 32 >> 3
            // = 4.
            HeadlineTextKt.secondaryText(description, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), descriptionColor, null, 0, 0,
                    composerImpl, dirtyShifted & 0xe | 0x30, 56);
            // Closes the text column, then the row. The divider below goes into the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            // The two branches use distinct replace-group keys, so switching showDivider swaps
            // whole groups instead of mismatching stored slots. The empty group keeps the
            // structure in place for the false case.
            if (showDivider) {
                composerImpl.startReplaceGroup(2139659585);
                DividerKt.PaddedDivider(null, 0.0F, ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).dividerColor(),
                        composerImpl, 0, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2139735504);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer clickable column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers the same arguments again, with the caller's original changed value.
            scope.updateScope(new InsulationOptionRowLambda(title, description, selected, onClick, modifier, showDivider, changed));
        }
    }
}
