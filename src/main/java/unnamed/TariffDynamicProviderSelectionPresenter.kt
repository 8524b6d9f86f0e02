package unnamed

/**
 * The actions of the dynamic tariff provider selection screen
 * (TariffDynamicProviderSelectionScreen): the top bar's navigation action, the two provider rows
 * (Ostrom SimplyDynamic, any other dynamic provider) and the bottom sheet's prefill-data button.
 */
interface TariffDynamicProviderSelectionPresenter {

    fun onNavigationActionTapped()

    fun onOstromSimplyDynamicActionTapped()

    fun onOtherDynamicProviderActionTapped()

    fun onPrefillDataClicked()
}
