/*
 * Drives the full-potential task for adding a favorite contractor. It reports its setting id,
 * builds the bottom-sheet details, decides whether the task counts as done, and navigates when the
 * task is applied. Each task-taking method branches on whether the status is Acknowledged. An
 * acknowledged task gets the completed texts and illustration, resolves to true at once and opens
 * the heating-contractor root. Any other status gets the info panel, watches the contractor
 * repository and opens the contractor start screen.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;

import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnError;

public final class FavoriteContractorTaskHandler implements FullPotentialTaskHandler {
    public static final TaggedLogger log;
    public static final int completedSnackbarRes;
    public final ContractorRepository contractorRepository;
    public final NavigationManager navigationManager;
    public final FullPotentialSettingId settingId;

    static {
        // reads only make sure NavigationManager and Logger are initialized first
        Object taggedLogger = NavigationManager.Companion;
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("FavoriteContractorTaskDetailsHandler");
        // Both detail variants pass this snackbar text, so the same message shows whatever the
        // task status.
        completedSnackbarRes = R.string.activate_full_potential_bottom_sheet_contractor_completed_snackbar;
    }

    public FavoriteContractorTaskHandler(ContractorRepository contractorRepository, NavigationManager navigationManager) {
        this.contractorRepository = contractorRepository;
        this.navigationManager = navigationManager;
        this.settingId = FullPotentialSettingId.AddingFavoriteContractor;
    }

    @Override // unnamed.FullPotentialTaskHandler
    public FullPotentialSettingId getSettingId() {
        return this.settingId;
    }

    @Override // unnamed.FullPotentialTaskHandler
    public ActivateFullPotentialOverview.TaskDetails buildTaskDetails(ActivateFullPotentialOverview.Task task, boolean z) {
        // The app name is the only format argument given to each brand_any description string
        // below.
        Integer appName = R.string.app_name;
        // A null task fails here with NullPointerException before its status is read.
        task.getClass();
        if (task.status == ActivateFullPotentialOverview.TaskStatus.Acknowledged) {
            // Completed variant: the info panel and acknowledge button are null, and the trailing
            // flags are fixed to true and false.
            return new ActivateFullPotentialOverview.TaskDetails(task, R.string.activate_full_potential_bottom_sheet_contractor_title, new ParameterisedIntStringResourceLocator(R.string.activate_full_potential_bottom_sheet_contractor_completed_description_brand_any, ListUtils3.listOf(appName)), R.drawable.ic_full_potential_favorite_contractor_done_illustration, null, null, R.string.activate_full_potential_bottom_sheet_contractor_completed_cta, completedSnackbarRes, true, false);
        }
        // Open variant: adds the info panel and both buttons, passes the caller's flag z through
        // unchanged and sets the last flag to true.
        return new ActivateFullPotentialOverview.TaskDetails(task, R.string.activate_full_potential_bottom_sheet_contractor_title, new ParameterisedIntStringResourceLocator(R.string.activate_full_potential_bottom_sheet_contractor_description_brand_any, ListUtils3.listOf(appName)), R.drawable.ic_full_potential_favorite_contractor_illustration, new ActivateFullPotentialOverview.TaskInfo(R.drawable.ic_full_potential_favorite_contractor_info, R.string.activate_full_potential_bottom_sheet_contractor_info_title, new ParameterisedIntStringResourceLocator(R.string.activate_full_potential_bottom_sheet_contractor_info_description_brand_any, ListUtils3.listOf(appName))), R.string.activate_full_potential_bottom_sheet_contractor_button_acknowledge, R.string.activate_full_potential_bottom_sheet_contractor_button_cta, completedSnackbarRes, z, true);
    }

    @Override // unnamed.FullPotentialTaskHandler
    public Single<Boolean> observeTaskResult(ActivateFullPotentialOverview.Task task) {
        task.getClass();
        if (task.status == ActivateFullPotentialOverview.TaskStatus.Acknowledged) {
            return Single.just(Boolean.TRUE);
        }
        // Only non-acknowledged tasks read the repository. The contractor result is mapped to the
        // Boolean through RxFunctionAdapter, and the error consumer runs as a side effect while
        // the error still reaches the subscriber.
        SingleResumeNext contractors = this.contractorRepository.watchContractors();
        return new SingleDoOnError<>(new io.reactivex.internal.operators.single.SingleMap<>(contractors, new RxFunctionAdapter(new CaseMapper(10), 17)), new ConsumerAdapter(new MultiCaseCallback(9), 8));
    }

    @Override // unnamed.FullPotentialTaskHandler
    public void applyTask(ActivateFullPotentialOverview.Task task) {
        task.getClass();
        if (task.status == ActivateFullPotentialOverview.TaskStatus.Acknowledged) {
            // Acknowledged tasks go to the contractor root with fixed flag arguments. Other tasks
            // open the contractor start screen.
            this.navigationManager.openHeatingContractorRoot(null, false, true, null, false);
        } else {
            this.navigationManager.openContractorStart(false);
        }
    }
}
