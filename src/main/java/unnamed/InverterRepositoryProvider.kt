package unnamed

/**
 * The ServiceLocator3 binding TariffsFeedinListingFragment reads with (component, 5) and hands to its
 * presenter, whose parameter at that position is a ConnectionManager: ConnectionManagerProvider, which
 * returns ServiceLocator3.getConnectionManager() at every index.
 */
typealias InverterRepositoryProvider = ConnectionManagerProvider
