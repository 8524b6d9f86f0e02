/*
 * Decides whether a monetization feature can be reached through a paid plan by combining the
 * current user's role with the monetization state, which is fetched with force = true. Both public
 * methods read the user from InstallationRepository and the state from MonetizationManager. They
 * then pick a package with findPackageWithFeatureState, which scans the package list in order.
 * isFeatureAvailableBehindPaidPlan keeps only Plus or Pro packages ranked above the current state
 * and reduces the result to MonetizationAccess. The details-params method resolves a package, asks
 * the navigator for screen params and resources, and wraps them in PlanAccess. Users whose role
 * lacks monetization access fall back to PayG.
 */
package com.zenbetor.vicare.screen.monetization.freemium

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationPackage
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import unnamed.InstallationRepository
import unnamed.MonetizationFeatureNavigator
import unnamed.MonetizationPackageInformation

class FreemiumManager(
    private val installationRepository: InstallationRepository,
    private val monetizationManager: MonetizationManager,
    private val navigator: MonetizationFeatureNavigator,
    private val locator: MonetizationLocator,
) {

    /**
     * Result of isFeatureAvailableBehindPaidPlan: either the package information that unlocks the
     * feature or NotAvailable.
     */
    sealed interface MonetizationAccess {
        data class BehindPlan(
            val monetizationPackageInformation: MonetizationPackageInformation
        ) : MonetizationAccess

        data object NotAvailable : MonetizationAccess
    }

    /**
     * Lets callers test availability and read params and resources without casting.
     * NotAvailablePlanAccess answers false and null for all of them, while
     * getParamsForMonetizationFeatureDetailsForLockedOwnedFeature builds BehindPlanAccess in both
     * of its branches.
     */
    sealed interface PlanAccess {
        val params: MonetizationFeatureDetailsParams?
        fun isAvailable(): Boolean
        fun getResources(): MonetizationLocator.PlanResources?

        data class BehindPlanAccess(
            override val params: MonetizationFeatureDetailsParams,
            val monetizationPackageInformation: MonetizationPackageInformation,
            val planResources: MonetizationLocator.PlanResources,
        ) : PlanAccess {
            override fun isAvailable(): Boolean = true
            override fun getResources(): MonetizationLocator.PlanResources? = planResources
        }

        data object NotAvailablePlanAccess : PlanAccess {
            override val params: MonetizationFeatureDetailsParams?
                get() = null
            override fun isAvailable(): Boolean = false
            override fun getResources(): MonetizationLocator.PlanResources? = null
        }
    }


    companion object {
        /**
         * Drops packages with available false unless includeUnavailable is set, then applies
         * predicate. It returns the first remaining package that has a supported state for the
         * feature, or null if none does. An empty states array accepts any supported configuration
         * state. Example: current rank 1, packages A (rank 1) and B (rank 2), predicate "rank
         * greater than current": A is filtered out, so B is returned if it supports the feature,
         * otherwise null.
         */
        internal fun findPackageWithFeatureState(
            information: List<MonetizationPackageInformation>,
            feature: MonetizationFeature,
            states: Array<out MonetizationFeatureConfigurationState>,
            includeUnavailable: Boolean,
            predicate: (MonetizationPackageInformation) -> Boolean,
        ): MonetizationPackageInformation? {
            return information
                .filter { it.available || includeUnavailable }
                .filter { predicate(it) }
                .firstOrNull { info ->
                    info
                        .getFeatureStates(feature)
                        .any { featureState ->
                            featureState.isSupported && (states.isEmpty() || featureState.configurationState in states)
                        }
                }
        }
    }

    fun isFeatureAvailableBehindPaidPlan(
        feature: MonetizationFeature,
        vararg states: MonetizationFeatureConfigurationState,
        includeUnavailable: Boolean = false,
    ): Single<MonetizationAccess> {
        // Zip waits for both the user role and the state lookup, so an error from either one fails
        // the whole Single.
        return Single.zip(
            installationRepository.getCurrentUser().map(UserRole::canAccessMonetization),
            monetizationManager.getMonetizationState(force = true).map { monetizationState ->
                monetizationState to findPackageWithFeatureState(
                    information = monetizationState.monetizationPackages,
                    feature = feature,
                    states = states,
                    includeUnavailable = includeUnavailable,
                ) { info ->
                    info.monetizationPackage.rank > monetizationState.rank
                }
            },
            BiFunction { hasMonetizationAccess, (monetizationState, packageInformation) ->
                hasMonetizationAccess to (monetizationState to packageInformation)
            },
        ).flatMap<MonetizationAccess> { (isPatron, monetizationStateAndPackage) ->
            when {
                // For a user with monetization access, a missing package is reported as an
                // IllegalStateException error, not as NotAvailable.
                isPatron -> {
                    if (monetizationStateAndPackage.second == null) {
                        Single.error(IllegalStateException("monetization package not found!"))
                    } else {
                        // The null check just above makes the !! here unable to throw.
                        Single.just(
                            MonetizationAccess.BehindPlan(monetizationStateAndPackage.second!!)
                        )
                    }
                }

                else -> {
                    Single.just(MonetizationAccess.NotAvailable)
                }
            }
        }.flatMap<MonetizationAccess> { monetizationAccess ->
            if (monetizationAccess is MonetizationAccess.BehindPlan && isNeededPackageAvailable(monetizationAccess)) {
                Timber.d("${this::class.java.simpleName}: needed package ${monetizationAccess.monetizationPackageInformation.productId} is available $monetizationAccess")
                Single.just(
                    when (monetizationAccess.monetizationPackageInformation.monetizationPackage) {
                        is MonetizationPackage.Plus -> MonetizationAccess.BehindPlan(monetizationPackageInformation = monetizationAccess.monetizationPackageInformation)
                        is MonetizationPackage.Pro -> MonetizationAccess.BehindPlan(monetizationPackageInformation = monetizationAccess.monetizationPackageInformation)
                        else -> MonetizationAccess.NotAvailable
                    }
                )
            } else {
                Timber.d("${this::class.java.simpleName}: needed package is not available $monetizationAccess")
                Single.just(MonetizationAccess.NotAvailable)
            }
        }
    }

    /**
     * True only for BehindPlan whose package is Plus or Pro; used as the gate in
     * isFeatureAvailableBehindPaidPlan's second stage.
     */
    private fun isNeededPackageAvailable(monetizationAccess: MonetizationAccess): Boolean =
        when (monetizationAccess) {
            is MonetizationAccess.NotAvailable -> {
                false
            }

            is MonetizationAccess.BehindPlan -> {
                when {
                    monetizationAccess.monetizationPackageInformation.monetizationPackage is MonetizationPackage.Plus -> true
                    monetizationAccess.monetizationPackageInformation.monetizationPackage is MonetizationPackage.Pro -> true
                    else -> {
                        false
                    }
                }
            }
        }

    /**
     * Resolves feature-details screen params for a feature that is locked. It first searches for a
     * higher-ranked package and, if none is found, for one with the same rank as the current
     * state. This lets a feature covered by the user's current rank still resolve to a package.
     */
    fun getParamsForMonetizationFeatureDetailsForLockedOwnedFeature(
        feature: MonetizationFeature,
        vararg states: MonetizationFeatureConfigurationState,
        includeUnavailable: Boolean = false,
    ): Single<PlanAccess> {
        return installationRepository.getCurrentUser().map(UserRole::canAccessMonetization)
            .flatMap { isPatron ->
                when {
                    // Only this branch loads monetization state; the non-access branch below never
                    // calls getMonetizationState.
                    isPatron -> monetizationManager.getMonetizationState(force = true)
                        .map { monetizationState ->
                            monetizationState to monetizationState.monetizationPackages
                        }.map { (monetizationState, information) ->
                            monetizationState to (findPackageWithFeatureState(
                                information = information,
                                feature = feature,
                                states = states,
                                includeUnavailable = includeUnavailable,
                            ) { info ->
                                info.monetizationPackage.rank > monetizationState.rank
                            } ?: findPackageWithFeatureState(
                                information = information,
                                feature = feature,
                                states = states,
                                includeUnavailable = includeUnavailable,
                            ) { info -> info.monetizationPackage.rank == monetizationState.rank }
                            )
                        }.flatMap<PlanAccess> { (_, monetizationPackageInformation) ->
                            if (monetizationPackageInformation == null) {
                                // Reached only when neither the higher-rank nor the same-rank
                                // search found a package.
                                Single.error(IllegalStateException("monetization package not found!"))
                            } else {
                                // The package's runtime class simple name is the key the navigator
                                // receives, so a Pro instance is passed as its nested class name.
                                navigator.getParamsForFeatureDetails(
                                    packageName = monetizationPackageInformation.monetizationPackage::class.java.simpleName,
                                    feature = feature,
                                ).map { (params, resources) ->
                                    PlanAccess.BehindPlanAccess(
                                        params = params,
                                        monetizationPackageInformation = monetizationPackageInformation,
                                        planResources = resources,
                                    )
                                }
                            }
                        }
                    else -> {
                        // Users without monetization access always get PayG: its class name goes
                        // to the navigator and monetizationManager.getPayG() supplies the package
                        // information.
                        Timber.d("${javaClass.simpleName}: locked according to ${MonetizationPackage.PayG::class.java.simpleName}")
                        navigator.getParamsForFeatureDetails(
                            packageName = MonetizationPackage.PayG::class.java.simpleName,
                            feature = feature,
                        ).map { (params, resources) ->
                            PlanAccess.BehindPlanAccess(
                                params = params,
                                monetizationPackageInformation = monetizationManager.getPayG(),
                                planResources = resources,
                            )
                        }
                    }
                }
            }
    }
}
