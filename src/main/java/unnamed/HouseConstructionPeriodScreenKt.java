/*
 * Draws the questionnaire step that asks when the house was built. A full-size column holds a
 * scrollable, padded headline and five period options, then a bottom column with Skip and Next
 * buttons. HouseConstructionPeriodScreen keeps no selection state: it marks the option equal to
 * selectedPeriod and reports clicks through onPeriodSelect. ConstructionPeriodOption draws each
 * row as a radio button, a label and an optional divider. Both functions follow the Compose
 * restart-group pattern: compute change flags, skip when nothing changed, and register a lambda to
 * recompose themselves on exit.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class HouseConstructionPeriodScreenKt {
    /**
     * A null selectedPeriod leaves every option unselected and the Next button disabled. The last
     * parameter holds the caller's change flags, which are ORed with this function's own
     * comparisons.
     */
    public static final void HouseConstructionPeriodScreen(ConstructionPeriod selectedPeriod, Function1 onPeriodSelect, Function0 onSave, Function0 onSkip, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        // Calling getClass on null throws NullPointerException, so a null onPeriodSelect, onSave
        // or onSkip fails here before any composition work starts.
        onPeriodSelect.getClass();
        onSave.getClass();
        onSkip.getClass();
        // The restart group opened with this key is closed by endRestartGroup after both the
        // execute and the skip branch.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(621950802);
        Applier<?> applier = composerImpl.getApplier();
        // Each parameter gets two bits in a 3-bit stride: selectedPeriod 4 (changed) or 2 (same),
        // onPeriodSelect 32 or 16, onSave 256 or 128, onSkip 2048 or 1024, modifier 16384 or 8192.
        // selectedPeriod is compared by ordinal, with -1 standing for null. Going from null to
        // BEFORE_1980 therefore reads as -1 to 0 and sets 4.
        int dirtyFlags = i | (composerImpl.changed(selectedPeriod == null ? -1 : selectedPeriod.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onPeriodSelect) ? 32 : 16) | (composerImpl.changedInstance(onSave) ? 256 : 128) | (composerImpl.changedInstance(onSkip) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // 9363 keeps bit 0 and the "same" bit of all five parameters. The result equals 9362 only
        // when all five report same and bit 0 is clear, and only then may the body be skipped. For
        // example, a new onSave sets 256 instead of 128, so the masked value drops to 9234 and the
        // body runs.
        if (composerImpl.shouldExecute((dirtyFlags & 9363) != 9362, dirtyFlags & 1)) {
            // Pairs each period with its label resource. This order is the on-screen order, and
            // the last entry is the one drawn without a divider.
            List constructionPeriods = ListUtils3.listOf(new Pair[]{new Pair(ConstructionPeriod.BEFORE_1980, Integer.valueOf(R.string.shc_questioner_before_1980)), new Pair(ConstructionPeriod.BETWEEN_1980_1995, Integer.valueOf(R.string.shc_questioner_80_95)), new Pair(ConstructionPeriod.BETWEEN_1996_2015, Integer.valueOf(R.string.shc_questioner_96_2015)), new Pair(ConstructionPeriod.AFTER_2015, Integer.valueOf(R.string.shc_questioner_after_2015)), new Pair(ConstructionPeriod.NOT_SURE, Integer.valueOf(R.string.shc_questioner_not_sure))});
            // The caller's modifier comes before fillMaxSize, and the test tag lets UI tests find
            // the screen root.
            androidx.compose.ui.Modifier testTag = TestTagKt.testTag(modifier.then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), "HouseConstructionPeriodRootTag");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, current composition locals and materialized modifier are gathered
            // before the node is started so they can be written into it right after.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, testTag);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an applier, so invalidApplier is called when there
            // is none.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first composition a new layout node is created; on later passes the node at
            // this position is reused. The setters below then write its measure policy, locals,
            // key hash and modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode), setKeyHash);
            Function1<ComposeUiNode, Unit> onSideEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, onSideEffect);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, composedModifier, setModifier);
            // Weight 1 with fill true makes this section take all the height the buttons leave,
            // which keeps the buttons at the bottom. verticalScroll with a remembered state
            // starting at 0 lets the options scroll on short screens.
            androidx.compose.ui.Modifier contentModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 1.0f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            // Start and end padding both come from horizontalPadding of the ViDimens provided by
            // windowSizeLocal; the top gets 24.
            float f = ((ViDimens) composerImpl.consume(observableStateFactory)).horizontalPadding;
            float contentEndPadding = ((ViDimens) composerImpl.consume(observableStateFactory)).horizontalPadding;
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(contentModifier, f, 24.0f, contentEndPadding, 0.0f, 8);
            // A second column, nested in the root, holds the headline and options. It reuses the
            // node constructor and setters fetched for the root.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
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
            NodeUpdater.set(composerImpl, measurePolicy2, setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals2, setLocals);
            CompatUtils2.setComposeContent(hashCode2, composerImpl, setKeyHash, composerImpl, onSideEffect);
            NodeUpdater.set(composerImpl, composedModifier2, setModifier);
            // The headline text is read from a string resource and drawn above the options.
            String title = CommonUtils3.getStringResource(R.string.shc_questioner_when_was_home_built, composerImpl);
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            HeadlineTextKt.headlineText(title, Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, null, composerImpl, 0, 12);
            // The replace group wraps the loop so that the option calls get their own slot-table
            // group.
            composerImpl.startReplaceGroup(-427362900);
            int index = 0;
            for (Object obj : constructionPeriods) {
                int index2 = index + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE, and this
                // is reported before the item is used.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) obj;
                ConstructionPeriod period = (ConstructionPeriod) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                String testTagName;
                // Each period gets a fixed test tag so UI tests can target one option. An
                // unmatched value calls noWhenBranchMatched and returns.
                switch (period) {
                    case BEFORE_1980:
                        testTagName = "HouseConstructionPeriodOptionBefore1980Tag";
                        break;
                    case BETWEEN_1980_1995:
                        testTagName = "HouseConstructionPeriodOptionBetween1980And1995Tag";
                        break;
                    case BETWEEN_1996_2015:
                        testTagName = "HouseConstructionPeriodOptionBetween1996And2015Tag";
                        break;
                    case AFTER_2015:
                        testTagName = "HouseConstructionPeriodOptionAfter2015Tag";
                        break;
                    case NOT_SURE:
                        testTagName = "HouseConstructionPeriodOptionNotSureTag";
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return;
                }
                androidx.compose.ui.Modifier optionModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, testTagName);
                String optionText = CommonUtils3.getStringResource(intValue, composerImpl);
                // Reference comparison works because enum constants are singletons; a null
                // selectedPeriod matches no option.
                boolean selected = selectedPeriod == period;
                // With five entries lastIndex is 4, so indexes 0 to 3 draw a divider and NOT_SURE
                // at index 4 does not.
                boolean showDivider = index != ListUtils3.lastIndex(constructionPeriods);
                // The cached click handler is rebuilt when selectedPeriod changed (its bits equal
                // 4), when this row's period ordinal changed, or when onPeriodSelect changed (its
                // bits equal 32). The non-short-circuit | makes changed(period.ordinal()) run on
                // every pass, so the composer's reads stay in the same order.
                boolean invalidate = (dirtyFlags & 14) == 4 | composerImpl.changed(period.ordinal()) | (dirtyFlags & 112) == 32;
                Object rememberedValue = composerImpl.rememberedValue();
                // A handler is also built on the first pass, when the slot still holds the empty
                // marker.
                if (invalidate || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The handler captures the current selection, this row's period and
                    // onPeriodSelect, and is stored so later passes reuse it.
                    rememberedValue = new DeferredAction(selectedPeriod, period, onPeriodSelect, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ConstructionPeriodOption(optionText, selected, (Function0) rememberedValue, optionModifier, showDivider, composerImpl, 0);
                index = index2;
            }
            composerImpl.endReplaceGroup();
            // Closes the scrollable options column; the button column that follows is its sibling
            // inside the root.
            composerImpl.endNode();
            androidx.compose.ui.Modifier layoutModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            float startPadding = ((ViDimens) composerImpl.consume(observableStateFactory)).horizontalPadding;
            float endPadding = ((ViDimens) composerImpl.consume(observableStateFactory)).horizontalPadding;
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            // The button column fills the width and combines the theme horizontalPadding values
            // with 16 for the remaining sides.
            androidx.compose.ui.Modifier padding = Preconditions5.paddingAllSides(layoutModifier, startPadding, 16.0f, endPadding, 16.0f);
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            // Buttons are stacked from the top with 8 between them.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = ComposeJavaInterop.spacedBy(8.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode3), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, composedModifier3, ComposeUiNode.Companion.getSetModifier());
            String stringResource = CommonUtils3.getStringResource(R.string.common_skip, composerImpl);
            ButtonSize buttonSize = ButtonSize.BIG;
            androidx.compose.ui.Modifier testTag2 = TestTagKt.testTag(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), "SmartHeatingCurveWizardSkipButtonTag");
            // The first argument holds the button's change flags. onSkip's bits 1024 and 2048,
            // shifted left 9, land at 0x80000 and 0x100000 inside the 0x380000 slot, and 390 is
            // ORed in as fixed flags.
            ButtonsKt.SecondaryTextButton(((dirtyFlags << 9) & 0x380000) | 390, 56, null, composerImpl, testTag2, buttonSize, stringResource, onSkip, false, false);
            String nextText = CommonUtils3.getStringResource(R.string.common_next, composerImpl);
            boolean canProceed = selectedPeriod != null;
            // onSave follows the same scheme: its bits 128 and 256, shifted left 12, also land at
            // 0x80000 and 0x100000. The last argument enables Next only once a period is selected.
            ButtonsKt.SizedTextButton(((dirtyFlags << 12) & 0x380000) | 390, 40, null, composerImpl, TestTagKt.testTag(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), "SmartHeatingCurveWizardSaveButtonTag"), buttonSize, nextText, onSave, false, canProceed);
            // The first endNode closes the button column, the second closes the root column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has no recompose scope. Otherwise the
        // lambda re-invokes the screen with the same arguments and the original flags.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SettingsDialogLambda(selectedPeriod, onPeriodSelect, onSave, onSkip, modifier, i));
    }

    /**
     * Draws one selectable row: a full-width clickable column that runs onClick, a vertically
     * centred row with a radio button and a label inside it, and a divider after it when
     * showDivider is true.
     */
    public static final void ConstructionPeriodOption(String text, boolean selected, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean showDivider, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1706060831);
        Applier<?> applier = composerImpl.getApplier();
        // Uses the same two-bit scheme as the screen: text 4/2, selected 32/16, onClick 256/128,
        // modifier 2048/1024, showDivider 16384/8192.
        int dirtyFlags = i | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024) | (composerImpl.changed(showDivider) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirtyFlags & 9363) != 9362, dirtyFlags & 1)) {
            // clickable comes after fillMaxWidth on the caller's modifier, so a tap anywhere
            // across the row selects it, not only a tap on the radio button.
            androidx.compose.ui.Modifier clickableModifier = ClickableModifiersKt.clickable(15, SizeKt.fillMaxWidth(modifier, 1.0f), null, onClick, false);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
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
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode), setKeyHash);
            Function1<ComposeUiNode, Unit> onSideEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, onSideEffect);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, composedModifier, setModifier);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingStartTop(fillWidth, 0.0f, 8.0f, 1);
            // Centring vertically keeps the radio button level with the middle of the label, even
            // when the label takes several lines.
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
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
            NodeUpdater.set(composerImpl, rowMeasure, setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals2, setLocals);
            CompatUtils2.setComposeContent(hashCode2, composerImpl, setKeyHash, composerImpl, onSideEffect);
            NodeUpdater.set(composerImpl, composedModifier2, setModifier);
            ((ViDimens) composerImpl.consume(observableStateFactory)).getClass();
            // The radio button's flags come from the row's flags. Shifting right 3 moves
            // selected's bits 16 and 32 to 2 and 4, masked by 14, and dirtyFlags & 896 keeps
            // onClick's bits 128 and 256 in place. Both the row and the radio button run onClick.
            ButtonWithColorsKt.ButtonWithColors(((dirtyFlags >> 3) & 14) | (dirtyFlags & 896), 56, null, null, composerImpl, TestTagKt.testTag(Preconditions5.padding(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), "SmartHeatingCurveWizardRadioButtonTag"), onClick, selected, false);
            // The label keeps text's change bits through dirtyFlags & 14 and ORs in 48 as a fixed
            // flag.
            HeadlineTextKt.labelText(text, TestTagKt.testTag(companion, "SmartHeatingCurveWizardRadioLabelTag"), 0L, null, composerImpl, (dirtyFlags & 14) | 48, 12);
            composerImpl.endNode();
            // The two branches use different group keys, so turning showDivider on or off swaps
            // the group instead of reusing the divider's slots; the empty group keeps the
            // structure balanced.
            if (showDivider) {
                composerImpl.startReplaceGroup(-2084631780);
                // The divider takes its colour from the current theme's colour scheme.
                ws3.b(null, 0.0f, ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getDividerColor(), composerImpl, 0, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2084555861);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer clickable column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose lambda receives the original flags i, so a restart recomputes every
            // comparison from scratch.
            endRestartGroup.updateScope(new ScreenContentLambda15(text, selected, onClick, modifier, showDivider, i));
        }
    }
}
