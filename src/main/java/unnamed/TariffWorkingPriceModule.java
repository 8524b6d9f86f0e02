package unnamed;

/**
 * The working price edit screen's Dagger module, handed to DaggerTariffWorkingPriceEditComponent by
 * TariffWorkingPriceEditFragment. It holds nothing. ServiceFactory4's kind-2 constructor takes it
 * (that constructor named it TariffScreenModule, declared nowhere; read as this module, an
 * assumption: nothing in the tree ties the two names); that constructor builds the per-mode price
 * controller from the screen, the mode, the price data, the tariff editor and the feature flags. The
 * rest of its work is not in this tree.
 */
public final class TariffWorkingPriceModule {
}
