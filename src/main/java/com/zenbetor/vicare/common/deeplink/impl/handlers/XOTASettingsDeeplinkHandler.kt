/*
 * Picks and runs the navigation for an OTA settings deeplink as a Completable. When the feature
 * flag is on, it navigates straight to OTASettings. Otherwise it loads the last legal document for
 * the installation id and pairs it with the user role, then navigates to GlobalOTAUpdateScreen
 * with both. If either value is missing, nothing navigates and the Completable just completes.
 */
package com.zenbetor.vicare.common.deeplink.impl.handlers

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeFlatten
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.FlowSource
import unnamed.InstallationRepository
import unnamed.LegalDocumentRepository
import unnamed.NavigationManager
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable
import io.reactivex.internal.operators.maybe.MaybePeek
import unnamed.TaggedLogger
import io.reactivex.Completable
import io.reactivex.Maybe

class XOTASettingsDeeplinkHandler(
    private val navigator: NavigationManager,
    private val userService: InstallationRepository,
    private val legalService: LegalDocumentRepository,
    private val featureFlags: FeatureFlagManager,
    private val session: Session
) : FlowSource {

    companion object {
        private val log = TaggedLogger("XOTASettingsDeeplinkHandler")
    }

    override fun flow(): Completable {

        // The flag is read when flow() is called, not when the Completable is subscribed.
        if (featureFlags.getBooleanValue(FeatureFlag.NewXOtaUpdateFlag.INSTANCE)) {
            return io.reactivex.Completable.fromAction { navigator navigateTo OTASettings }
        }

        // Empty installation ids are filtered out, so the document lookup runs only for a
        // non-empty id; otherwise this Maybe completes empty.
        val legalDocument = MaybeFlatten(
            io.reactivex.internal.operators.maybe.MaybeFilter(userService.installationId()) { it.isNotEmpty() }
        ) { installationId: String -> legalService.getLastLegalDocument(installationId) }
        // Second source for the zip below; the zip emits nothing if this Maybe is empty.
        val role = userService.currentUser.t()

        // Navigates once both the legal document and the user role are available
        val documentAndRole = Maybe.zip(legalDocument, role, ::Pair)
        // Only the onSuccess slot (the third argument) acts; every other hook is a no-op, so
        // errors and empty results pass through unchanged.
        val navigation = MaybePeek(
            documentAndRole,
            Functions.emptyConsumer(),
            { (document, userRole): Pair<LegalDocument, UserRole> ->
                navigator navigateTo GlobalOTAUpdateScreen(document, userRole)
            },
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
        // Drops the paired value and keeps only completion or error for the FlowSource contract.
        return MaybeIgnoreElementCompletable(navigation)

    }

}
