/*
 * Shows network error codes, with a matching description, for the HMI type selected in the shared
 * NetworkCommissioningPresenter. showErrorCodes sets the title, picks an error list and then a
 * description by that type, and enables the button only for Vitopure. When connected with an
 * S-series or VitosetAqua type, it also shows success. The same presenter is handed to the base
 * class and is read for the selected type up to four times in one call. The other callbacks
 * forward straight to the view's loading and error display.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;

import java.util.List;

import kotlin.collections.EmptyList;

public final class E3ErrorCodesPresenter extends ScreenPresenterBase3<NetworkErrorView2> implements NetworkErrorListPresenter {
    /**
     * Fixed in the constructor and only returned through getListKey.
     */
    public final String listKey;
    public final NetworkCommissioningPresenter presenter;

    public E3ErrorCodesPresenter(ComposedContract composedContract, NetworkCommissioningPresenter networkCommissioningPresenter) {
        super((NetworkErrorView2) composedContract, networkCommissioningPresenter);
        this.presenter = networkCommissioningPresenter;
        this.listKey = "onb_wifi_e3s2_error_codes_list";
    }

    @Override
    public final String getListKey() {
        return this.listKey;
    }

    /**
     * Closing shows the loading indicator, and onRetry hides it again.
     */
    @Override
    public final void onClose() {
        ((NetworkErrorView2) this.view).showLoading();
    }

    @Override
    public final void onErrorSelected(E3NetworkError error) {
        ((NetworkErrorView2) this.view).showError(error);
    }

    @Override
    public final void onRetry() {
        ((NetworkErrorView2) this.view).hideLoading();
    }

    @Override
    public final void showErrorCodes() {
        List list;
        NetworkErrorView2 networkErrorView2 = (NetworkErrorView2) this.view;
        networkErrorView2.applyStringLocator(new StringResourceLocator(R.string.common_error_Title));
        NetworkCommissioningPresenter networkCommissioningPresenter = this.presenter;
        NetworkCommissioningPresenter.E3HmiChoice selectedHmiType = networkCommissioningPresenter.getSelectedHmiType();
        // A null selection is logged as an exception but still produces an empty list, so the view
        // is given a list to show.
        if (selectedHmiType == null) {
            this.logger.logException(new LoggingException("Not supported case, selectedHmiType equals: " + selectedHmiType));
            list = EmptyList.INSTANCE;
        } else {
            // Example mappings: S1, S2, S3, SE and VitosetAqua share s2Errors, while Vitopure, Scu
            // and AirConditioning get an empty list.
            switch (selectedHmiType) {
                case ViAirFS:
                    list = NetworkErrorLists.vitoAirErrors;
                    break;
                case ViAirCT:
                    list = NetworkErrorLists.vitoAirCtErrors;
                    break;
                case MPK:
                    list = NetworkErrorLists.mpkErrors;
                    break;
                case Vitovent:
                    list = NetworkErrorLists.vitoConnectVErrors;
                    break;
                case Vitopure:
                case Scu:
                    list = EmptyList.INSTANCE;
                    break;
                case S3:
                case S2:
                case S1:
                case SE:
                case VitosetAqua:
                    list = NetworkErrorLists.s2Errors;
                    break;
                case AirConditioning:
                    list = EmptyList.INSTANCE;
                    break;
                default:
                    // A constant that no case lists reaches noWhenBranchMatched, and the method
                    // returns before showErrors.
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
        }
        networkErrorView2.showErrors(list);
        NetworkCommissioningPresenter.E3HmiChoice descriptionHmiType = networkCommissioningPresenter.getSelectedHmiType();
        StringLocator stringResourceLocator;
        // Scu is grouped with null here, so it is logged and gets a locator with resource id 0. In
        // the list step above, Scu got an empty list without any logging.
        if (descriptionHmiType == null || descriptionHmiType == NetworkCommissioningPresenter.E3HmiChoice.Scu) {
            this.logger.logException(new LoggingException("Not supported case, selectedHmiType equals: " + descriptionHmiType));
            stringResourceLocator = new StringResourceLocator(0);
        } else {
            switch (descriptionHmiType) {
                case ViAirCT:
                case ViAirFS:
                case Vitovent:
                    stringResourceLocator = new StringResourceLocator(R.string.screen_vito_air_network_error_codes_description);
                    break;
                case MPK:
                    stringResourceLocator = new StringResourceLocator(R.string.screen_mpk_network_error_codes_description);
                    break;
                case Vitopure:
                    // The Vitopure description is parameterised with the company name string
                    // resource.
                    stringResourceLocator = new ParameterisedIntStringResourceLocator(R.string.e3_vitopure_error_description_brand_any,
                            CollectionUtils.listOf(R.string.company_name));
                    break;
                case S3:
                case S2:
                case S1:
                case SE:
                case VitosetAqua:
                    stringResourceLocator = new StringResourceLocator(R.string.screen_e3_s2_error_codes_description);
                    break;
                // AirConditioning uses the S-series description even though its error list is
                // empty.
                case AirConditioning:
                    stringResourceLocator = new StringResourceLocator(R.string.screen_e3_s2_error_codes_description);
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
        }
        networkErrorView2.showMessage(stringResourceLocator);
        // The button is enabled only when the selected type is Vitopure.
        networkErrorView2.setButtonEnabled(networkCommissioningPresenter.getSelectedHmiType() == NetworkCommissioningPresenter.E3HmiChoice.Vitopure);
        // Success is shown only when connected and the type is one of the five S-series or
        // VitosetAqua values. There is no else branch, so this method never hides success.
        if (networkCommissioningPresenter.isConnected()) {
            NetworkCommissioningPresenter.E3HmiChoice successHmiType = networkCommissioningPresenter.getSelectedHmiType();
            if (successHmiType != null && kotlin.collections.ArraysKt.toSet(new NetworkCommissioningPresenter.E3HmiChoice[]{NetworkCommissioningPresenter.E3HmiChoice.S3,
                    NetworkCommissioningPresenter.E3HmiChoice.S2, NetworkCommissioningPresenter.E3HmiChoice.S1,
                    NetworkCommissioningPresenter.E3HmiChoice.SE,
                    NetworkCommissioningPresenter.E3HmiChoice.VitosetAqua}).contains(successHmiType)) {
                networkErrorView2.showSuccess();
            }
        }
    }
}
