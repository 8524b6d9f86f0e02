package unnamed;

/**
 * Navigation of the tariff settings screens that TariffDynamicProviderSelectionContent needs: the
 * toolbar's back arrow calls navigateUp to leave the dynamic provider selection.
 */
public interface TariffSettingsNavigator {
    void navigateUp();
}
