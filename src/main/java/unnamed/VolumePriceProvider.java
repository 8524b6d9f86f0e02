/*
 * Tariff store that also exposes its volume prices and can set a single price given as a
 * BigDecimal.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.math.BigDecimal;
import java.util.List;

public interface VolumePriceProvider extends TariffStore, BillingPeriodHolder {
   List<VolumePrice> getVolumePrices();

   void setSingleVolumePrice(BigDecimal price);
}
