/*
 * Supplies new AirConditioningDetailsFragment objects through a function-typed factory with one
 * shared instance.
 */
package com.zenbetor.vicare.screen.details.airconditioning

internal class AirConditioningDetailsFragmentFactory : () -> AirConditioningDetailsFragment {
    /**
     * Each call builds a fresh fragment and caches nothing.
     */
    override fun invoke() = AirConditioningDetailsFragment()

    companion object {
        val instance = AirConditioningDetailsFragmentFactory()
    }
}
