/*
 * Mutable contract for a tariff price entry: a label plus a read-write rate, working price type
 * and dynamic price.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;

import java.math.BigDecimal;

public interface TariffPriceData {
    String getLabel();

    BigDecimal getRate();

    void setWorkingPriceType(TariffWorkingPriceType type);

    TariffWorkingPriceType getWorkingPriceType();

    void setDynamicPrice(DynamicPrice dynamicPrice);

    void setRate(BigDecimal rate);

    DynamicPrice getDynamicPrice();
}
