package unnamed

import android.view.View
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionTypeFragment

/**
 * Click listener shared by several screens; caseId picks the target type and the action.
 * Case 4 is the connection type screen's Wi-Fi radio button, the counterpart of the LAN button
 * (ClickHandler6 case 6). The target is cast only on click.
 */
class ClickAction(val target: Any, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            4 -> (target as ConnectionTypeFragment).presenter.onConnectionTypeSelected(ConnectionType.Wifi)
        }
    }
}
