package unnamed

/**
 * The provider SavingsOverviewRedesignedDetailsFragment builds with (provider, 9) and hands to
 * DelegatingSupplier2 as its first provider, which case 3 casts to SwitchingProvider6: the same
 * class, whose case 9 builds the MultiAdapter2 from the installation model manager.
 */
typealias GatewayDerivedProvider = SwitchingProvider6
