/*
 * Holds the theme selection screen state and answers its callbacks. State has a help flag as its
 * first component and a list of theme items as its second. Each update copies the current state,
 * replaces one component and emits it through stateProcessor under synchronized(this). onStart
 * fills the list from the stored theme. selectTheme rebuilds the list and, for a new theme, stores
 * it, applies the night mode and sets an analytics user property.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.vicare.util.systemui.theme.ThemeModeMapper;
import com.zenbetor.viconnect.logic.analytics.UserProperties;

import kotlin.collections.builders.ListBuilder;

import unnamed.ListBuilders;
import unnamed.NavigationManager;

/**
 * Selection mode view model for the appearance screen.
 */
public final class ThemeSelectionViewModel extends StateViewModel<ThemeSelection.ScreenState> implements ThemeSelection.ScreenCallbacks {
    public final NavigationManager navigator;
    public final AppThemeManager themeManager;

    public ThemeSelectionViewModel(ThemeSelection.ScreenState initialState, AppThemeManager themeManager, NavigationManager navigator) {
        super(initialState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.themeManager = themeManager;
        this.navigator = navigator;
    }

    @Override
    public final void onBack() {
        // A back press while help is shown only hides help; the screen is left only when help is
        // already hidden.
        if (((ThemeSelection.ScreenState) getViewState()).getShowHelp()) {
            onHelpDismissed();
        } else {
            this.navigator.navigateBack();
        }
    }

    @Override
    public final void onHelpClicked() {
        synchronized (this) {
            // The lock serializes this read-copy-emit with the other updates on this instance, and
            // the item list is carried over unchanged.
            this.stateProcessor.onNext(((ThemeSelection.ScreenState) getViewState()).copy(true, ((ThemeSelection.ScreenState) getViewState()).component2()));
        }
    }

    @Override
    public final void onHelpDismissed() {
        synchronized (this) {
            this.stateProcessor.onNext(((ThemeSelection.ScreenState) getViewState()).copy(false, ((ThemeSelection.ScreenState) getViewState()).component2()));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        synchronized (this) {
            // Items are rebuilt from the theme the manager holds, and the help flag is kept.
            this.stateProcessor.onNext(((ThemeSelection.ScreenState) getViewState()).copy(((ThemeSelection.ScreenState) getViewState()).component1(), buildSelectionItems(this.themeManager.getSelectedTheme())));
        }
    }

    /**
     * At most one item is marked selected. Example: Theme.Light below API 29 gives light
     * (selected) then dark, while API 29 and above puts system first, giving three items.
     */
    public final ListBuilder buildSelectionItems(AppThemeManager.Theme theme) {
        ListBuilder themeSelectionItems = ListBuilders.newListBuilder();
        // The system option is only offered on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            themeSelectionItems.add(new ThemeSelectionItem(R.drawable.ic_theme_selection_system,
                    R.string.screen_appSettings_appearanceSettings_systemMode,
                    new ThemeSelectionViewModel$buildSelectionItems$1$1(0, this, ThemeSelectionViewModel.class,
                            "selectSystemMode", "selectSystemMode()V", 0),
                    theme == AppThemeManager.Theme.System));
        }
        themeSelectionItems.add(new ThemeSelectionItem(R.drawable.ic_theme_selection_light,
                R.string.screen_appSettings_appearanceSettings_lightMode,
                new ThemeSelectionViewModel$buildSelectionItems$1$2(0, this, ThemeSelectionViewModel.class,
                        "selectLightMode", "selectLightMode()V", 0),
                theme == AppThemeManager.Theme.Light));
        themeSelectionItems.add(new ThemeSelectionItem(R.drawable.ic_theme_selection_dark,
                R.string.screen_appSettings_appearanceSettings_darkMode,
                new ThemeSelectionViewModel$buildSelectionItems$1$3(0, this, ThemeSelectionViewModel.class,
                        "selectDarkMode", "selectDarkMode()V", 0),
                theme == AppThemeManager.Theme.Dark));
        return (ListBuilder) themeSelectionItems.build();
    }

    public final void selectTheme(AppThemeManager.Theme theme) {
        synchronized (this) {
            // The list is rebuilt before the comparison, so it shows the requested theme even when
            // that theme is already stored.
            this.stateProcessor.onNext(((ThemeSelection.ScreenState) getViewState()).copy(((ThemeSelection.ScreenState) getViewState()).component1(), buildSelectionItems(theme)));
        }
        AppThemeManager themeManager = this.themeManager;
        // Storing, AppCompat night mode and the analytics property change only when the theme
        // differs from the stored one, so reselecting the current theme writes nothing.
        if (theme != themeManager.getSelectedTheme()) {
            themeManager.preferenceStore.getValue().putSerializable("appSelectedTheme", theme);
            AppCompatDelegate.setDefaultNightMode(ThemeModeMapper.toThemeMode(theme));
            themeManager.getAnalyticsTracker().setUserProperty(UserProperties.USER_SELECTED_THEME, theme.getPropertyName());
        }
    }
}
