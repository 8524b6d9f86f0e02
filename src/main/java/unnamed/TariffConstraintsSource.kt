package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import io.reactivex.Observable

/**
 * The bounds a tariff's contract start date must keep. TariffsContractDataPresenter takes only
 * the first value (firstOrError) and checks the start date against minConstraints' start and
 * maxConstraints' end; either may be missing.
 */
interface TariffConstraintsSource {

    fun getConstraints(): Observable<Constraints>

    data class Constraints(
        val minConstraints: TimeConstraints?,
        val maxConstraints: TimeConstraints?,
    )
}
