/*
 * Supplies a new overview fragment on every call, as a lambda.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

internal val ActivateFullPotentialOverviewFragmentCreator = {
    ActivateFullPotentialOverviewFragment()
}
