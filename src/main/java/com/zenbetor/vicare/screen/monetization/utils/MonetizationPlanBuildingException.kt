/*
 * Groups two exception types: one wraps a cause, the other carries none.
 */
package com.zenbetor.vicare.screen.monetization.utils

sealed class MonetizationPlanBuildingException {
    class CouldNotFetchPlansException(throwable: Throwable) : Exception(throwable)

    class PlanDoesNotExistException() : Exception()
}
