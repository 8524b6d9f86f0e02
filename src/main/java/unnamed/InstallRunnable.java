/*
 * Runnable that stores an int code and a payload and, when run, passes both to installer.b.b.
 */
package unnamed;

public final class InstallRunnable
    implements Runnable
{

    public final androidx.profileinstaller.b installer;
    public final int code;
    public final Object payload;

    public InstallRunnable(androidx.profileinstaller.b installer, int i, Object obj)
    {
        this.installer = installer;
        code = i;
        payload = obj;
    }

    @Override
    public final void run()
    {
        Object obj = payload;
        installer.b.b(code, obj);
    }
}
