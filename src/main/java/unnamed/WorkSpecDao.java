/*
 * Contract for reading and writing stored work specifications. It covers counting rows, fetching
 * them by id, tag, state, schedule time or limit, inserting, updating and deleting them, and
 * setting single fields such as state, output, stop reason, generation and last enqueue time.
 * Implementations supply the queries.
 */
package unnamed;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;
import androidx.work.WorkInfo;

import java.util.List;

public interface WorkSpecDao {
    int countAllWorkSpecs();

    void delete(String str);

    void markCompleted(String str);

    List<WorkSpecEntity> getScheduledWorkSpecs(long j);

    void setStopReason(int i, String str);

    List<WorkSpecEntity> getAllWorkSpecs();

    List<String> getNamesForTag(String str);

    WorkInfo.State getState(String str);

    WorkSpecEntity getWorkSpec(String str);

    void insertWorkSpec(WorkSpecEntity workSpec);

    int getDependentCount(String str);

    List<androidx.work.Data> getInputsForWork(String str);

    int countUnfinished();

    List getPendingWork();

    int incrementPeriodCount(String str, long j);

    List<WorkSpecEntity.StateInfo> getInfoForWork(String str);

    /**
     * Returns a mapped flow rather than a list, so callers observe the rows over time instead of
     * reading them once.
     */
    FlowUtil$createFlow$$inlined$map$1 observeWorkSpecs();

    List<WorkSpecEntity> getWorkSpecsByLimit(int i);

    int setStateForWork(WorkInfo.State workInfo$State, String str);

    void updateWorkSpec(WorkSpecEntity workSpec);

    void setOutput(String str, androidx.work.Data bVar);

    void setLastEnqueueTime(String str, long j);

    List<WorkSpecEntity> getEnqueuedWorkSpecs();

    void setGeneration(int i, String str);

    List<WorkSpecEntity> getRunningWorkSpecs();

    int getIncompleteCount(String str);

    int getPrerequisiteCount(String str);
}
