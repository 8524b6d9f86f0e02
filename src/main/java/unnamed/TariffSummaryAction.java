/*
 * Step for the time-based tariff summary screen. On start it reads the current view state: with
 * more than one price slot, the host moves to the next step; otherwise the host opens the editor
 * on the tariff's schedule. Stopping does nothing, and releasing closes the host.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import kotlin.jvm.functions.Function0;

public final class TariffSummaryAction extends HostedScreen {
    public final Function0<TariffTimeBasedSummaryScreen.ViewState> stateProvider;
    public final TariffScreenArgs tariff;

    public TariffSummaryAction(TariffScheduleView2 host, TariffScheduleView view, Function0<TariffTimeBasedSummaryScreen.ViewState> stateProvider, TariffScreenArgs tariff, String name) {
        super(host, view, name);
        this.stateProvider = stateProvider;
        this.tariff = tariff;
    }

    @Override
    public final void onStart() {
        TariffTimeBasedSummaryScreen.ViewState state = stateProvider.invoke();
        // For example, a pricesCount of 2 goes to the next step, while 0 or 1 opens the editor.
        boolean hasMultiplePriceSlots = state.pricesCount > 1;
        TariffScheduleView2 currentHost = host;
        if (hasMultiplePriceSlots) {
            currentHost.showNextStep();
            return;
        }
        currentHost.showEditor(tariff.schedule);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void release() {
        host.close();
    }
}
