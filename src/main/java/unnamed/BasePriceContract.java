/*
 * Declares operations on the base-price details view state, on top of ValueAcceptor, including
 * merging two states into one and checking a state's validity.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;

public interface BasePriceContract extends ValueAcceptor {
    void clear();

    TariffsBasePriceDetails.ViewState merge(TariffsBasePriceDetails.ViewState viewState, TariffsBasePriceDetails.ViewState viewState2);

    TariffsBasePriceDetails.ViewState update(TariffsBasePriceDetails.ViewState viewState);

    boolean isValid(TariffsBasePriceDetails.ViewState viewState);
}
