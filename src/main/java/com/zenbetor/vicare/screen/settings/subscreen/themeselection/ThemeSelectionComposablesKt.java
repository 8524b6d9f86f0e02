/*
 * Builds the Compose UI for the theme selection screen. ThemeSelectionScreen calls trackScreen and
 * passes ThemedContent a lambda that composes ThemeSelectionContent. That content picks a column
 * count from the window width and hands a scaffold a ThemeSelectionToolbarContent lambda built
 * from the callbacks and a body lambda built from the column count and state.
 * ThemeSelectionActions lays state-driven content out in a FlowRow, ThemeOptionRow draws one
 * clickable bordered tile, and SelectModeLabel and HelpSection supply the heading and help text.
 * Each function opens a restart group, lets shouldExecute decide between running and skipping its
 * body, and on closing registers an update object that holds its arguments so that group can be
 * recomposed on its own.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentStrategy.Alignments;
import unnamed.AppThemeKt;
import unnamed.BorderModifiers;
import unnamed.CancellationFactory;
import unnamed.CardSemanticsProperties;
import unnamed.ChartSeriesIndexMatcher;
import unnamed.ClickableModifiersKt;
import unnamed.ColorsPalette;
import unnamed.ComposeLambdaInvoker2;
import unnamed.ConditionalInvoker;
import unnamed.ContentPadding;
import unnamed.CountSplitter;
import unnamed.FlowRowLayout;
import unnamed.HelpSectionUpdate;
import unnamed.InfoText;
import unnamed.ListBuilders;
import unnamed.ModifierUtils;
import unnamed.MultiFunctionAdapter2;
import unnamed.NodeUpdater;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.ScreenComposeLambda;
import unnamed.SelectModeLabelUpdate;
import unnamed.StrokeWidthPair;
import unnamed.SwitchFunction1;
import unnamed.TextComposables2;
import unnamed.TextFunctionsKt;
import unnamed.AppTheme;
import unnamed.ThemeColors3;
import unnamed.ThemeSelectionActionsUpdate;
import unnamed.ThemeSelectionContent;
import unnamed.ThemeSelectionContent2;
import unnamed.ViDimens;
import unnamed.WindowSizeClassKt;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ThemeSelectionComposablesKt {
    /**
     * Uppercased section label shown above the theme options.
     */
    public static final void SelectModeLabel(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1362140149);
        // Each argument takes a three-bit slot in the dirty mask. The modifier slot gets 4 when
        // composer.changed sees a different modifier and 2 when it is the same, and this is ORed
        // with the caller's flags.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // The body is skipped only when (dirty & 3) == 2. For example, changed = 0 with the same
        // modifier gives dirty = 2 and may skip, while changed = 1 gives dirty = 3, which is not
        // 2, so the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The caller's modifier is chained after the full-width padded modifier with then, so
            // it extends that chain instead of replacing it.
            androidx.compose.ui.Modifier labelModifier = Preconditions5.paddingEach(fillWidth, 16.0F, 16.0F, 16.0F, 8.0F).then(modifier);
            // Locale.ROOT keeps the uppercase result independent of the device locale, so letters
            // such as i are never turned into locale-specific capitals.
            String str = ResourceStrings.stringResource(R.string.common_select_mode, composer).toUpperCase(Locale.ROOT);
            TextComposables2.styledTextOverflow(str, labelModifier,
                    ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelColor(), new ColorsPalette(1), 0, 0,
                    composer, 0, 112);
        } else {
            // Nothing relevant changed, so the text emitted last time is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then nothing is registered. Otherwise
        // SelectModeLabelUpdate keeps the modifier and the incoming changed flags so this label
        // can be recomposed alone.
        if (scope != null) {
            scope.updateScope(new SelectModeLabelUpdate(modifier, changed));
        }
    }

    /**
     * Top-level screen content layout.
     *
     * Renders an [InsetsScaffold] with a toolbar and a body that lays the theme options out in
     * three columns on medium and wider windows, two otherwise.
     */
    public static final void ThemeSelectionContent(ThemeSelection.ScreenState state, ThemeSelection.ScreenCallbacks callbacks,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-171230214);
        boolean stateChanged = composer.changed(state);
        // state uses bits 1-3 (4 changed, 2 same) and callbacks bits 4-6 (32 changed, 16 same).
        // Each value is chosen by the composer's own comparison.
        int dirty = (stateChanged ? 4 : 2) | changed | (composer.changed(callbacks) ? 32 : 16);
        // The modifier is not a parameter. It is always the empty Modifier.Companion, yet it is
        // still tracked in the third slot (256 changed, 128 same).
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of each of the three slots, and 146 is 2|16|128. The
        // body can be skipped only when state, callbacks and modifier all report same and bit 0 is
        // clear.
        if (composer.shouldExecute((dirtyWithModifier & 0x93) != 146, dirtyWithModifier & 1)) {
            // columns is final because the body lambda captures it, so that lambda sees the value
            // chosen in this run.
            final int columns;
            boolean isWidthAtLeastMedium = WindowSizeClassKt.isWidthAtLeastMedium(WindowSizeClassKt.rememberWindowSizeClass(composer));
            if (isWidthAtLeastMedium) {
                columns = 3;
            } else {
                columns = 2;
            }
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).screenBackground();
            // rememberComposableLambda keeps each slot lambda under a fixed key across
            // recompositions while updating what it captures. dirtyWithModifier >> 6 & 0xe moves
            // the modifier slot from bits 7-9 down to bits 1-3, the first argument slot of
            // scaffold; for example, 256 >> 6 = 4 still reads as changed.
            ComposeJavaInterop.scaffold(modifier,
                    ComposableLambdaKt.rememberComposableLambda(1592089534, true, new ThemeSelectionToolbarContent(callbacks), composer, 54),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1612870455, true, new ThemeSelectionContent2(columns, state), composer, 54),
                    composer, dirtyWithModifier >> 6 & 0xe | 0x30000030, 444);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenComposeLambda receives state, callbacks and the incoming changed flags so this
            // content can be recomposed without its parent.
            scope.updateScope(new ScreenComposeLambda(state, callbacks, changed, 5));
        }
    }

    /**
     * Main entry point for the theme selection screen.
     *
     * Tracks the screen for analytics and composes the content inside the app theme.
     */
    public static final void ThemeSelectionScreen(ThemeSelection.ScreenState state, ThemeSelection.ScreenCallbacks callbacks,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(721078661);
        int dirty;
        // Non-zero bits in changed & 6 mean the caller already reports whether state changed. The
        // composer is asked only when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // callbacks follows the same rule with mask 0x30, and 0x180 fills the modifier slot so the
        // modifier never prevents a skip. Example: with changed = 0 and state and callbacks both
        // the same, dirtyAll is 2|16|0x180 = 402, and 402 & 0x93 = 146, so the body can be
        // skipped.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(callbacks) ? 32 : 16) : dirty) | 0x180;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // trackScreen sits inside the executing branch, so it is called only in runs that
            // execute the body, not in skipped ones.
            ComposeAnalyticsKt.trackScreen("theme_selection", "ThemeSelectionComposeScreen", composer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1166143738, true,
                    new ThemeSelectionScaffoldContent(callbacks, state), composer, 54), composer, 6);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        // modifier2 is Modifier.Companion after a run and the caller's modifier after a skip, and
        // that value is what the update scope captures.
        androidx.compose.ui.Modifier modifier2 = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaInvoker2(state, callbacks, modifier2, changed, 9));
        }
    }

    /**
     * Help text explaining the available theme options.
     */
    public static final void HelpSection(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1736319365);
        // There are no parameters, so the caller's flags alone decide. Any non-zero changed runs
        // the body, while 0 leaves the choice to the composer.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.paddingAll(fillWidth, 16.0F);
            // Children are stacked from the top and centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The key hash, resolved locals and materialized modifier are read before the node
            // starts because they are written onto that column node below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting the column needs composer.getApplier(). When it is null, this path throws before any
            // node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must be balanced by the endNode after the children. A new
            // ComposeUiNode is created while inserting, and the existing node is reused on later
            // passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each set call pairs a value with its ComposeUiNode setter, giving the column node
            // the policy, locals, key hash and modifier computed above.
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).titleColor();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The header uses the scheme's title color and carries a test tag so UI tests can find
            // it. Of its four padding values only the second, 16, is non-zero.
            InfoText.header(R.string.app_settings_theme_title,
                    TestTagKt.testTag(Preconditions5.paddingEachDefault(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                            "ThemeSelectionTags_helpHeader"),
                    titleColor, null, composer, 0, 8);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // A fixed 32-unit spacer separates the header from the body text.
            SpacerKt.Spacer(ComposeJavaInterop.height(emptyModifier, 32.0F), composer, 0);
            // The description resource is formatted with the app name string as its single
            // argument and resolved in the current composition.
            String localizedText = new ParameterisedIntStringResourceLocator(
                    R.string.screen_appSettings_appearanceSettings_help_description_brand_any,
                    ListBuilders.listOf(R.string.app_name)).localize(composer);
            TextFunctionsKt.StyledStringText(0, 0, 48, 124, 0L, null, null, composer,
                    TestTagKt.testTag(emptyModifier, "ThemeSelectionTags_helpBody"), localizedText);
            // Closes the column node started above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HelpSectionUpdate(changed));
        }
    }

    /**
     * Selectable tile for a single theme option.
     *
     * The selected tile gets a thicker border in the selected border color.
     */
    public static final void ThemeOptionRow(int icon, int label, int changed, androidx.compose.runtime.Composer parentComposer,
            androidx.compose.ui.Modifier modifier, Function0 onClick, boolean selected) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-802522948);
        // The applier is read once here and reused for both node checks below.
        Applier<?> applier = composer.getApplier();
        // Slots are: selected 4/2, modifier 32/16, icon 256/128, label 2048/1024, and onClick
        // 16384/8192. onClick is tested with changedInstance, which compares the lambda by
        // identity.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of all five slots, and 9362 is 2+16+128+1024+8192.
        // Skipping therefore needs every argument reported as the same.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startReplaceGroup(1869576068);
            // onClick's slot is bits 13-15, and (dirty & 0xe000) == 16384 means the composer saw a
            // different lambda instance.
            int changedInstance = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            // A new ConditionalInvoker is built only for a changed onClick or when composer.rememberedValue()
            // returns the a_2.a marker. Otherwise the stored handler is kept.
            if (changedInstance != 0 || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickHandler = new ConditionalInvoker(4, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            // Click handling wraps the caller's modifier first. Background, semantics and border
            // are then chained on top of it.
            androidx.compose.ui.Modifier clickable = ClickableModifiersKt.clickable(15, modifier, null, (Function0) clickHandler, false);
            long cardBackground = AppTheme.colors(composer).cardBackground();
            AppTheme.dimens(composer).getClass();
            androidx.compose.ui.Modifier card = CardSemanticsProperties.semantics(
                    ComposeJavaInterop.background(clickable, cardBackground, ComposeJavaInterop.roundedCornerShape(16.0F)), icon);
            androidx.compose.ui.Modifier bordered;
            // Each branch has its own replace group with a distinct key, so flipping selected
            // swaps one group for the other rather than reusing mismatched slots.
            if (selected) {
                composer.startReplaceGroup(-1211154197);
                StrokeWidthPair borderWidths = AppTheme.dimens(composer).border;
                long borderColor = AppTheme.colors(composer).selectedBorderColor();
                AppTheme.dimens(composer).getClass();
                // When selected, the tile gets a 2-unit border in selectedBorderColor.
                androidx.compose.ui.Modifier withBorder = BorderModifiers.border(card, 2.0F, borderColor, ComposeJavaInterop.roundedCornerShape(16.0F));
                int argb = CancellationFactory.toArgb(AppTheme.colors(composer).selectedBorderColor());
                // The same border color, as an ARGB int, is passed through ChartSeriesIndexMatcher
                // to withInputHandlerEnabled.
                bordered = ModifierUtils.withInputHandlerEnabled(withBorder, false, new ChartSeriesIndexMatcher(argb, 1));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1210755661);
                StrokeWidthPair borderWidths = AppTheme.dimens(composer).border;
                long borderColor = AppTheme.colors(composer).borderColor();
                AppTheme.dimens(composer).getClass();
                // When not selected, the tile gets a 1-unit border in borderColor. The rest
                // matches the selected branch.
                androidx.compose.ui.Modifier withBorder = BorderModifiers.border(card, 1.0F, borderColor, ComposeJavaInterop.roundedCornerShape(16.0F));
                int argb = CancellationFactory.toArgb(AppTheme.colors(composer).borderColor());
                bordered = ModifierUtils.withInputHandlerEnabled(withBorder, false, new ChartSeriesIndexMatcher(argb, 1));
                composer.endReplaceGroup();
            }
            // Closes the outer replace group opened before the click handler was remembered.
            composer.endReplaceGroup();
            // The tile is a Box aligned top-start that does not propagate minimum constraints, and
            // bordered becomes its modifier.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bordered);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The Box node is created on first insertion and reused afterwards. It is closed by
            // the second endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocal = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocalMap, setCompositionLocal);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHashValue, setHashCode);
            Function1<ComposeUiNode, Unit> setUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, setUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            AppTheme.dimens(composer).getClass();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The inner Column fills the width and insets by 16. It stacks the icon, an 8-unit
            // spacer and the label from the top, centered horizontally.
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(Preconditions5.paddingAll(emptyModifier, 16.0F), 1.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column node opens while the box node is still open, so it becomes the box's
            // child.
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setCompositionLocal);
            NodeUpdater.setCompositeKeyHash(columnHash, composer, setHashCode, composer, setUpdate);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            // dirty >> 6 & 0xe moves the icon slot (bits 7-9) into the first argument slot of
            // painterResource; for example, 256 becomes 4, marking the icon as changed.
            PainterKt.image(PainterResources_androidKt.painterResource(icon, composer, dirty >> 6 & 0xe), null, emptyModifier, null, null,
                    0.0F, null, composer, 440, 120);
            AppTheme.dimens(composer).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(emptyModifier, 8.0F), composer, 0);
            // The same shift is applied for label: its bits 10-12 move right by 9 into bits 1-3,
            // so 2048 becomes 4.
            TextComposables2.labelText(label, null, 0L, null, composer, dirty >> 9 & 0xe, 30);
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All six arguments and the incoming changed flags are captured so this tile can
            // recompose alone.
            scope.updateScope(new ThemeSelectionContent(icon, label, changed, modifier, onClick, selected));
        }
    }

    public static final void ThemeSelectionActions(int columns, ThemeSelection.ScreenState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1695255861);
        // Only columns (4/2) and state (32/16) are compared here. The modifier slot comes from the
        // caller's flags alone, so unless the caller sets 128 there, (dirty & 0x93) cannot equal
        // 146 and the body runs.
        int dirty = (composer.changed(columns) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // EvenCountSplitter receives the column count, so the FlowRow arrangement depends on
            // the value passed in by the caller.
            CountSplitter.EvenCountSplitter evenCountSplitter = new CountSplitter.EvenCountSplitter(columns);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Content padding is 16 on every side, and the two arrangements put 16 between items
            // across and down.
            ContentPadding paddingValues = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = ComposeJavaInterop.spacedBy(16.0F);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = ComposeJavaInterop.spacedBy(16.0F);
            // The row content is rebuilt only when the state slot reads 32 (changed) or nothing is
            // remembered yet. Otherwise the stored SwitchFunction1 keeps its captured state.
            int changedInstance = (dirty & 0x70) == 32 ? 1 : 0;
            Object content = composer.rememberedValue();
            if (changedInstance != 0 || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new SwitchFunction1(state, 15);
                composer.updateRememberedValue(content);
            }
            FlowRowLayout.FlowRow(evenCountSplitter, modifier, null, paddingValues, horizontalArrangement, verticalArrangement,
                    null, false, null, (Function1) content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update keeps columns, state, modifier and the incoming changed flags for a
            // standalone recomposition.
            scope.updateScope(new ThemeSelectionActionsUpdate(columns, state, modifier, changed));
        }
    }
}
