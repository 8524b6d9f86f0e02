/*
 * Pairs a LegalDocument with a UserRole through one shared, stateless two-argument function
 * object, so callers can reuse INSTANCE instead of creating a new lambda each time.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.user.value.UserRole

internal class NavigateToOldSoftwareUpdatePair : Function2<LegalDocument, UserRole, Pair<LegalDocument, UserRole>> {
    companion object {
        val INSTANCE = NavigateToOldSoftwareUpdatePair()
    }

    override fun invoke(p1: LegalDocument, p2: UserRole): Pair<LegalDocument, UserRole> {
        return Pair(p1, p2)
    }
}
