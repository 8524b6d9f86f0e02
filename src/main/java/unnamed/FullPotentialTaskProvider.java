/*
 * Handles the full-potential task tied to the UseHelpCenter setting: applying the task opens the
 * help center through the NavigationManager, and the task's details are built from fixed string
 * and drawable resources. Whether the task is Acknowledged decides which variant of those
 * resources is used, and the result check reports success without waiting.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import io.reactivex.Single;

public final class FullPotentialTaskProvider implements FullPotentialTaskHandler {
    public final FullPotentialSettingId settingId;
    public final NavigationManager presenter;

    static {
        // Reading this static field forces NavigationManager's class initialization whenever this
        // class is initialized.
        Object logger = NavigationManager.Companion;
    }

    public FullPotentialTaskProvider(NavigationManager presenter) {
        this.presenter = presenter;
        this.settingId = FullPotentialSettingId.UseHelpCenter;
    }

    @Override
    public final void applyTask(ActivateFullPotentialOverview.Task task) {
        task.getClass();
        presenter.openHelpCenter();
    }

    @Override
    public final ActivateFullPotentialOverview.TaskDetails buildTaskDetails(ActivateFullPotentialOverview.Task task, boolean canCompleteTask) {
        task.getClass();
        // For an Acknowledged task the completed description, the done illustration, no
        // acknowledge button and a final false are passed; any other status gets the plain
        // description, the regular illustration, the acknowledge button id and a final true.
        return new ActivateFullPotentialOverview.TaskDetails(task, R.string.activate_full_potential_bottom_sheet_support_center_title, new StringResourceLocator(task.s == ActivateFullPotentialOverview.TaskStatus.Acknowledged ? R.string.activate_full_potential_bottom_sheet_support_center_description_completed : R.string.activate_full_potential_bottom_sheet_support_center_description), task.s == ActivateFullPotentialOverview.TaskStatus.Acknowledged ? R.drawable.ic_full_potential_support_center_done_illustration : R.drawable.ic_full_potential_support_center_illustration, null, task.s == ActivateFullPotentialOverview.TaskStatus.Acknowledged ? null : Integer.valueOf(R.string.activate_full_potential_bottom_sheet_contractor_button_acknowledge), R.string.activate_full_potential_bottom_sheet_support_center_button_cta, R.string.activate_full_potential_bottom_sheet_support_center_completed_snackbar, canCompleteTask, task.s != ActivateFullPotentialOverview.TaskStatus.Acknowledged);
    }

    @Override
    public final FullPotentialSettingId getSettingId() {
        return this.settingId;
    }

    @Override
    public final Single<Boolean> observeTaskResult(ActivateFullPotentialOverview.Task task) {
        task.getClass();
        // Emits true at once without looking at the task beyond the null check.
        return Single.just(Boolean.TRUE);
    }
}
