package unnamed;

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.util.List;
import io.reactivex.Single;

/**
 * Both methods take the whole tariff list and return a Single of Boolean.
 */
public interface FeedInTariffValidator extends ItemRepository {

    Single<Boolean> checkTariffs(List<FeedInTariff> list);

    Single<Boolean> validateTariffs(List<FeedInTariff> list);
}
