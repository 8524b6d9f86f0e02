/*
 * Applies captured flags to a dashboard binding's indicator when invoked as a one-argument
 * function. It shows or hides the indicator and its icon, chooses the icon tint from the icon
 * flag, and attaches a click action bound to the fragment and feature-details params.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment

/**
 * Updates the dashboard indicator's visibility, icon and click action.
 */
class DashboardIndicatorUpdater(
    val isIndicatorVisible: Boolean,
    val isIconVisible: Boolean,
    val fragment: DashboardFragment,
    val params: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a DashboardBinding, or the cast throws ClassCastException.
        val dashboardBinding = p1 as DashboardBinding
        val indicator = dashboardBinding.indicator
        indicator.visibility = if (isIndicatorVisible) View.VISIBLE else View.GONE
        indicator.binding.icon.visibility = if (isIconVisible) View.VISIBLE else View.GONE
        indicator.setIconTintAttr(
            if (isIconVisible) R.attr.colorOnSurfaceTertiaryReverted else R.attr.colorOnPrimarySurface
        )
        ViewClicks.setOnClick(indicator, BoundAction(2, fragment, params))
        return Unit
    }
}
