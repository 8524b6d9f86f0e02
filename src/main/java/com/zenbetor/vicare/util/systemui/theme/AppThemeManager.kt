package com.zenbetor.vicare.util.systemui.theme

import com.zenbetor.viconnect.logic.analytics.AnalyticsService
import unnamed.AppBuildConfiguration
import unnamed.FeatureFlagRepository
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Gives access to the selected app theme and applies it on creation.
 */
class AppThemeManager(val settings: FeatureFlagRepository, val themeStore: ThemeModeMapper, val analyticsTracker: AnalyticsService, val fallbackTheme: AppBuildConfiguration) {

    /**
     * Defines the different theme modes.
     */
    enum class Theme(val propertyName: String) {
        Light("light"),
        Dark("dark"),
        System("system"),
    }

    /**
     * The store is obtained once and then reused for every read of selectedTheme; the theme screen
     * writes "appSelectedTheme" through it. Its configuration is "appThemeSettings", as
     * FunctionLambdaAdapter (case 2) names it.
     */
    @JvmField
    val preferenceStore: Lazy<SharedPrefsConfiguration> = lazy { settings.getConfiguration("appThemeSettings") }

    /**
     * Returns Light when nothing is stored under "appSelectedTheme".
     */
    val selectedTheme: Theme
        get() = preferenceStore.value.getSerializable("appSelectedTheme") as Theme? ?: Theme.Light

    /**
     * Runs at construction, so the stored theme is applied before any caller uses this manager.
     */
    init {
        // Apply selected theme by default
        AppCompatDelegate.setDefaultNightMode(ThemeModeMapper.toThemeMode(selectedTheme))
    }
}
