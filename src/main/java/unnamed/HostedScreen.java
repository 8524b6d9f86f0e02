/*
 * Base class for a screen tied to a host and a router. Subclasses supply attach and detach,
 * onResume does nothing by default, and release calls the host's onSaveClicked.
 */
package unnamed;

public abstract class HostedScreen {
    public final TariffScheduleView2 host;
    public final TariffScheduleView router;
    public final String name;

    public HostedScreen(TariffScheduleView2 host, TariffScheduleView router, String name) {
        this.host = host;
        this.router = router;
        this.name = name;
    }

    public abstract void attach();

    public abstract void detach();

    public void onResume() {
    }

    public void release() {
        this.host.onSaveClicked();
    }
}
