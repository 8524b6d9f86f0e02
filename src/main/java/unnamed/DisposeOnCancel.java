/*
 * Adapts a ResourceDisposable into a coroutine cancel handler, so that invoke disposes the
 * resource; the Throwable passed to invoke is ignored.
 */
package unnamed;

public final class DisposeOnCancel
    implements kotlinx.coroutines.CancelHandler
{

    public final ResourceDisposable handle;

    public DisposeOnCancel(ResourceDisposable resourcedisposable)
    {
        handle = resourcedisposable;
    }

    @Override
    public final void invoke(Throwable throwable)
    {
        handle.dispose();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("DisposeOnCancel[").append(handle).append(']').toString();
    }
}
