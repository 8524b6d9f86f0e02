/*
 * Builds a new TransportFactory on each get(), combining two freshly created helpers with values
 * drawn from three injected providers.
 */
package unnamed;

public final class ViewModelFactory6 implements javax.inject.Provider {
    public final WorkerFactory dataProvider;
    public final SchedulerProvider schedulerProvider;
    public final ReportServiceFactory eventSchedulerProvider;

    public ViewModelFactory6(WorkerFactory dataProvider, ReportServiceFactory eventSchedulerProvider, SchedulerProvider schedulerProvider) {
        this.dataProvider = dataProvider;
        this.eventSchedulerProvider = eventSchedulerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        PairingHelper eventFactory = new PairingHelper();
        ComposeSpacer supplier = new ComposeSpacer();
        // The providers are queried in the order data, event scheduler, scheduler. Each result is
        // cast to the type the TransportFactory constructor takes, so a provider returning another
        // type throws ClassCastException.
        ViewModelFactoryData requestedData = (ViewModelFactoryData) this.dataProvider.get();
        EventScheduler createEvent = (EventScheduler) this.eventSchedulerProvider.get();
        SchedulerHolder2 scheduler = (SchedulerHolder2) this.schedulerProvider.get();
        return new TransportFactory(eventFactory, supplier, requestedData, createEvent, scheduler);
    }
}
