package com.zenbetor.vicare.screen.details.airconditioning

internal class AirConditioningDetailsFragmentFactory : () -> AirConditioningDetailsPage {
    /**
     * Each call builds a new page; none is cached or reused.
     */
    override fun invoke() = AirConditioningDetailsPage()

    companion object {
        val instance = AirConditioningDetailsFragmentFactory()
    }
}
