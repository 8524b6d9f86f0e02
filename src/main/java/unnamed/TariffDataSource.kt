package unnamed

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import io.reactivex.Single

/**
 * Loads the data a tariff screen needs for one tariff type; TariffBasePresenter.withTimeConstraints
 * runs the load with the progress bar and hands the result to its caller.
 */
interface TariffDataSource {

    /**
     * The data for the given tariff type; null means the installation's current type.
     */
    fun loadTariff(tariffType: TariffType?): Single<Result>

    /**
     * What a load delivers; the presenter passes it on without reading it.
     */
    interface Result
}
