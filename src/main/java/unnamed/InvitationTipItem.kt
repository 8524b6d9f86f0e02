/*
 * Shows a tip card asking the user to approve a contractor invitation. bind stores the invitation
 * from the bound note. getMessage builds its text from that invitation's display name and an
 * upper-cased company name string, and returns an empty string while no invitation is bound. The
 * primary and secondary listeners pass the current invitation to the callbacks' accept and reject
 * methods. The nested adapter adds every Disposable it receives to one shared CompositeDisposable,
 * so those subscriptions can be disposed together.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.invitation.Invitation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class InvitationTipItem(
    store: SmartNoteStore,
    navigator: NavigationManager,
    resources: Resources,
    private val callbacks: InvitationActions,
    labelProvider: DeviceLabelProvider,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigator, store, labelProvider, resources, manager) {
    @StringRes
    val acceptTextRes: Int = R.string.common_accept
    @StringRes
    override fun getPrimaryLabelRes(): Int = R.string.common_details
    /**
     * Only bind sets this. It stays null if the bound note is not a ContractorInvitationSmartNote,
     * and the listeners then pass null to the callbacks.
     */
    var invitation: Invitation? = null

    override fun getTitle(): String = resources.getString(R.string.contractor_requestServiceApproval_title)
    override fun getMessage(): String = invitation?.run {
            ResourceStrings.getStringSafe(
                resources, R.string.tip_contractor_invitation_message_with_name_brand_any,
                displayName, ResourceStrings.getString(resources, R.string.company_name_upper_cased)
            )
        } ?: ""

    /**
     * The invitation is read when the click happens, not when the listener is created, so a later
     * bind changes which invitation is accepted.
     */
    override fun getPrimaryClickListener(clickHandler: ErrorReporter): View.OnClickListener? =
        View.OnClickListener { callbacks.acceptInvitation(invitation, clickHandler) }

    override fun getSecondaryClickListener(clickHandler: ErrorReporter): View.OnClickListener? =
        View.OnClickListener { callbacks.rejectInvitation(invitation) }

    override fun bind(item: SmartNote) {
        super.bind(item)
        // The safe cast resets invitation to null for other note types instead of throwing.
        invitation = (item as? ContractorInvitationSmartNote)?.invitation
    }

    class InvitationConsumerAdapter(private val disposables: CompositeDisposable) :
        Consumer<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            disposables.add(disposable)
        }
    }
}
