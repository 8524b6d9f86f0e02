/*
 * Runs under Robolectric with a real SharedPrefsConfigurationCache, so a theme stored through one
 * AppThemeManager is read by a second one built over the same settings, which stands for the next
 * app start. Building a manager applies the stored theme to AppCompatDelegate's default night
 * mode, which the test reads back after each start.
 */
package com.zenbetor.vicare.util.systemui.theme;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.appcompat.app.AppCompatDelegate;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import unnamed.AppBuildConfiguration;
import unnamed.SharedPrefsConfigurationCache;

/**
 * The theme chosen in the app settings is kept and applied at the next start; Light until one is chosen.
 * Plain Application and no Robolectric Conscrypt, as in DemoDataTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppThemeManagerTest {

    /**
     * One settings store for every manager built in a test, acting as the storage that outlives a
     * start.
     */
    private final SharedPrefsConfigurationCache settings = new SharedPrefsConfigurationCache(RuntimeEnvironment.getApplication());
    /**
     * Answers every call with null, which suits only methods that return void or an object.
     */
    private final AnalyticsService analytics = (AnalyticsService) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {AnalyticsService.class}, (proxy, method, args) -> null);

    /**
     * Each call builds a fresh manager over the same settings, as at app start.
     */
    private AppThemeManager start() {
        return new AppThemeManager(settings, new ThemeModeMapper(), analytics, new AppBuildConfiguration());
    }

    @Test
    public void chosenThemeIsAppliedAtTheNextStart() {
        AppThemeManager first = start();
        assertEquals(AppThemeManager.Theme.Light, first.getSelectedTheme());
        // The constructor alone has already applied Light as MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // what the theme screen (ThemeSelectionViewModel) writes
        first.preferenceStore.getValue().putSerializable("appSelectedTheme", AppThemeManager.Theme.Dark);

        // The second start reads the stored Dark and switches the default night mode to
        // MODE_NIGHT_YES.
        assertEquals(AppThemeManager.Theme.Dark, start().getSelectedTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
