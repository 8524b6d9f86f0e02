/*
 * Variant of the tariff base price mapper for the volume price screens. It accepts input only when
 * the string is null and the decimal is present, offers no close dialog, and on clear routes to
 * the volume price summary in EDIT mode with the stored start point and currency code.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;

import java.math.BigDecimal;

public final class VolumePriceBasePriceMapper extends TariffBasePriceMapper implements ValueAcceptor {
    public VolumePriceBasePriceMapper(TariffsRouter tariffsRouter, String currencyCode, EditVolumePriceScreenStartedFrom startedFrom, TariffsLocator tariffsLocator, BasePriceSubmitter basePriceSubmitter) {
        super(tariffsRouter, currencyCode, startedFrom, tariffsLocator, basePriceSubmitter);
    }

    @Override
    public final boolean accepts(String str, BigDecimal bigDecimal) {
        return str == null && bigDecimal != null;
    }

    @Override
    public final TariffsBasePriceDetails.ViewState update(TariffsBasePriceDetails.ViewState viewState) {
        // In Kotlin's copy$default, a set mask bit keeps the current value. 1535 is binary
        // 10111111111, so only bit 9 is clear: only the tenth property changes, to the null passed
        // in that position.
        return TariffsBasePriceDetails.ViewState.copy$default(super.update(viewState), null, 0, 0, null, null, null, null, false, false, null, 1535);
    }

    @Override
    public final TariffsCloseDialog getCloseDialog() {
        return null;
    }

    @Override
    public final void clear() {
        this.viewModelRef.navigateToVolumePriceSummary(TariffsBasePriceDetails.ScreenMode.EDIT, this.startedFrom, this.currencyCode);
    }
}
