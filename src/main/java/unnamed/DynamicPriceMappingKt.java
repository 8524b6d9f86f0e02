/*
 * Converts Everest protocol provider price data into the app's ProviderPriceData. The resolution
 * and price-match enums are translated constant by constant, while base price, additional
 * component and currency are copied as they are. Both translations run before the result is built,
 * so an unmatched constant stops the conversion and no partial object is created.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.providerpricedata.EverestPriceMatchType;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.PriceMatchType;
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData;

import kotlin.jvm.JvmStatic;

public final class DynamicPriceMappingKt {
    @JvmStatic
    public static final ProviderPriceData toProviderPriceData(EverestProviderPriceData $this$toProviderPriceData) {
        Resolution resolution;
        EverestDynamicPriceResolution resolution2 = $this$toProviderPriceData.getResolution();
        // Each Everest resolution maps to the app constant of the same name. A null resolution
        // makes the enum switch throw NullPointerException before any mapping happens.
        switch (resolution2) {
            case Hour:
                resolution = Resolution.Hour;
                break;
            case QuarterHour:
                resolution = Resolution.QuarterHour;
                break;
            case Unknown:
                resolution = Resolution.Unknown;
                break;
            // Reached only for a constant that has no case here. ErrorReporter.noWhenBranchMatched
            // is called and, if it returns, the whole conversion yields null.
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;

        }
        String currency = $this$toProviderPriceData.getCurrency();
        PriceMatchType priceMatchType2;
        EverestPriceMatchType priceMatchType = $this$toProviderPriceData.getPriceMatchType();
        switch (priceMatchType) {
            case Exact:
                priceMatchType2 = PriceMatchType.Exact;
                break;
            case FallbackYear:
                priceMatchType2 = PriceMatchType.FallbackYear;
                break;
            case FallbackZip:
                priceMatchType2 = PriceMatchType.FallbackZip;
                break;
            case Unknown:
                priceMatchType2 = PriceMatchType.Unknown;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
        // The constructor takes its arguments by position: base price, additional component,
        // resolution, currency, then match type.
        return new ProviderPriceData($this$toProviderPriceData.getBasePrice(), $this$toProviderPriceData.getAdditionalPriceComponent(), resolution, currency, priceMatchType2);
    }
}
