/*
 * Builds the Jetpack Compose help screens for air conditioning details: airflow, fan, a list of
 * functions, and an active program modal. Each screen creates a themed column node by hand and
 * adds a headline. The help screens then stack HelpSection entries with a HelpDivider line between
 * them. Each section is a padded column that holds a row with an optional icon and a title, and a
 * description below that row. Every composable uses the same restart group steps:
 * startRestartGroup, then either run the body or call skipToGroupEnd, then endRestartGroup and
 * register a lambda that recomposition can call again. When a section has a test tag, its parts
 * are tagged with that tag plus _TITLE, _ICON or _DESCRIPTION.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.text.DotSize;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningFunction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds only static composables and keeps no state of its own.
 */
public final class AirConditioningHelpKt {
    /**
     * Shows two sections, swing and fixed, with one divider between them, on a background colour
     * read from LocalColors.
     */
    public static final void AirFlowHelpScreen(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-225231224);
        // The body runs when changed is nonzero or when the composer is not skipping. Otherwise
        // skipToGroupEnd keeps the output of the last composition.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The screen tag is applied before the background. Each section tag on this screen
            // starts with this same prefix.
            androidx.compose.ui.Modifier screenModifier = ComposeJavaInterop.background(TestTagKt.testTag(companion, "AirConditioningDetailsScreen_AirFlowHelp"),
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Children stack from the top and are centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The key hash, the current locals and the materialized modifier are read before the
            // node exists, because they are written onto it right after it is created or reused.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // An applier is needed to create nodes. Without one, invalidApplier throws, and the
            // throw null after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates a node from the factory. A recomposition reuses the
            // node that already exists.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Copies the measure policy, the locals and the key hash onto the node, runs the
            // deactivated-node check, and sets the modifier last.
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
            // Adds 16 of space above the headline. setSizedContent receives the spacing value it
            // consumes, the base modifier and the size.
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 16.0F, composer);
            InfoText.headline(ResourceStrings.stringResource(R.string.air_to_air_airflow_control, composer),
                    TestTagKt.testTag(companion, "AirConditioningDetailsScreen_AirFlowHelp_TITLE"), 0L, null, composer, 48, 12);
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            // A fixed gap of 24 separates the headline from the first section. The spacing value
            // consumed just before this line is only null-checked.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
            // 24576 is 0x6000 in HelpSection's changed argument, so HelpSection does not compare
            // the test tag. defaults 4 leaves bits 8 and 16 clear, so the icon and the tag are
            // used as given.
            HelpSection(R.string.air_to_air_airflow_swing, R.string.air_to_air_airflow_help_swing, null, R.drawable.ic_swing,
                    "AirConditioningDetailsScreen_AirFlowHelp_SWING_SECTION", composer, 24576, 4);
            HelpDivider(0, composer);
            HelpSection(R.string.air_to_air_airflow_fixed, R.string.air_to_air_airflow_help_fixed, null, R.drawable.ic_horizontal,
                    "AirConditioningDetailsScreen_AirFlowHelp_FIXED_SECTION", composer, 24576, 4);
            // Adds 24 of space below the last section.
            Spacers.spacerAndEndNode((ViDimens) composer.consume(spacingLocal), companion, 24.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when the group read no state. Otherwise ScreenContentLambda30, built
        // from changed, becomes this group's entry point for recomposition.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda30(changed, 1));
        }
    }

    /**
     * Uses the same layout as the airflow screen, with three sections (auto, manual and noise
     * reduction) and a divider between each pair.
     */
    public static final void FanHelpScreen(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(69816553);
        // Runs under the same rule as the other screens without parameters: run when changed is
        // nonzero or skipping is not allowed.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier screenModifier = ComposeJavaInterop.background(TestTagKt.testTag(companion, "AirConditioningDetailsScreen_FanHelp"),
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 16.0F, composer);
            InfoText.headline(ResourceStrings.stringResource(R.string.air_to_air_fan_speed, composer),
                    TestTagKt.testTag(companion, "AirConditioningDetailsScreen_FanHelp_TITLE"), 0L, null, composer, 48, 12);
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
            // Each section takes its icon from a drawable and its text from a title string and a
            // separate help string.
            HelpSection(R.string.air_to_air_auto, R.string.air_to_air_fan_help_auto, null, R.drawable.ic_automatic_mode,
                    "AirConditioningDetailsScreen_FanHelp_AUTO_SECTION", composer, 24576, 4);
            HelpDivider(0, composer);
            HelpSection(R.string.air_to_air_help_manual_title, R.string.air_to_air_fan_help_manual, null,
                    R.drawable.ic_manual_red, "AirConditioningDetailsScreen_FanHelp_MANUAL_SECTION", composer, 24576, 4);
            HelpDivider(0, composer);
            HelpSection(R.string.air_to_air_fan_noise_reduction, R.string.air_to_air_fan_help_noise_reduction, null,
                    R.drawable.ic_noise_reduction_maximum,
                    "AirConditioningDetailsScreen_FanHelp_NOISE_REDUCTION_SECTION", composer, 24576, 4);
            // Adds 24 of space below the noise reduction section.
            Spacers.spacerAndEndNode((ViDimens) composer.consume(spacingLocal), companion, 24.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FanHelpRestartLambda is registered only if the group read state.
            scope.updateScope(new FanHelpRestartLambda(changed, 0));
        }
    }

    /**
     * Shows one help section for each entry of functions, in iteration order, inside a column that
     * scrolls vertically. Each section's title, description and icon come from its entry. An empty
     * list shows only the headline and the spacing around it.
     */
    public static final void FunctionsHelpScreen(ArrayList functions, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1757972067);
        // composer.changed(functions) sets bit 4 or bit 2. With changed 0, 4 gives 4 & 3 = 0, so the
        // check below is true. 2 gives 2 & 3 = 2, so the check is false.
        int dirty = (composer.changed(functions) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Scrolling uses a scroll state remembered across compositions that starts at position
            // 0, so a long list of sections can scroll.
            androidx.compose.ui.Modifier screenModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ComposeJavaInterop.background(TestTagKt.testTag(companion, "AirConditioningDetailsScreen_FunctionsHelp"),
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 16.0F, composer);
            InfoText.headline(ResourceStrings.stringResource(R.string.air_to_air_functions, composer),
                    TestTagKt.testTag(companion, "AirConditioningDetailsScreen_FunctionsHelp_TITLE"), 0L, null, composer, 48, 12);
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
            // The replace group wraps the loop's output, so the number of sections can change from
            // one composition to the next.
            composer.startReplaceGroup(-1412608947);
            Iterator iterator = functions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after an int overflow, which needs more than
                // Integer.MAX_VALUE items. This branch then throws.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                AirConditioningFunction function = (AirConditioningFunction) item;
                // A divider separates each section from the previous one
                if (index != 0) {
                    composer.startReplaceGroup(276146135);
                    HelpDivider(0, composer);
                    composer.endReplaceGroup();
                } else {
                    // The first item opens an empty group with its own key, so the first item and
                    // later ones have different group structures.
                    composer.startReplaceGroup(276196107);
                    composer.endReplaceGroup();
                }
                // The tag is the prefix plus the entry's name(). changed is 0, so HelpSection
                // compares every argument itself. For example, three entries give section,
                // divider, section, divider, section.
                HelpSection(function.getTitleRes(), function.getHelpDescriptionRes(), null, function.getIconRes(),
                        StringBuilders.concat("AirConditioningDetailsScreen_FunctionsHelp_SECTION_", function.name()), composer, 0, 4);
                index = nextIndex;
            }
            // Closes the replace group opened before the loop.
            composer.endReplaceGroup();
            // Adds 24 of space after the last section.
            Spacers.spacerAndEndNode((ViDimens) composer.consume(AppThemeKt.spacingLocal), companion, 24.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun receives the caller's original changed value, not dirty, together with the
            // same list.
            scope.updateScope(new FunctionsHelpRestartLambda(changed, functions));
        }
    }

    /**
     * Builds the modal content: a headline, a description, a benefits subheading and three benefit
     * rows, each row starting with a dot. The column scrolls vertically and is padded through
     * symmetricPadding with 16 and 0.
     */
    public static final void ActiveProgramModal(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1531373961);
        // The applier is read once here and checked before the column node and before each row
        // node.
        Applier<?> applier = composer.getApplier();
        // Uses the same run-or-skip rule as the other screens without parameters.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long background = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackground();
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ComposeJavaInterop.background(companion, background, shape), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            // The spacing value consumed just before this line is only null-checked, and the
            // padding values are fixed.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.symmetricPadding(scrollModifier, 16.0F, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 16.0F, composer);
            // This headline has no test tag. No element in this modal gets one, unlike the help
            // screens.
            InfoText.headline(ResourceStrings.stringResource(R.string.air_to_air_active_program, composer), null, 0L, null, composer, 0, 14);
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 24.0F, composer);
            // The description fills the full width, with a gap of 24 before it and a gap of 24
            // after it.
            BodyTexts.body(0, 0, 48, 124, 0L, null, null, composer, SizeKt.fillMaxWidth(companion, 1.0F),
                    ResourceStrings.stringResource(R.string.air_to_air_active_program_modal_description, composer));
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 24.0F, composer);
            HeadlineTexts.subheadline(0, 0, 48, 124, 0L, null, null, composer, SizeKt.fillMaxWidth(companion, 1.0F),
                    ResourceStrings.stringResource(R.string.air_to_air_active_program_modal_benefits, composer));
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(companion, 8.0F), composer, 0);
            // The replace group wraps the benefit rows.
            composer.startReplaceGroup(-869413797);
            // One dotted row per benefit
            for (Iterator iterator = ((Iterable) ListUtils3.listOf(new Integer[]{R.string.air_to_air_active_program_modal_benefit1,
                    R.string.air_to_air_active_program_modal_benefit2,
                    R.string.air_to_air_active_program_modal_benefit3})).iterator(); iterator.hasNext();) {
                // The list holds resource ids as Integer objects. Each id is unboxed and then used
                // to look up its string.
                Number number = (Number) iterator.next();
                int benefitRes = number.intValue();
                // Each row fills the width and aligns its children to the top, so when a benefit
                // text wraps, the dot stays beside its first line.
                androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                Alignment.Vertical top = Alignment.Companion.getTop();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                        top, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // Row nodes follow the same create-or-reuse step as the column.
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                // A medium dot comes before the benefit text in the row.
                DotViews.dot(DotSize.Medium, composer, 6, 0);
                BodyTexts.body(0, 0, 0, 126, 0L, null, null, composer, null, ResourceStrings.stringResource(benefitRes, composer));
                // The row node is closed before the gap of 8, so the gap goes into the column
                // between rows, not into the row.
                composer.endNode();
                CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.spacingLocal), companion, 8.0F, composer);
            }
            composer.endReplaceGroup();
            // Adds 16 of space after the last benefit.
            Spacers.spacerAndEndNode((ViDimens) composer.consume(AppThemeKt.spacingLocal), companion, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps only changed, because this composable takes no other
            // parameters.
            scope.updateScope(new ActiveProgramRestartLambda(changed));
        }
    }

    /**
     * Renders one help entry: a padded, full-width column, tagged when tag is set, holding a row
     * with an optional 24-size icon and the title, then a gap of 8 and the description.
     */
    public static final void HelpSection(int titleRes, int descriptionRes, androidx.compose.ui.Modifier modifier, Integer iconRes, String testTag,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-744411315);
        Applier<?> applier = composer.getApplier();
        // Each argument records in its own bits whether it changed: titleRes sets 4 or 2, and
        // descriptionRes sets 32 or 16.
        int dirty = (composer.changed(titleRes) ? 4 : 2) | changed | (composer.changed(descriptionRes) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        // Bits 8 and 16 of defaults mark the icon and the test tag as omitted
        int iconDefault = defaults & 8;
        int flags;
        Integer icon;
        // When the icon is omitted, its bits are set without calling composer.changed. Otherwise
        // iconRes is compared and adds 2048 if it changed or 1024 if it did not.
        if (iconDefault != 0) {
            flags = dirty | 0xd80;
            icon = iconRes;
        } else {
            icon = iconRes;
            flags = dirtyWithModifier | (composer.changed(iconRes) ? 2048 : 1024);
        }
        int tagDefault = defaults & 0x10;
        String tag;
        if (tagDefault != 0) {
            flags |= 0x6000;
            tag = testTag;
        } else if ((changed & 0x6000) == 0) {
            tag = testTag;
            flags |= composer.changed(testTag) ? 16384 : 8192;
        } else {
            tag = testTag;
        }
        androidx.compose.ui.Modifier usedModifier;
        // 0x2493 equals 9362, so the body is skipped only when every masked bit matches. For
        // example, if titleRes changed, its slot holds 4, and 4 & 3 = 0 instead of 2, so the
        // comparison is unequal and the body runs.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // Omitted arguments become null only when the body runs. A skipped call passes iconRes
            // and testTag on to the restart lambda unchanged.
            if (iconDefault != 0) {
                icon = null;
            }
            if (tagDefault != 0) {
                tag = null;
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
            ((ViDimens) composer.consume(spacingLocal)).getClass();
            // Padded with 16 through Preconditions5.padding. The spacing value consumed just
            // before this line is only null-checked.
            androidx.compose.ui.Modifier padded = Preconditions5.padding(fullWidth, 16.0F);
            // With no tag, the column is not tagged, and neither are its icon, title or
            // description.
            androidx.compose.ui.Modifier columnModifier = tag != null ? TestTagKt.testTag(padded, tag) : padded;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters and the factory are kept in local variables because the inner row node
            // uses them again.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // The inner row centres the icon and the title vertically.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            // One helper call applies rowHash with setKeyHash and also runs initNode for the row.
            NodeUpdater.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // The icon branch and the empty else branch each open a group with its own key.
            if (icon != null) {
                composer.startReplaceGroup(-322039232);
                ((ViDimens) composer.consume(spacingLocal)).getClass();
                androidx.compose.ui.Modifier iconModifier = IconModifiers.iconResourceTag(ComposeJavaInterop.size(companion, 24.0F), icon);
                androidx.compose.ui.Modifier taggedIconModifier = tag != null ? TestTagKt.testTag(iconModifier, tag.concat("_ICON")) : iconModifier;
                // flags >> 9 & 0xe moves the icon's change bits into the flags of painterResource.
                // For example, a changed iconRes gives 2048 >> 9 = 4, and 4 & 0xe = 4.
                ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(icon, composer, flags >> 9 & 0xe), null, taggedIconModifier, 0L, 8, composer, 56);
                ((ViDimens) composer.consume(spacingLocal)).getClass();
                // A gap of 8 separates the icon from the title.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.width(companion, 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-321521253);
                composer.endReplaceGroup();
            }
            InfoText.sectionTitle(ResourceStrings.stringResource(titleRes, composer), tag != null ? TestTagKt.testTag(companion, tag.concat("_TITLE")) : companion, 0L, null, composer, 0, 12);
            // Ends the row, so the gap of 8 and the description go into the outer column.
            composer.endNode();
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(spacingLocal), companion, 8.0F, composer);
            String description = ResourceStrings.stringResource(descriptionRes, composer);
            BodyTexts.body(0, 0, 0, 124, 0L, null, null, composer, tag != null ? TestTagKt.testTag(companion, tag.concat("_DESCRIPTION")) : companion, description);
            // Ends the outer column node.
            composer.endNode();
            // After a run, the restart lambda receives Modifier.Companion. After a skip, it
            // receives the caller's modifier.
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda gets the values after nulling, together with the original changed and
            // defaults, so a rerun still treats omitted arguments as omitted.
            scope.updateScope(new HelpSectionRestartLambda(titleRes, descriptionRes, usedModifier, icon, tag, changed, defaults));
        }
    }

    public static final void HelpDivider(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(164922491);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long dividerColor = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getDividerColor();
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier dividerModifier = SizeKt.fillMaxWidth(ComposeJavaInterop.background(androidx.compose.ui.Modifier.Companion, dividerColor, shape), 1.0F);
            Divider2 dividerSpacing = ((ViDimens) composer.consume(AppThemeKt.spacingLocal)).divider;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(dividerModifier, 1.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HelpDividerRestartLambda is registered only if the group read state.
            scope.updateScope(new HelpDividerRestartLambda(changed, 0));
        }
    }
}
