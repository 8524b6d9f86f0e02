/*
 * Handles the optimized-heating-curve task in the full-potential overview. loadTaskData loads the
 * installation and passes it through handlers built with this object, completing without a value.
 * performTaskAction opens the heating curve screen at heatingCurveIndex and only logs an error
 * while that index is null. getTaskDetails picks text, illustration, info block and buttons by
 * whether the task is acknowledged. isTaskAvailable always reports true.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import android.util.Log;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleHide;

public final class OptimizeHeatCurveTaskHandler implements FullPotentialTaskHandler {
    public final FullPotentialSettingId settingId;
    /**
     * No method shown here assigns it; while it is null, performTaskAction only logs an error.
     */
    public Integer heatingCurveIndex;
    public final NavigationManager navigator;
    public final InstallationModelManager installationModelManager;

    public OptimizeHeatCurveTaskHandler(NavigationManager navigationManager, InstallationModelManager installationModelManager) {
        this.navigator = navigationManager;
        this.installationModelManager = installationModelManager;
        this.settingId = FullPotentialSettingId.OptimizedHeatingCurve;
    }

    @Override
    public final Completable loadTaskData(ActivateFullPotentialOverview.Task task) {
        // The loaded installation Single goes through a consumer adapter wrapping a continuation
        // handler that holds this object.
        SingleHide installation = this.installationModelManager.loadInstallation();
        ContinuationHandler continuationHandler = new ContinuationHandler(this, 5);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(continuationHandler, 10);
        MappedSource mappedSource = new MappedSource<>(installation, consumerAdapter);
        // CompletableFromSingle drops the success value and signals only completion or the error.
        return new CompletableFromSingle<>(mappedSource);
    }

    @Override
    public final void performTaskAction(ActivateFullPotentialOverview.Task task) {
        Integer index = this.heatingCurveIndex;
        if (index != null) {
            this.navigator.openHeatingCurveWithValue(index.intValue());
        } else {
            Log.e("OptimizeHeatCurveTaskDetailsHandler", "Heating curve index is null, cannot navigate to heating curve screen");
        }
    }

    @Override
    public final ActivateFullPotentialOverview.TaskDetails getTaskDetails(ActivateFullPotentialOverview.Task task, boolean showAcknowledge) {
        // An acknowledged task gets the completed description, the done illustration, no info
        // block, no acknowledge button and false as the last flag; any other status gets the to-do
        // versions and true.
        ActivateFullPotentialOverview.TaskStatus taskStatus = ActivateFullPotentialOverview.TaskStatus.Acknowledged;
        return new ActivateFullPotentialOverview.TaskDetails(task, R.string.activate_full_potential_bottom_sheet_hc_title, new StringResourceLocator(task.status == taskStatus ? R.string.activate_full_potential_bottom_sheet_hc_description_completed : R.string.activate_full_potential_bottom_sheet_hc_description), task.status == taskStatus ? R.drawable.illustrations_optimize_heating_curve_done : R.drawable.illustrations_optimize_heating_curve_to_do, task.status == taskStatus ? null : new ActivateFullPotentialOverview.TaskInfo(R.drawable.ic_comfort_savings_usp_analysis_growing, R.string.activate_full_potential_bottom_sheet_hc_info_title, new StringResourceLocator(R.string.activate_full_potential_bottom_sheet_hc_info_description)), task.status != taskStatus ? Integer.valueOf(R.string.activate_full_potential_bottom_sheet_contractor_button_acknowledge) : null, R.string.activate_full_potential_bottom_sheet_hc_button_cta, R.string.activate_full_potential_bottom_sheet_hc_completed_snackbar, showAcknowledge, task.status != taskStatus);
    }

    @Override
    public final Single<Boolean> isTaskAvailable(ActivateFullPotentialOverview.Task task) {
        // Emitted at once, so the task is never filtered out.
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final FullPotentialSettingId getSettingId() {
        return this.settingId;
    }
}
