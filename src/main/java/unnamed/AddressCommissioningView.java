package unnamed;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;

/**
 * Commissioning view combining FragmentContext and Component, with access to its address
 * presenter.
 */
public interface AddressCommissioningView extends FragmentContext, Component {

    String getViewId();

    /**
     * Provides the address commissioning presenter.
     *
     * @return AddressCommissioningPresenter instance.
     */
    AddressCommissioningPresenter getAddressPresenter();

    /**
     * The environment flow mapper of the app component (AppComponent.getEnvironmentFlowMapper);
     * AddressCommissioningModule's ViewFactory hands it to the address form presenter.
     */
    EnvironmentFlowMapper environmentFlowMapper();
}
