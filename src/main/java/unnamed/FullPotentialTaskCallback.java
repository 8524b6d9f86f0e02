/*
 * Handles the full-potential task tied to the CustomizedView setting. Applying the task sends the
 * user to the installation Home item. The task details use the "customize" texts, and the task
 * status picks the illustration and whether an acknowledge button shows. Observing the result
 * always yields true at once. Only the navigation manager is held as state.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;

public final class FullPotentialTaskCallback implements FullPotentialTaskHandler {
    public final NavigationManager navigationManager;
    public final FullPotentialSettingId settingId;

    static {
        Object navigationLogger = NavigationManager.Companion;
    }

    public FullPotentialTaskCallback(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
        // The setting id is fixed, so every instance reports CustomizedView from getSettingId.
        this.settingId = FullPotentialSettingId.CustomizedView;
    }

    @Override
    public final void applyTask(ActivateFullPotentialOverview.Task task) {
        // The task itself is not read; a null task still fails here with NullPointerException
        // before navigation.
        task.getClass();
        this.navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.Home);
    }

    @Override
    public final ActivateFullPotentialOverview.TaskDetails buildTaskDetails(ActivateFullPotentialOverview.Task task, boolean z3) {
        task.getClass();
        // The builder branches on task.s == Acknowledged three times. An acknowledged task gets
        // the "done" illustration, a null acknowledge-button string and false as the last
        // argument. Any other status gets the plain illustration, the acknowledge-button string
        // and true. z3 is passed through unchanged.
        return new ActivateFullPotentialOverview.TaskDetails(task, R.string.activate_full_potential_bottom_sheet_customize_title, new StringResourceLocator(R.string.activate_full_potential_bottom_sheet_customize_description), task.s == ActivateFullPotentialOverview.TaskStatus.Acknowledged ? R.drawable.ic_full_potential_customize_view_done_illustration : R.drawable.ic_full_potential_customize_view_illustration, null, task.s == ActivateFullPotentialOverview.TaskStatus.Acknowledged ? null : Integer.valueOf(R.string.activate_full_potential_bottom_sheet_contractor_button_acknowledge), R.string.activate_full_potential_bottom_sheet_customize_button_cta, R.string.activate_full_potential_bottom_sheet_customize_completed_snackbar, z3, task.s != ActivateFullPotentialOverview.TaskStatus.Acknowledged);
    }

    @Override
    public final SingleResult<Boolean> observeTaskResult(ActivateFullPotentialOverview.Task task) {
        task.getClass();
        // Completes with TRUE for every non-null task, without checking any state.
        return SingleResult.just(Boolean.TRUE);
    }

    @Override
    public final FullPotentialSettingId getSettingId() {
        return this.settingId;
    }
}
