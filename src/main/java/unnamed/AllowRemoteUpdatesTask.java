/*
 * Handles the remote-updates step of a setup checklist. Applying the task opens the
 * software-updates screen through the navigation manager. The bottom-sheet content switches
 * between an open form and a completed form depending on whether the task's status is
 * Acknowledged. The task's result is reported as successful straight away. The setting id is fixed
 * at construction, so every instance answers for the same setting.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.Task;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.TaskDetails;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.TaskInfo;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.TaskStatus;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import io.reactivex.Single;

public final class AllowRemoteUpdatesTask implements FullPotentialTaskHandler {
    public final NavigationManager navigationManager;
    public final FullPotentialSettingId settingId;

    static {
        // Reading the field forces NavigationManager's static initialization.
        Object defaults = NavigationManager.Companion;
    }

    public AllowRemoteUpdatesTask(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
        // The setting id is set here rather than passed in, so each instance reports
        // AllowRemoteUpdates from getSettingId.
        this.settingId = FullPotentialSettingId.AllowRemoteUpdates;
    }

    @Override
    public final void applyTask(Task task) {
        // A null task throws a NullPointerException here, before any navigation happens.
        task.getClass();
        this.navigationManager.openSoftwareUpdates();
    }

    @Override
    public final FullPotentialSettingId getSettingId() {
        return this.settingId;
    }

    @Override
    public final TaskDetails buildTaskDetails(Task task, boolean z) {
        task.getClass();
        // Every status-dependent argument below keys off one comparison with Acknowledged. When
        // acknowledged, the completed description and done illustration are used, the info note
        // and acknowledge button are null, and the last flag is false. Any other status gives the
        // opposite set.
        TaskStatus taskStatus = task.status;
        TaskStatus taskStatus2 = TaskStatus.Acknowledged;
        return new TaskDetails(task, R.string.activate_full_potential_bottom_sheet_remote_updates_title_brand_zenbetor, new StringResourceLocator(taskStatus == taskStatus2 ? R.string.activate_full_potential_bottom_sheet_remote_updates_description_completed : R.string.activate_full_potential_bottom_sheet_remote_updates_description), task.status == taskStatus2 ? R.drawable.ic_full_potential_remote_updates_done_illustration : R.drawable.ic_full_potential_remote_updates_illustration, task.status == taskStatus2 ? null : new TaskInfo(R.drawable.ic_full_potential_task_updates, R.string.activate_full_potential_bottom_sheet_remote_updates_info_note_title, new StringResourceLocator(R.string.activate_full_potential_bottom_sheet_remote_updates_info_note)), task.status != taskStatus2 ? Integer.valueOf(R.string.activate_full_potential_bottom_sheet_contractor_button_acknowledge) : null, R.string.activate_full_potential_bottom_sheet_remote_updates_button_cta, R.string.activate_full_potential_bottom_sheet_emote_updates_completed_snackbar, z, task.status != taskStatus2);
    }

    @Override
    public final Single<Boolean> observeTaskResult(Task task) {
        task.getClass();
        // Reports success at once, so anyone observing this handler's result gets true and never
        // an error from it.
        return Single.just(Boolean.TRUE);
    }
}
