package unnamed;

/**
 * The installation's device catalog as the tariffs graph hands it on: ServiceLocator3 exposes it,
 * TariffsComponent takes it from the installation component, and the tariffs factories
 * (ServiceSupplier4, ValueProvider6, DispatchSupplier) return it as a dependency. None of them
 * calls a member on it.
 */
public interface DeviceCatalog {
}
