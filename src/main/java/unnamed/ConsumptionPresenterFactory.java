package unnamed;

import com.zenbetor.vicare.screen.consumption.ConsumptionPresenter;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenView;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import javax.inject.Provider;

/**
 * Builds the ConsumptionPresenter from the providers ConsumptionPercentageFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class ConsumptionPresenterFactory implements Provider<ConsumptionPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;

    public ConsumptionPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public ConsumptionPresenter get() {
        return new ConsumptionPresenter(
                (ConsumptionScreenView) p0.get(),
                (NavigationManager) p1.get(),
                (ConsumptionScreen.Arguments) p2.get(),
                (DomainAnalysisProperty) p3.get(),
                (AnalysisDataRepository) p4.get(),
                (ConsumptionScreenDescriptor) p5.get(),
                (GatewayDeviceQuery) p6.get());
    }
}
