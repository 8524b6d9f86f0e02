/*
 * When executed, removes the "locationTimeStamp" entry from the SettingsStore that its executor
 * holds as target.
 */
package unnamed;

public final class LocationTimestampHandler extends BaseTask {
    public LocationTimestampHandler(MultiFunctionHandler executor, int taskId) { super(executor, taskId);
    }

    @Override
    public final void execute() { 
        ((SettingsStore)executor.target).remove2("locationTimeStamp");
    }
}
