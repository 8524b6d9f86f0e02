/*
 * Gets and sets the tariff base price billing period held by an implementing object.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod;

public interface BillingPeriodHolder {

    TariffBasePriceBillingPeriod getBillingPeriod();

    void setBillingPeriod(TariffBasePriceBillingPeriod period);
}
