/*
 * Dagger factory that builds a fresh screen state object on each get, chosen by the Mode held in
 * modeHolder. EditFromTariffSummary gives a TariffSummaryAction, AddFromTariffSummary a
 * TimeBasedSummaryAction, and Default a TariffSchedulePresenter that also takes the price
 * provider, the tariff type and the feature flags. All holders and factories are read before the
 * switch, so each get asks every provider regardless of mode.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

import kotlin.jvm.functions.Function0;
import dagger.internal.Factory;

public final class TariffTimeBasedStateProvider implements Factory {
    public final IndexedSupplier3 loaderProvider;
    public final Factory<TariffScheduleView> tariffProvider;
    public final Factory<TariffEditor> tariffDataProvider;
    public final Factory<TariffScreenArgs> unitProvider;
    public final Factory<VolumePriceProvider> priceProvider;
    public final InstanceHolder stateHolder;
    public final InstanceHolder modeHolder;
    public final InstanceHolder actionProvider;
    public final InstanceHolder titleHolder;

    public TariffTimeBasedStateProvider(TariffSummaryModule module, InstanceHolder stateHolder, InstanceHolder modeHolder, Factory tariffProvider, InstanceHolder actionProvider, Factory unitProvider, Factory priceProvider, InstanceHolder titleHolder, Factory tariffDataProvider, IndexedSupplier3 loaderProvider) {
        this.stateHolder = stateHolder;
        this.modeHolder = modeHolder;
        this.tariffProvider = tariffProvider;
        this.actionProvider = actionProvider;
        this.unitProvider = unitProvider;
        this.priceProvider = priceProvider;
        this.titleHolder = titleHolder;
        this.tariffDataProvider = tariffDataProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        // Holders supply fixed instances that are cast to the expected types; a wrong stored type
        // fails with ClassCastException.
        TariffScheduleView2 view = (TariffScheduleView2) this.stateHolder.instance;
        TariffTimeBasedSummaryScreen.Mode mode = (TariffTimeBasedSummaryScreen.Mode) this.modeHolder.instance;
        TariffScheduleView scheduleView = this.tariffProvider.get();
        Function0 action = (Function0) this.actionProvider.instance;
        TariffScreenArgs screenArgs = this.unitProvider.get();
        VolumePriceProvider volumePriceProvider = this.priceProvider.get();
        String title = (String) this.titleHolder.instance;
        TariffEditor tariffEditor = this.tariffDataProvider.get();
        FeatureFlagManager featureFlagManager = (FeatureFlagManager) this.loaderProvider.get();
        // A null mode makes the switch throw NullPointerException before any branch runs.
        switch (mode) {
            case EditFromTariffSummary:
                return new TariffSummaryAction(view, scheduleView, action, screenArgs, title);
            case AddFromTariffSummary:
                return new TimeBasedSummaryAction(view, scheduleView, action, screenArgs, title);
            case Default:
                // Only this branch reads the tariff type, calling getTariffType on the editor
                // here.
                return new TariffSchedulePresenter(volumePriceProvider, view, scheduleView, title, tariffEditor.getTariffType(), featureFlagManager);
            default:
                // Reached only for a Mode constant not listed above.
                ErrorReporter.throwNoWhenBranch();
                return null;
        }
    }

}
