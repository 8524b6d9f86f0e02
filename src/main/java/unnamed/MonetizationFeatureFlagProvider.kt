/*
 * Keeps monetization feature flags in a settings store keyed by localStore.key and the current
 * installation. Construction registers a session listener on the auth manager and a lifecycle
 * listener whose onStart calls n. n loads the current user and flat-maps it into a completable
 * that feeds a CompletableSubject. o fetches remote monetization state, for the user or for the
 * active gateway, only when some flag matches its predicate. Otherwise o completes through
 * MonetizationFeatureFlagUpdater with an empty state map.
 */
package unnamed

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.subjects.CompletableSubject
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction

class MonetizationFeatureFlagProvider(
    al: AuthManager,
    val settingsRepository: FeatureFlagRepository,
    lifecycle: PausableLifecycle,
    val featureStateApiFactory: SessionFactory,
    val installationStore: InstallationRepository,
    gc: AppBuildConfiguration,
    w: FeatureFlagStore2,
) : BaseFeatureFlagStore(al, w) {
    init {
        al.addListener(SessionListener(this))

        lifecycle.addListener(
            object : BaseManager() {
                override fun onStart() {
                    this@MonetizationFeatureFlagProvider.n()
                }
            }
        )
    }

    override val primaryStore: PreferenceStore2
        get() {
            // The key has three parts: localStore.key, the gateway id and the installation id.
            // With no pair, String.format writes both ids as "null", for example
            // "MONETIZATION_FEATURE_FLAG_SETTING.<key>.null.null", so every state without an
            // installation shares one store.
            val installationGatewayPair = installationStore.getGatewayPair()
            return if (installationGatewayPair != null) {
                settingsRepository.getConfiguration(
                    "MONETIZATION_FEATURE_FLAG_SETTING.%s.%s.%s".format(
                        localStore.key,
                        installationGatewayPair.gatewayId,
                        installationGatewayPair.installationId
                    )
                )
            } else {
                settingsRepository.getConfiguration(
                    "MONETIZATION_FEATURE_FLAG_SETTING.%s.%s.%s".format(
                        localStore.key,
                        null,
                        null
                    )
                )
            }
        }

    override val logger: TaggedLogger
        get() = LOG_TAG

    fun n(): CompletableSubject {
        // The subject is subscribed to the chain before it is returned, and a CompletableSubject
        // keeps its terminal event, so callers that subscribe later still see completion or error.
        val subcase = CompletableSubject.create()
        installationStore
            .getCurrentUser()
            .flatMapCompletable(ErrorMapper(MultiActionFunction2(this, 21), 26))
            .subscribe(subcase)
        return subcase
    }

    fun o(
        list: List<FeatureFlag>,
        z: Boolean,
        list1: List<FeatureFlag>
    ): Completable? {
        return if (list.stream().anyMatch(PredicateAdapter(ResultMapper6(19), 2))) {
            val featureStateApi = featureStateApiFactory.create(localStore.getSession())
            val featureState =
                if (z) {
                    featureStateApi.getMonetizationFeatureStateForUser()
                } else {
                    val gatewayId = installationStore.getGatewayId()
                    if (gatewayId != null) {
                        featureStateApi.getMonetizationFeatureStateForInstallation(gatewayId)
                    } else {
                        Checks2.throwIllegalArgument("Active installation id is required")
                        return null
                    }
                }
            // Both flag lists and this provider are handed to the callback, so the fetched state
            // is combined with the lists there.
            featureState.flatMapCompletable(DelegatingCallback(SwitchLambda2(this, list1, list, 6), 3))
        } else {
            CompletableFromAction(MonetizationFeatureFlagUpdater(list, list1, this, emptyMap()))
        }
    }

    companion object {
        val LOG_TAG =
            TaggedLogger("MonetizationFeatureFlagProvider")
    }
}
