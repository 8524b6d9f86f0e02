/*
 * Gives a smart-note item a primary "call phone" action. When a note is bound, it subscribes to
 * the call source's flow and keeps whatever Intent it emits in `intent`. The click listener is
 * built from that stored Intent only when the navigation manager can resolve it, so the button
 * gets a listener only after the flow has delivered a usable Intent.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.view.View
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.analytics.AnalyticsImpl

abstract class PhoneCallAction(
    navigationManager: NavigationManager,
    val callSource: SupportRequestSource,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {

    var intent: Intent? = null

    override fun getPrimaryLabelRes(): Int = R.string.common_call_phone

    override fun bind(note: SmartNote) {
        super.bind(note)
        val intentSource = callSource.createFlow()
        val observer = SafeMaybeObserver<Intent>()
        // Hands the subscription's disposable to the inherited `disposables` collection, so it can
        // be disposed along with the item's other subscriptions.
        observer.addDisposableConsumer { disposables.add(it) }
        observer.addSuccessConsumer { intent = it }
        intentSource.subscribe(observer)
    }

    /**
     * Checked each time a listener is requested, so the result depends on whether the Maybe has
     * already succeeded by then; subclasses cannot override it.
     */
    final override fun getPrimaryClickListener(reporter: ErrorReporter): View.OnClickListener? {
        if (navigationManager.canResolveIntent(intent)) {
            return View.OnClickListener { navigationManager.startIntentActivity(intent) }
        }
        return null
    }
}
