/*
 * Task that, when executed, removes the "cache" entry from the executor's secondary settings
 * store.
 */
package unnamed;

public final class CacheDirectoryStep extends BaseTask
{
    public CacheDirectoryStep(MultiFunctionHandler executor, int id)
    {
        super(executor, id);
    }

    @Override
    public final void execute()
    {
        ((SettingsStore)executor.secondary).remove2("cache");
    }
}
