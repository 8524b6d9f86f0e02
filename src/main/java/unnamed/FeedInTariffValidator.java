package unnamed;

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.util.List;

/**
 * Both methods take the whole tariff list and return a k9c of Boolean.
 */
public interface FeedInTariffValidator extends ItemRepository {

    k9c<Boolean> checkTariffs(List<FeedInTariff> list);

    k9c<Boolean> validateTariffs(List<FeedInTariff> list);
}
