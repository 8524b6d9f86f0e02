package unnamed;

import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.vicare.util.systemui.theme.ThemeModeMapper;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;

import dagger.internal.Factory;

/**
 * Builds the AppThemeManager (kind 0) from the settings repository, the analytics service and the
 * build configuration; the theme mode mapper has no dependencies and is created here. Every get()
 * builds a new object.
 */
public final class SmartNoteModule implements Factory {
    public final Factory settingsProvider;
    public final Factory analyticsProvider;
    public final Factory buildConfigurationProvider;
    public final int kind;

    public SmartNoteModule(Factory settingsProvider, Factory analyticsProvider, Factory buildConfigurationProvider, int kind) {
        this.kind = kind;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    @Override
    public final Object get() {
        return new AppThemeManager((FeatureFlagRepository) this.settingsProvider.get(), new ThemeModeMapper(),
                (AnalyticsService) this.analyticsProvider.get(), (AppBuildConfiguration) this.buildConfigurationProvider.get());
    }
}
