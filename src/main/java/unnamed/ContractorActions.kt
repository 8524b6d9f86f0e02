package unnamed

import android.content.Intent
import android.net.Uri
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder.EmailIntentData
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor

/**
 * The outside actions on a heating contractor (map, website, dialer, email, invitation) shared by
 * the help center (HelpCenterViewModel) and the contractor overview (HeatingContractorPresenter).
 * Every intent is started through the navigation manager, and only when some app can resolve it,
 * as HeatingContractorFragment.dialPhone does (NavigationManager.openUrl and openUriIntent check
 * the same for links and the map).
 */
class ContractorActions(val intentResolver: NavigationManager) {

    /**
     * Opens the contractor's position in a map app. Coordinates appear twice, as the point and as
     * the query, with the company name as the label: "geo:48.1,11.5?q=48.1,11.5(Acme)".
     */
    fun showLocation(contractor: Contractor) {
        val mapUrl = formatSafely(
            "geo:%1\$s,%2\$s?q=%1\$s,%2\$s(%3\$s)",
            contractor.lat,
            contractor.lng,
            contractor.companyName
        )
        intentResolver.openUriIntent(false, Uri.parse(mapUrl))
    }

    /**
     * Prefixes a scheme only when the address has none, then opens it.
     */
    fun openWebsite(websiteUrl: String) {
        val resultUrl =
            if (!websiteUrl.startsWith("http://") && !websiteUrl.startsWith("https://")) {
                "http://" + websiteUrl
            } else {
                websiteUrl
            }
        intentResolver.openUrl(resultUrl)
    }

    /**
     * ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is needed.
     */
    fun dialPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        if (intentResolver.canResolveIntent(intent)) {
            intentResolver.startIntentActivity(intent)
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the choice to email apps. The subject and text of the
     * email data, when given, fill the new email.
     */
    fun composeEmail(email: String, emailData: EmailIntentData?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        if (emailData != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, emailData.subject)
            intent.putExtra(Intent.EXTRA_TEXT, emailData.text)
        }
        if (intentResolver.canResolveIntent(intent)) {
            intentResolver.startIntentActivity(intent)
        }
    }

    /**
     * Assumption: nothing in this tree shows the resend request; this reopens the confirmation for
     * the contractor as ChooseContractorFragment:409 does.
     */
    fun resendInvitation(contractor: Contractor) {
        intentResolver.openContractorConfirmation(contractor)
    }

    fun canResolveIntent(intent: Intent?): Boolean = intentResolver.canResolveIntent(intent)
}
