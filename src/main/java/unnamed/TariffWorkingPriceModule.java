package unnamed;

/**
 * The working price edit screen's Dagger module, handed to DaggerTariffWorkingPriceEditComponent by
 * TariffWorkingPriceEditFragment. It holds nothing. Read as the TariffScreenModule that
 * ServiceFactory4's kind-2 constructor takes (an assumption: nothing in the tree ties the two
 * names); that constructor builds the per-mode price controller from the screen, the mode, the price
 * data, the tariff editor and the feature flags. The rest of its work is not in this tree.
 */
public final class TariffWorkingPriceModule {
}
