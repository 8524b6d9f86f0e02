package unnamed

import com.zenbetor.vicare.service.cta.CtaManager.Companion.CtaType
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.viconnect.logic.user.value.Address
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable

/**
 * Sync step of CtaManagerImpl (DispatchingFunction1 kind 4), deferred until subscription for the
 * active installation's address. Kind 0, the only one built: stores the JuneEnergy CTA state,
 * shown while its feature flag is on, the installation lies in one of JUNE_ENERGY_COUNTRIES and
 * the account did not close it.
 */
class CtaAddressSupplier(
    private val kind: Int,
    private val manager: CtaManagerImpl,
    private val address: Address,
) : Callable<CompletableSource> {

    override fun call(): CompletableSource {
        val offered = manager.configRepository.getBooleanValue(FeatureFlag.ShowJuneEnergyFlag.INSTANCE) &&
            address.countryCode in JUNE_ENERGY_COUNTRIES
        manager.storeState(CtaType.JuneEnergy, offered)
        return Completable.complete()
    }

    companion object {
        /**
         * The country list of CtaManager's B2C June Energy sync, where it is one condition beside a
         * TIMA gateway and the user's address; here it stands alone (an assumption: the tree gives
         * this step no other rule).
         */
        private val JUNE_ENERGY_COUNTRIES = listOf("BE")
    }
}
