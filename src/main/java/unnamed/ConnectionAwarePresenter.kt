/*
 * Base presenter for screens that react to connection changes: an error status that arrives
 * through onDebouncedStatus becomes an error snackbar, and onReconnected shows a long back-online
 * snackbar. Both paths turn resource ids into text through the shared resources, then hand the
 * text to the view. The companion builder fetches firmware infos for the enabled checklist entries
 * and turns any failure into completion.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.internal.functions.Functions
import io.reactivex.Completable

abstract class ConnectionAwarePresenter<V : ConnectionAwareView>(installationModelManager: InstallationModelManager, connectionManager: ConnectionManager,  view: V, val resources: Resources) : BasePresenter<V>(installationModelManager, connectionManager, view), ScreenCallbacks6 {
    /**
     * Read by shouldShowErrorSnackbar. It is a fixed val, so subclasses cannot switch it off.
     */
    val snackbarEnabled = true
    /**
     * needsModel returns this value.
     */
    val backOnlineEnabled = true

    companion object {
        /**
         * An empty checklist completes at once without calling the API. Otherwise only entries
         * whose value is true are kept, and the ids are deduplicated through toSet. Example:
         * {"a"=true, "commissioning_installation_id"=true, "b"=false} with gateway id "a" becomes
         * fetchInfos(["a"]).
         */
        @JvmStatic
        fun buildConnectionFilter(
            installationRepository: InstallationRepository,
            connectionChecklist: ConnectionChecklist,
            firmwareUpdateApi: FirmwareUpdateApi,
        ): Completable {
            val entries = connectionChecklist.getItems()
            if (entries.isEmpty()) {
                return Completable.complete()
            }

            val enabledEntries = entries.filterValues { it }

            // The commissioning placeholder key is swapped for the repository's current id.
            val resolvedIds = enabledEntries.keys.map { key ->
                when (key) {
                    "commissioning_installation_id" -> installationRepository.getGatewayId()
                    else -> key
                }
            }

            // The alwaysTrue predicate turns every error from fetchInfos into plain completion, so
            // subscribers never see a fetch failure.
            return io.reactivex.internal.operators.completable.CompletableOnErrorComplete(
                firmwareUpdateApi.fetchInfos(resolvedIds.toSet().toList()),
                Functions.alwaysTrue(),
            )
        }
    }

    final override fun refresh() {
        view.refreshContent()
    }

    override fun getTitle(): String? = null

    override fun shouldShowErrorSnackbar(): Boolean = snackbarEnabled

    /**
     * Statuses that isErrorStatus rejects are ignored. If createAlert returns null, nothing is
     * shown. The snackbar message is the alert's title resource resolved to text.
     */
    final override fun onDebouncedStatus(status: ConnectionManager.Status) {
        val connectionStatus = ConnectionAlertFactory.isErrorStatus(status)
        if (connectionStatus) {
            val alert = ConnectionAlertFactory.createAlert(status, null)

            if (alert != null) {
                view.showErrorSnackbar(
                    icon = null,
                    title = resources.getString(R.string.errorSnackbar_title),
                    message = resources.getString(alert.title),
                )
            }
        }
    }

    final override fun onReconnected() {
        // The title is resolved first because it is used twice: as the snackbar title and as the
        // format argument of the message.
        val title = resources.getString(R.string.connection_back_online_info_title)
        view.showErrorSnackbar(
            title = title,
            message = StringFormatter.format(
                R.string.connection_back_online_info_message,
                resources,
                title,
            ),
            icon = R.drawable.ic_network_connected,
            long = true,
        )
    }

    final override fun needsModel(): Boolean = backOnlineEnabled

    override fun dismiss() {
        view.closeScreen()
    }
}
