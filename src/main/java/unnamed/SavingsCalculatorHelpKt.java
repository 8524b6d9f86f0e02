/*
 * Renders the savings calculator help bottom sheet with Jetpack Compose: a vertically scrolling,
 * padded column holding a header, an illustration, an HTML description that inserts the app name,
 * a numbered list of five steps and a closing note, each tagged for UI tests.
 * SavingsCalculatorHelpBottomSheet emits the outer column and a nested column for the steps, and
 * calls HelpStepItem for each step with its 1-based number and text resource. Both composables
 * open a restart group, may skip their body when the change mask shows unchanged inputs, and
 * register a restart lambda so recomposition can rerun them. Each node is emitted in a fixed
 * order: start the node, create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit children, end it.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SavingsCalculatorHelpKt {
    public static final void SavingsCalculatorHelpBottomSheet(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        // The group key identifies this call site, and the group must be closed by endRestartGroup
        // below even when the body is skipped.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-2085415021);
        Applier<?> applier = composer.getApplier();
        // OR-ing in 6 makes dirty & 3 equal (changed & 1) | 2, so the test below depends only on
        // bit 0 of changed: changed 0 gives dirty 6 and 6 & 3 = 2, while changed 1 gives dirty 7
        // and 7 & 3 = 3, which runs the body.
        int dirty = changed | 6;
        androidx.compose.ui.Modifier currentModifier;
        // Skip the content when the inputs are unchanged.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // List order sets the numbering: the first resource becomes step 1 and the fifth
            // becomes step 5.
            List stepResIds = ListUtils3.listOf(new Integer[]{R.string.screen_savings_calculator_help_step_1,
                    R.string.screen_savings_calculator_help_step_2, R.string.screen_savings_calculator_help_step_3,
                    R.string.screen_savings_calculator_help_step_4, R.string.screen_savings_calculator_help_step_5});
            currentModifier = androidx.compose.ui.Modifier.Companion;
            // Fills the width first, then adds vertical scrolling so the whole sheet can scroll
            // when it is taller than the screen.
            androidx.compose.ui.Modifier scrollModifier = KotlinUtils.verticalScroll(SizeKt.fillMaxWidth(currentModifier, 1.0f), KotlinUtils.rememberScrollState(composer), true);
            CompositionLocal observableStateFactory = AppThemeKt.localDimens;
            // The horizontal padding is the theme's margin2xScreenHorizontal plus 8, e.g. a margin
            // of 16 gives 24.
            float horizontalMargin = ((ViDimens) composer.consume(observableStateFactory)).margin2xScreenHorizontal;
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(scrollModifier, horizontalMargin + 8.0f, 0.0f, 2);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // Adds 24 of bottom padding and tags the root so UI tests can find the sheet.
            androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(Preconditions5.paddingSides(paddedModifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), "SAVINGS_CALCULATOR_HELP_BOTTOM_SHEET_ROOT");
            // The outer column stacks its children from the top and centres them horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            // Key hash of the current composition position, stored on the node below together with
            // the resolved composition locals.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted with an applier; without one, invalidApplier fails the
            // composition and this path ends.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the node with the ComposeUiNode constructor; later
            // compositions reuse the node already in the slot table.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run after the node is created or reused and before its children, because
            // they update the node currently being emitted; the same setter functions are reused
            // for the nested column.
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeInit);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // Header built from the title resource, with the remaining arguments left at their
            // defaults.
            BottomModalHeaderKt.showHeaderFromResources(null, R.string.screen_savings_calculator_help_title, null, 0.0f, composer, 0, 5);
            androidx.compose.ui.Modifier illustrationModifier = TestTagKt.testTag(currentModifier, "SAVINGS_CALCULATOR_HELP_BOTTOM_SHEET_ILLUSTRATION");
            // The illustration has no content description and is tagged for tests.
            PainterKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_vi_care_plus_savings_calculator, composer, 0), null, illustrationModifier, null, null, 0.0f, null, composer, 440, 120);
            androidx.compose.ui.Modifier d2 = SizeKt.fillMaxWidth(currentModifier, 1.0f);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // The description takes full width with 24 of top padding.
            androidx.compose.ui.Modifier y2 = TestTagKt.testTag(Preconditions5.paddingSides(d2, 0.0f, 24.0f, 0.0f, 0.0f, 13), "SAVINGS_CALCULATOR_HELP_BOTTOM_SHEET_DESCRIPTION");
            // The app name string is passed as the single text attribute of the HTML description
            // resource.
            TextFunctionsKt.AnnotatedText(HtmlAnnotatedStringKt.htmlAnnotatedString(R.string.screen_savings_calculator_help_description_new_brand_any, ListBuilders.listOf(new HtmlTextView.HtmlAttribute.Text(ResourceStrings.stringResource(R.string.app_name, composer))), 0L, composer, 64, 4), y2, 0L, null, 0, 0, composer, 0, 60);
            androidx.compose.ui.Modifier d3 = SizeKt.fillMaxWidth(currentModifier, 1.0f);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // The steps container takes full width with 16 of vertical padding.
            androidx.compose.ui.Modifier y3 = TestTagKt.testTag(Preconditions5.paddingSymmetric(d3, 0.0f, 16.0f, 1), "SAVINGS_CALCULATOR_HELP_BOTTOM_SHEET_STEPS");
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // Steps are placed 8 apart and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy stepsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 0);
            // Key hash, locals and modifier are read again because the nested column sits at a
            // different composition position than the outer one.
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, y3);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, stepsPolicy, setPolicy);
            NodeUpdater.set(composer, localMap2, setLocalMap);
            // Sets the key hash and runs the same reconcile step as the outer node in a single
            // call.
            NodeUpdater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, nodeInit);
            NodeUpdater.set(composer, materialized2, setModifier);
            // The replace group wraps the loop so the number of emitted step items can differ
            // between compositions.
            composer.startReplaceGroup(345236846);
            int index = 0;
            // index counts from 0, so stepNumber runs 1 to 5; index can only turn negative after
            // an int overflow, which throwIndexOverflow reports.
            for (Object obj : stepResIds) {
                int stepNumber = index + 1;
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                // Each step item gets its number and resource id, a zero change mask and a null
                // modifier.
                HelpStepItem(stepNumber, ((Number) obj).intValue(), 0, composer, null);
                index = stepNumber;
            }
            composer.endReplaceGroup();
            // Closes the steps column, so the note that follows becomes a sibling in the outer
            // column; the second endNode closes the outer column, and each endNode must pair with
            // a startReusableNode.
            composer.endNode();
            TextComposables2.ResourceText(R.string.screen_savings_calculator_help_note, TestTagKt.testTag(SizeKt.fillMaxWidth(currentModifier, 1.0f), "SAVINGS_CALCULATOR_HELP_BOTTOM_SHEET_NOTE"), 0L, 0, composer, 48, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart lambda receives it
            // unchanged.
            currentModifier = modifier;
        }
        // endRestartGroup returns null when no restart scope was recorded, and then nothing is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            scope.updateScope(new ModifierScreenContent(currentModifier, changed, 0));
        }
    }

    /**
     * Renders one help step as a full-width row: the formatted step number on the left, then the
     * HTML step text taking the remaining width.
     */
    public static final void HelpStepItem(int stepNumber, int textResId, int changed, androidx.compose.runtime.Composer parentComposer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-298640640);
        // stepNumber adds 4 when it changed or 2 when not, textResId adds 32 or 16, and 0x180 is
        // always set. With nothing changed and changed = 0, dirty is 0x192 and 0x192 & 0x93 = 146,
        // so the body may skip; a changed step number gives 0x194 & 0x93 = 0x90, which runs the
        // body.
        int dirty = (composer.changed(stepNumber) ? 4 : 2) | changed | (composer.changed(textResId) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // The row places its children from the start edge and aligns them to the top.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) composer.consume(AppThemeKt.localDimens)).getClass();
            // The step number goes through the help_step_index_format resource, with end padding 4
            // separating it from the text.
            TextFunctionsKt.PlainText(0, 0, 0, 124, 0L, null, null, composer, Preconditions5.paddingSides(companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), StringResources_androidKt.stringResource(R.string.help_step_index_format, new Object[]{stepNumber}, composer, 0));
            // Weight 1 with fill lets the text take all the row width left after the number.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            // Shifting dirty right by 3 moves textResId's change bits (32 or 16) to 4 or 2, the
            // position htmlAnnotatedString reads for its first argument.
            TextFunctionsKt.AnnotatedText(HtmlAnnotatedStringKt.htmlAnnotatedString(textResId, null, 0L, composer, (dirty >> 3) & 14, 6), weightElement, 0L, null, 0, 0, composer, 0, 60);
            composer.endNode();
            // After running, the restart lambda receives Modifier.Companion rather than the passed
            // modifier.
            currentModifier = companion;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this item with the same step number, resource id, flags
            // and modifier.
            scope.updateScope(new UnknownProviderMarker(stepNumber, textResId, changed, currentModifier));
        }
    }
}
