package unnamed

import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * TariffsDispatcherProvider(locator, 2) of TariffsCardListingFragment: the TimeZoneProvider2 slot (fifth
 * argument) of TariffsCardListingPresenterFactory, i.e. TariffListingPresenter's TimeZoneProvider2.
 * getFeatureGateway() is the only getter of ServiceLocator3 that gives a TimeZoneProvider2; like the
 * other component getters, a null from the component fails here.
 */
class TariffsDispatcherProvider(val locator: ServiceLocator3, val kind: Int) : Factory<Any> {

    override fun get(): Any = when (kind) {
        2 -> Preconditions.checkNotNullFromComponent(locator.featureGateway)
        else -> throw AssertionError(kind)
    }
}
