package unnamed

/**
 * The ServiceLocator3 binding TariffsDiscountOptionSelectionFragment reads with (component, 4) and
 * hands to ScreenModelFactory2 at the parameter typed ConnectionManagerProvider: the same class, which
 * returns the component's ConnectionManager.
 */
typealias DiscountProvider = ConnectionManagerProvider
