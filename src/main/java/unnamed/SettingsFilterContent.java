/*
 * Renders the settings screen's filtered body as a three-argument Compose function. It takes a
 * composer and change flags, then lays out the device, installation and app tabs. Each tab goes
 * through the fragment's renderAnimatedVisibility with a visibility flag that is true only for the
 * tab matching the current filter. The eight constructor fields are captured once and read on
 * every invocation. Each tab's content lambda is remembered under its own fixed key, so
 * recomposition reuses it.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsFilterContent implements Function3 {
    public final SettingsFragment fragment;
    public final Settings.ViewState viewState;
    public final DeviceSettingsTabViewModel deviceViewModel;
    public final InstallationSettingsTabViewModel installationViewModel;
    public final AppSettingsViewModel appViewModel;
    public final DeviceSettingsTab.ViewState deviceState;
    public final InstallationSettingsTab.ViewState installationState;
    public final AppSettingsTab.ViewState appState;

    public SettingsFilterContent(SettingsFragment settingsFragment, Settings.ViewState settings$ViewState, DeviceSettingsTabViewModel deviceSettingsTabViewModel, InstallationSettingsTabViewModel installationSettingsTabViewModel, AppSettingsViewModel appSettingsViewModel, DeviceSettingsTab.ViewState viewState, InstallationSettingsTab.ViewState viewState2, AppSettingsTab.ViewState viewState3) {
        this.fragment = settingsFragment;
        this.viewState = settings$ViewState;
        this.deviceViewModel = deviceSettingsTabViewModel;
        this.installationViewModel = installationSettingsTabViewModel;
        this.appViewModel = appSettingsViewModel;
        this.deviceState = viewState;
        this.installationState = viewState2;
        this.appState = viewState3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not read. The second is the composer, and the third is the change
        // flags boxed as an Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        // Renders all three tabs unless the composer can skip this group
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The filter is read once, so all three calls compare against the same value. Exactly
            // one call gets true when the filter is DEVICE, INSTALLATION or APP.
            Settings.SettingsFilter settingsFilter = this.viewState.filter;
            SettingsFragment settingsFragment = this.fragment;
            // Each tab gets its view model plus a remembered lambda built from its view state and
            // view model. The keys passed to rememberComposableLambda differ per tab, so each tab
            // keeps its own remembered slot.
            settingsFragment.renderAnimatedVisibility(settingsFilter == Settings.SettingsFilter.DEVICE, this.deviceViewModel, ComposableLambdaKt.rememberComposableLambda(-2072465638, true, new ScreenContentLambda11(7, this.deviceState, this.deviceViewModel), composer, 54), composer, 384);
            settingsFragment.renderAnimatedVisibility(settingsFilter == Settings.SettingsFilter.INSTALLATION, this.installationViewModel, ComposableLambdaKt.rememberComposableLambda(169094979, true, new ScreenContent2(10, this.installationState, this.installationViewModel), composer, 54), composer, 384);
            settingsFragment.renderAnimatedVisibility(settingsFilter == Settings.SettingsFilter.APP, this.appViewModel, ComposableLambdaKt.rememberComposableLambda(1351327714, true, new ComposeScreenLambda(8, this.appState, this.appViewModel), composer, 54), composer, 384);
        } else {
            // When the group is skipped, Compose keeps the tabs' previous output, and the function
            // still returns Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
