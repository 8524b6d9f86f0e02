/*
 * Renders the app settings list inside a padded, full-size, vertically scrolling column. The list
 * holds a units section with a measurement-system row, an optional tiles section, and an optional
 * experimental-features section with a theme-mode row. View-state fields read in
 * AppSettingsContent decide which rows appear, and each row passes its click or switch toggle to a
 * method of AppSettings.Callbacks through a remembered function reference. AppSettingsRoute
 * reports the screen view and wraps a composable lambda built from the callbacks and view state in
 * the app theme. Each conditional branch opens its own replace group, empty branches included, so
 * the remembered slots of later rows stay aligned when a branch flips.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ColorValue;
import unnamed.ComposeContent;
import unnamed.ComposeLambda2;
import unnamed.Divider2;
import unnamed.Spacers;
import unnamed.HeaderText;
import unnamed.InfoIconComposables;
import unnamed.KotlinUtils;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.ScreenContentLambda43;
import unnamed.ScreenContentLambda7;
import unnamed.SettingsCardKt;
import unnamed.SettingsComponents;
import unnamed.SharedHelpers2;
import unnamed.ThemeModeValue;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AppSettingsScreen2 {
    public static final void AppSettingsContent(AppSettings.ViewState viewState, AppSettings.Callbacks callbacks,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        // Trailing icon for every navigation-style row: measurement system, default home view and
        // theme mode.
        Integer chevron = R.drawable.ic_chevron_right;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1467287058);
        // Per-argument change bits: viewState 4/2, callbacks 32/16, modifier 256/128. The mask
        // 0x93 keeps the force bit and the "unchanged" bits. When all three arguments are
        // unchanged, the masked value is 2 + 16 + 128 = 146 and the body may be skipped; any
        // changed argument moves a bit and forces a run, e.g. a new viewState gives 144.
        int i2 = i | (composerImpl.changed(viewState) ? 4 : 2) | (composerImpl.changed(callbacks) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The caller's modifier is applied first, then full size, vertical scroll with
            // remembered state, and padding from the theme's contentPadding.
            androidx.compose.ui.Modifier contentModifier = Preconditions5.paddingWithDefaults(
                    KotlinUtils.verticalScroll(modifier.then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)), KotlinUtils.rememberScrollState(composerImpl), true),
                    SharedHelpers2.dimens(composerImpl).contentPadding, 0.0F, 2);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, composition stops before any node is
            // created.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Creates the column node on first composition and reuses it afterwards; the
            // NodeUpdater calls then push the measure policy, locals, key hash and modifier into
            // it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The units header is always shown, unlike the tiles and experimental sections below.
            HeaderText.SectionHeader(R.string.common_units, 6, 12, composerImpl,
                    TestTagKt.testTag(companion, "app_settings_headline_units"));
            // Callback references are recreated only when the callbacks instance changed
            int callbacksFlags = i2 & 0x70;
            boolean changed = callbacksFlags == 32;
            // Remembered slots are positional: each rememberedValue call reads the next slot, so
            // the sequence of calls in a group must stay the same across recompositions.
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || cached == empty) {
                cached = new AppSettingsScreenKt$AppSettingsContent$1$1$1(0, callbacks, AppSettings.Callbacks.class,
                        "measurementSystemClicked", "measurementSystemClicked()V", 0);
                composerImpl.updateRememberedValue(cached);
            }
            KFunction kFunction = (KFunction) cached;
            // Measurement-system row with a fixed sublabel and the chevron; a click calls
            // measurementSystemClicked.
            SettingsComponents.showLabeledValue(R.string.measurementSystemSelection_settings_title,
                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "app_settings_measurement"), null, 0L,
                    R.string.screen_settings_option_sublabel_measurement_system, null, 0L, 0L, chevron, 0L, 0.0F,
                    (Function0) kFunction, composerImpl, 48, 0, 57308);
            boolean showTiles = viewState.c;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The tiles section, with its rows and tooltip, is drawn only when viewState.c is
            // true; otherwise an empty group with a different key is emitted.
            if (showTiles) {
                composerImpl.startReplaceGroup(267124741);
                HeaderText.SectionHeader(R.string.common_tiles, 6, 12, composerImpl,
                        TestTagKt.testTag(companion, "app_settings_headline_tiles"));
                String defaultView = viewState.d;
                // No row is drawn when viewState.d is null; the empty group keeps the slot layout
                // of the following rows stable.
                if (defaultView == null) {
                    composerImpl.startReplaceGroup(267248740);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(267248741);
                    Divider2 divider2 = SharedHelpers2.dimens(composerImpl).divider;
                    // A 1-unit-tall spacer separates this row from the one above; each optional
                    // tiles row starts with one.
                    Spacers.spacer(composerImpl, ComposeJavaInterop.height(companion, 1.0F));
                    boolean changed2 = callbacksFlags == 32;
                    Object cached2 = composerImpl.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new AppSettingsScreenKt$AppSettingsContent$1$2$1$1(0, callbacks,
                                AppSettings.Callbacks.class, "hemsDefaultViewClicked", "hemsDefaultViewClicked()V", 0);
                        composerImpl.updateRememberedValue(cached2);
                    }
                    KFunction kfun2 = (KFunction) cached2;
                    // The default-home-view row shows viewState.d as its trailing value through a
                    // remembered composable lambda; a click calls hemsDefaultViewClicked.
                    SettingsComponents.showLabeledValue(R.string.app_settings_default_home_view,
                            TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "app_settings_default_home_view"),
                            null, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(280268567, true, new ComposeContent(defaultView, 1),
                                    composerImpl, 54),
                            0L, 0L, chevron, 0L, 0.0F, (Function0) kfun2, composerImpl, 12582960, 0, 57212);
                    Unit unit = Unit.INSTANCE;
                    composerImpl.endReplaceGroup();
                }
                // Energy-saving switch, shown when viewState.g is true: the title comes from
                // resources, the checked state from viewState.v, and toggling calls
                // toggleEnergySavingTile.
                if (viewState.g) {
                    composerImpl.startReplaceGroup(268070055);
                    Divider2 divider3 = SharedHelpers2.dimens(composerImpl).divider;
                    Spacers.spacer(composerImpl, ComposeJavaInterop.height(companion, 1.0F));
                    String ecoTitle = ResourceStrings.stringResource(R.string.value_sceneType_eco_title, composerImpl);
                    boolean z = viewState.v;
                    boolean changed3 = callbacksFlags == 32;
                    Object cached3 = composerImpl.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new AppSettingsScreenKt$AppSettingsContent$1$3$1(0, callbacks,
                                AppSettings.Callbacks.class, "toggleEnergySavingTile", "toggleEnergySavingTile()V", 0);
                        composerImpl.updateRememberedValue(cached3);
                    }
                    KFunction kFunction2 = (KFunction) cached3;
                    SettingsCardKt.SettingsCard(
                            TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "app_settings_energy_saving_status"),
                            ecoTitle, null, null, null, null, null, 0L, 0.0F, z, (Function0) kFunction2, false,
                            "app_settings_energy_saving_status_switch", null, composerImpl, 6, 384, 10748);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(268611098);
                    composerImpl.endReplaceGroup();
                }
                // Burner switch, shown when viewState.e is true: the title comes from viewState.s,
                // the checked state from viewState.p, and toggling calls toggleBurnerStatus.
                if (viewState.e) {
                    composerImpl.startReplaceGroup(268666650);
                    Divider2 divider4 = SharedHelpers2.dimens(composerImpl).divider;
                    Spacers.spacer(composerImpl, ComposeJavaInterop.height(companion, 1.0F));
                    String str5 = viewState.s;
                    boolean z2 = viewState.p;
                    boolean changed4 = callbacksFlags == 32;
                    Object cached4 = composerImpl.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new AppSettingsScreenKt$AppSettingsContent$1$4$1(0, callbacks,
                                AppSettings.Callbacks.class, "toggleBurnerStatus", "toggleBurnerStatus()V", 0);
                        composerImpl.updateRememberedValue(cached4);
                    }
                    KFunction kFunction3 = (KFunction) cached4;
                    SettingsCardKt.SettingsCard(
                            TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "app_settings_burner_status"), str5,
                            null, null, null, null, null, 0L, 0.0F, z2, (Function0) kFunction3, false,
                            "app_settings_burner_status_switch", null, composerImpl, 6, 384, 10748);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(269158682);
                    composerImpl.endReplaceGroup();
                }
                // Heat-pump diagnostic switch, shown when viewState.f is true: the checked state
                // comes from viewState.u, and toggling calls toggleHeatPumpStatus.
                if (viewState.f) {
                    composerImpl.startReplaceGroup(269217489);
                    Divider2 divider5 = SharedHelpers2.dimens(composerImpl).divider;
                    Spacers.spacer(composerImpl, ComposeJavaInterop.height(companion, 1.0F));
                    String heatPumpDiagnosticTitle = ResourceStrings.stringResource(
                            R.string.app_settings_heat_pump_diagnostic, composerImpl);
                    boolean z3 = viewState.u;
                    boolean changed5 = callbacksFlags == 32;
                    Object cached5 = composerImpl.rememberedValue();
                    if (changed5 || cached5 == empty) {
                        cached5 = new AppSettingsScreenKt$AppSettingsContent$1$5$1(0, callbacks,
                                AppSettings.Callbacks.class, "toggleHeatPumpStatus", "toggleHeatPumpStatus()V", 0);
                        composerImpl.updateRememberedValue(cached5);
                    }
                    KFunction kFunction4 = (KFunction) cached5;
                    SettingsCardKt.SettingsCard(
                            TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "app_settings_heat_pump_status"),
                            heatPumpDiagnosticTitle, null, null, null, null, null, 0L, 0.0F, z3, (Function0) kFunction4,
                            false, "app_settings_heat_pump_status_switch", null, composerImpl, 6, 384, 10748);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(269748922);
                    composerImpl.endReplaceGroup();
                }
                // The tiles tooltip closes the section; it spans the full width with 8 and 16
                // units of padding, and its icon is centered vertically against the text.
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                SharedHelpers2.dimens(composerImpl);
                SharedHelpers2.dimens(composerImpl);
                androidx.compose.ui.Modifier tooltipModifier = TestTagKt.testTag(
                        Preconditions5.padding(fillWidth, 8.0F, 16.0F), "app_settings_tiles_tooltip");
                // The tooltip uses the theme's secondary text color, wrapped as a ColorValue.
                long jM = SharedHelpers2.colors(composerImpl).textSecondary();
                InfoIconComposables.InfoTooltip(tooltipModifier, R.string.screen_app_settings_tiles_tooltip,
                        new ColorValue(jM), null, centerVertically, 0, composerImpl, 196608, 80);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(270220122);
                composerImpl.endReplaceGroup();
            }
            // The experimental section appears only when viewState.w is non-null, and its int
            // value is what the theme-mode row displays.
            Number themeMode = viewState.w;
            if (themeMode == null) {
                composerImpl.startReplaceGroup(270300473);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(270300474);
                int iIntValue = themeMode.intValue();
                HeaderText.SectionHeader(R.string.common_experimental_features, 6, 12, composerImpl,
                        TestTagKt.testTag(companion, "app_settings_headline_experimental_features"));
                boolean changed6 = callbacksFlags == 32;
                Object cached6 = composerImpl.rememberedValue();
                if (changed6 || cached6 == empty) {
                    cached6 = new AppSettingsScreenKt$AppSettingsContent$1$6$1$1(0, callbacks,
                            AppSettings.Callbacks.class, "themeModeClicked", "themeModeClicked()V", 0);
                    composerImpl.updateRememberedValue(cached6);
                }
                KFunction kFunction5 = (KFunction) cached6;
                // Theme-mode row: ThemeModeValue renders the current mode from the int, and a
                // click calls themeModeClicked.
                SettingsComponents.showLabeledValue(R.string.app_settings_theme_title,
                        TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "app_settings_theme_mode"), null, 0L,
                        R.string.app_settings_appearance_subtitle,
                        ComposableLambdaKt.rememberComposableLambda(929031264, true, new ThemeModeValue(iIntValue, 0),
                                composerImpl, 54),
                        0L, 0L, chevron, 0L, 0.0F, (Function0) kFunction5, composerImpl, 12582960, 0, 57180);
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                SharedHelpers2.dimens(composerImpl);
                SharedHelpers2.dimens(composerImpl);
                androidx.compose.ui.Modifier tooltipModifier = TestTagKt.testTag(
                        Preconditions5.padding(fillWidth, 8.0F, 16.0F), "app_settings_experimental_features_tooltip");
                long jM2 = SharedHelpers2.colors(composerImpl).textSecondary();
                // Same tooltip layout as the tiles section, but with the experimental-features
                // text.
                InfoIconComposables.InfoTooltip(tooltipModifier,
                        R.string.screen_app_settings_experimentalFeature_tooltip, new ColorValue(jM2), null,
                        centerVertically, 0, composerImpl, 196608, 80);
                Unit unit2 = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            // Closes the column node; every row emitted above is its child.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previous UI is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a re-invocation with the same view state, callbacks, modifier and original
            // flags for when state read here changes.
            scope.updateScope(new ScreenContentLambda43(viewState, callbacks, modifier, i, 1));
        }
    }

    public static final void AppSettingsRoute(AppSettings.ViewState viewState, AppSettings.Callbacks callbacks,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(235061587);
        int i1;
        // Change bits are computed only for arguments whose bits the caller left unset: viewState
        // via i & 6, callbacks via i & 0x30.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(viewState) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // 0x180 marks the modifier as static, so it never triggers a run; the skip depends on
        // viewState and callbacks, and the masked value is 146 when both are unchanged.
        int i2 = ((i & 0x30) == 0 ? i1 | (composerImpl.changed(callbacks) ? 32 : 16) : i1) | 0x180;
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // Reports a screen view under the app_settings event name.
            ComposeAnalyticsKt.trackScreenView("app_settings", "AppSettingsScreen", composerImpl, 54);
            // AppTheme receives a remembered composable lambda that captures callbacks and
            // viewState and is reused across recompositions.
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-505328632, true,
                    new ComposeLambda2(callbacks, viewState), composerImpl, 54), composerImpl, 6);
            // After a run, the restart lambda receives the default Modifier rather than the
            // caller's.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier modifier2 = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda7(viewState, callbacks, modifier2, i, 0));
        }
    }
}
