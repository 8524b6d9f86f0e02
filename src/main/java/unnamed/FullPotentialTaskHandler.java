/*
 * Contract for one task on the full-potential overview: it names its setting id, reports through a
 * Single whether the task is on, builds display details from a checked flag, and applies the task.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface FullPotentialTaskHandler {
    void applyTask(ActivateFullPotentialOverview.Task task);

    ActivateFullPotentialOverview.TaskDetails buildTaskDetails(ActivateFullPotentialOverview.Task task, boolean checked);

    /**
     * A null task throws NullPointerException; otherwise this returns the shared empty
     * Completable, which completes at once and does nothing.
     */
    default Completable getDefaultTaskState(ActivateFullPotentialOverview.Task task) {
        task.getClass();
        Completable completed = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        completed.getClass();
        return completed;
    }

    FullPotentialSettingId getSettingId();

    Single<Boolean> observeTaskResult(ActivateFullPotentialOverview.Task task);

    /**
     * The overview's name for observeTaskResult: whether the task's setting is on.
     */
    default Single<Boolean> settingsFor(ActivateFullPotentialOverview.Task task) {
        return observeTaskResult(task);
    }
}
