/*
 * A Function0 that selects a branch by the integer code. Each branch casts target to the type it
 * expects, and then either returns it, builds an object from it, or runs side effects on it. A
 * target of the wrong type makes the cast throw. Any code other than 0 to 5, including a negative
 * one, falls through to the Worker branch.
 */
package unnamed

import androidx.work.Worker
import androidx.work.impl.WorkDatabase_Impl
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget
import unnamed.WifiConfigView as WifiPresenter

// Runs one of several small actions on [target], chosen by [function].
class TaskInvoker(val target: Any?, val function: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (function) {
            // The only branch that accepts a null target, because the cast is to a nullable type.
            0 -> return target as FlexibleSize?
            1 -> return (target as BypassPresenter).let {
                it.pendingSubscription = null
                SubscriptionHolder.of(it).unsubscribe()
                SubscriptionHolder.of(it).detach()
                BypassHelper.dispose(it)
                true
            }
            // Returns the transition views of the tile's integer widget. The widget must be an
            // IntegerValueWidget, or the cast fails.
            2 -> return ((target as TileContent.AirQualityContent).binding.valueWidget as IntegerValueWidget).getTransitionViews()
            3 -> return LegendFragment.newInstance(target as LegendFragment.Configuration) as androidx.fragment.app.DialogFragment
            // Tells the presenter to show its searching state and returns Unit.
            4 -> return (target as WifiSetupFragment).let {
                (it.presenter as WifiPresenter).showSearching()
                Unit
            }
            // Wraps the database instance in a new WorkDatabaseDao on each call.
            5 -> return WorkDatabaseDao(target as WorkDatabase_Impl)
            else -> return (target as Worker).c()
        }
    }
}
