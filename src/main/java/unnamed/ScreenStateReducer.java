/*
 * Builds the next screen state, or runs one UI step, from captured values, chosen by a fixed case
 * number. Case 0 refreshes the bundle details state, case 1 handles a tariff save error, and every
 * other value rebuilds the contract-data state with new date errors.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;

import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenStateReducer implements Function1 {

    public final int caseId;
    public final Object target;
    /**
     * inIcons and outIcons hold different captured objects per case: the item list and icon URL
     * list in case 0, the error text and tariff view in case 1, and the presenter and validation
     * data otherwise.
     */
    public final Object inIcons;
    public final Object outIcons;

    public ScreenStateReducer(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.inIcons = obj2;
        this.outIcons = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                BundleDetailsViewModel bundleDetailsViewModel = (BundleDetailsViewModel) this.target;
                List items = (List) this.inIcons;
                ArrayList iconUrls = (ArrayList) this.outIcons;
                MonetizationPackageBundleDetails.ScreenState viewState = bundleDetailsViewModel.getViewState();
                MonetizationPackageBundleDetails.Args args = bundleDetailsViewModel.args;
                // The month count comes from parsing bundleName as an ISO-8601 java.time Period.
                // For example, "P1Y6M" gives 18, and days are ignored. Text that is not such a
                // period throws DateTimeParseException. Icon URLs are joined with the localized
                // and-word between spaces, with no limit on their number.
                return MonetizationPackageBundleDetails.ScreenState.copy$default(viewState, false,
                        (int) Period.parse(args.bundleName).toTotalMonths(),
                        kotlin.collections.CollectionsKt.joinToString(iconUrls, StringBuilders.concat(" ",
                                        bundleDetailsViewModel.resources.getString(com.zenbetor.vicare.R.string.common_and),
                                        " "), "", "", -1, "...", null),
                        args.sourceScreen, items, false, null, 193);
            case 1:
                AbstractScreenPresenter tariffBasePresenter = (TariffBasePresenter) this.target;
                String error = (String) this.inIcons;
                EnabledListener actions = (TariffsView2) this.outIcons;
                // The error goes to the presenter first. Then the save button is shown on the
                // presenter's own view, and the captured view is disabled.
                tariffBasePresenter.handleError(error);
                ((TariffsView2) tariffBasePresenter.view).showSaveButton();
                actions.setEnabled3(false);
                return Unit.INSTANCE;
            default:
                TariffsContractData.ViewState viewState2 = (TariffsContractData.ViewState) this.target;
                StateViewModel operations = (TariffsContractDataPresenter) this.inIcons;
                TariffsContractData.ValidationData validationData = (TariffsContractData.ValidationData) this.outIcons;
                // The validation data starts from the presenter's current view state, not from
                // viewState2. Only startError and endError are taken from the captured validation
                // data.
                return TariffsContractData.ViewState.copy$default(viewState2, false, null, 0,
                        null, null, null, null, null, null, false, null, null, false, false,
                        null,
                        TariffsContractData.ValidationData.copy$default(
                                ((TariffsContractData.ViewState) operations.getViewState()).validationData, null, null, null,
                                validationData.startError, validationData.endError, 7),
                        0, null, 491519);
        }
    }
}
