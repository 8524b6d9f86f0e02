/*
 * Edits the volume price list inside a tariff held by a TariffEditor. The screen type decides
 * which list is used: ordinals 0 and 1 work on the base price's volume prices, and 2 to 4 work on
 * the tiered prices. Each add, remove or update reads the current list through getVolumePrices,
 * builds a new list and passes it to setVolumePrices. That method replaces the editor's tariff
 * with a copy and notifies its listener.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TariffBasePrice;
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class VolumePriceEditor {

    /**
     * Shared editor whose tariff field is overwritten on every change made here.
     */
    public final TariffEditor tariffData;
    public final VolumePriceSummaryScreenType screenType;

    public VolumePriceEditor(TariffEditor tariffData, VolumePriceSummaryScreenType screenType) {
        this.tariffData = tariffData;
        this.screenType = screenType;
    }

    public final void addVolumePrice(BigDecimal priceValue, Integer cutoffThreshold) {
        List<VolumePrice> volumePrices = getVolumePrices();

        // A missing price becomes zero and a missing threshold becomes a minimum volume of 0, so
        // the new entry always carries both values.
        if (priceValue == null) {
            priceValue = BigDecimal.ZERO;
        }

        int minVolume = cutoffThreshold != null ? cutoffThreshold : 0;
        VolumePrice newPrice = new VolumePrice(minVolume, priceValue);
        // plus returns a new list with the entry appended and leaves the current list unchanged.
        setVolumePrices(
                kotlin.collections.CollectionsKt.plus(volumePrices, newPrice)
        );
    }

    public final void removeVolumePrice(int index) {
        List newList;

        // Removing index 0 clears the whole list, not just the first entry; any other index drops
        // only that entry, and an out-of-range index throws IndexOutOfBoundsException.
        if (index == 0) {
            newList = EmptyList.INSTANCE;
        } else {
            ArrayList mutableList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(getVolumePrices());
            mutableList.remove(index);
            newList = mutableList;
        }
        setVolumePrices(newList);
    }

    public final void updateVolumePrice(int index, BigDecimal priceValue, Integer cutoffThreshold) {
        ArrayList mutableList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(getVolumePrices());

        if (priceValue == null) {
            priceValue = BigDecimal.ZERO;
        }

        int minVolume = cutoffThreshold != null ? cutoffThreshold : 0;
        VolumePrice newPrice = new VolumePrice(minVolume, priceValue);
        // set replaces in place, so the index must already exist and the list length stays the
        // same.
        mutableList.set(index, newPrice);
        setVolumePrices(mutableList);
    }

    public final List<VolumePrice> getVolumePrices() {
        switch (screenType.ordinal()) {
            case 0:
            case 1:

                return tariffData.getVolumePrices();
            case 2:
            case 3:
            case 4:

                return tariffData.getVolumePrices2();
            default:
                // An unknown ordinal is reported as unreachable; if reportUnreachable returns, the
                // method returns null.
                ErrorReporter.reportUnreachable();
        }
        return null;
    }

    public final void setVolumePrices(List<VolumePrice> newList) {
        switch (screenType.ordinal()) {
            case 0:
            case 1: {
                Tariff current = tariffData.tariff;
                // Rebuilds the tariff with every component kept except the base price, whose first
                // component becomes the new list while its second is preserved; the new tariff is
                // stored before the listener sees it.
                Tariff tariff = tariffData.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), ((TariffBasePrice) current.getBasePrice()).copy(newList, ((TariffBasePrice) current.getBasePrice()).component2()), current.component14());
                tariffData.listener.onTariffChanged(tariff);
                break;
            }
            case 2:
            case 3:
            case 4: {
                Tariff current = tariffData.tariff;
                // Here the fourteenth component is replaced by TieredPrices wrapping the list, and
                // the thirteenth, the base price, is kept as it was.
                Tariff tariff = tariffData.tariff = current.copy(current.component1(), current.component2(), current.component3(), current.component4(), current.component5(), current.component6(), current.component7(), current.component8(), current.component9(), current.component10(), current.component11(), current.component12(), current.component13(), new TieredPrices(newList));
                tariffData.listener.onTariffChanged(tariff);
                break;
            }
            default:
                ErrorReporter.reportUnreachable();
        }
    }
}
