package unnamed;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

/**
 * Choices of the tariff type selector: a consumption tariff of the given type, or the feed-in
 * tariff.
 */
public interface TariffsTypeSelectorCallbacks {
    void onFeedInSelected();

    void onTypeSelected(TariffType type);
}
