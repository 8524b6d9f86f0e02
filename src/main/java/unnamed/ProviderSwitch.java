/*
 * Lazy provider that builds one of three objects on each get call, chosen by variant: 0 builds a
 * DhwSavingsCalculatorPresenter, 1 an ErrorLoggingPresenter, and any other value a
 * FeedInTariffResolver. Five providers and one shared InstanceFactory supply the constructor
 * arguments. Each dependency is fetched at the moment of building, so every call yields a new
 * object. The providers play different roles per variant, and the casts throw ClassCastException
 * if the wrong types are wired in.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;

public final class ProviderSwitch implements Lazy2 {
    public final Lazy2 fifthProvider;
    public final Lazy2 firstProvider;
    public final Lazy2 fourthProvider;
    /**
     * Its stored instance is used directly: a SelectionListener3 for variant 0, a Parcelable for
     * variant 1, and a String otherwise.
     */
    public final InstanceFactory sharedArgument;
    public final Lazy2 secondProvider;
    public final Lazy2 thirdProvider;
    public final int variant;

    public ProviderSwitch(int i, InstanceFactory instanceHolder, Lazy2 first, Lazy2 second, Lazy2 third, Lazy2 fourth, Lazy2 fifth) {
        this.variant = i;
        this.firstProvider = first;
        this.sharedArgument = instanceHolder;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    /**
     * Fixes variant 1, the error logging presenter. The shared instance comes last here but second
     * in the other constructor.
     */
    public ProviderSwitch(InstanceFactory first, CommissioningViewProvider second, NavigatorProvider third, Lazy2 fourth, DataSourceProvider fifth, InstanceFactory instanceHolder) {
        this.variant = 1;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sharedArgument = instanceHolder;
    }

    private DhwSavingsCalculatorPresenter createDhwSavingsCalculatorPresenter() {
        // The shared instance goes in second position, between the values of the first and second
        // providers.
        return new DhwSavingsCalculatorPresenter((ResourceStrings2) ((DependencyProvider13) this.firstProvider).get(), (SelectionListener3) this.sharedArgument.instance, (ConnectionManager) ((ValueFactory7) this.secondProvider).get(), (InstallationModelManager) ((InstallationDependencyProvider) this.thirdProvider).get(), (Navigator) ((ServiceProvider2) this.fourthProvider).get(), (CalculatorState) ((ServiceSupplier5) this.fifthProvider).get());
    }

    private ErrorLoggingPresenter createErrorLoggingPresenter() {
        // Arguments are fetched in provider order, first to fifth, with the shared Parcelable
        // last.
        ScreenView2 screenView2 = (ScreenView2) this.firstProvider.get();
        CommissioningView2 commissioningView2 = (CommissioningView2) this.secondProvider.get();
        Navigator navigator = (Navigator) this.thirdProvider.get();
        AccessPointCredentialsFactory accessPointCredentialsFactory = (AccessPointCredentialsFactory) this.fourthProvider.get();
        DataSource2 dataSource2 = (DataSource2) this.fifthProvider.get();
        Parcelable parcelable = (Parcelable) this.sharedArgument.instance;
        return new ErrorLoggingPresenter(screenView2, commissioningView2, navigator, accessPointCredentialsFactory, dataSource2, parcelable);
    }

    private FeedInTariffResolver createFeedInTariffResolver() {
        // The second provider is read as an InstanceFactory, so its stored instance is used
        // directly instead of calling get().
        return new FeedInTariffResolver((TariffSelector) ((IndexedSupplier3) this.firstProvider).get(), (String) this.sharedArgument.instance, (List) ((InstanceFactory) this.secondProvider).instance, (FeedInTextFormatter) ((ServiceFactory11) this.thirdProvider).get(), (PvInverterStrings) this.fourthProvider.get(), (ConnectionLabelFormatter) this.fifthProvider.get());
    }

    @Override
    public final Object get() {
        // Variants other than 0 and 1, including negative values, fall through to the tariff
        // resolver.
        switch (this.variant) {
            case 0:
                return createDhwSavingsCalculatorPresenter();
            case 1:
                return createErrorLoggingPresenter();
            default:
                return createFeedInTariffResolver();
        }
    }
}
