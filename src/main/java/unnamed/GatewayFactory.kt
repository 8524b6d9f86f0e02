package unnamed

/**
 * ImportScheduleSourceFragment builds it with (the session's InstallationGatewayProvider, 4) for the
 * presenter's second slot, ImportScheduleSourcePresenter(.., InstallationModelManager ..). Every
 * declared (InstallationGatewayProvider, int) provider whose kind 4 gives an InstallationModelManager
 * (InstallationModelProvider, InstallationDependencyProvider, DependencyProvider18, ManagerProvider6,
 * ManagerSupplier2, ServiceFactory8, ServiceSupplier5) returns the component's
 * getInstallationModelManager(), so the choice among them changes nothing.
 */
typealias GatewayFactory = InstallationModelProvider
