/*
 * Shows the filter information screen. inflateBinding checks that each required child view exists,
 * injectDependencies builds a FilterChangePresenter with this fragment as its view, and
 * onBindBinding wires the toolbar and the exchange button. The presenter then pushes data back
 * through the FilterChangeView setters, and each setter writes into the current binding. The date,
 * day and pollution rows use setCaptionOrHide, so a null caption hides the row instead of showing
 * it empty. The exchange button's listener reads presenter only when clicked, so
 * injectDependencies must have run by then.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import dagger.internal.Preconditions

class FilterInfoFragment : BindingFragment4<FilterChangePresenter, FragmentFilterInfoBinding>(), FilterChangeView {
    override fun isSelectable(): Boolean = true

    override fun inflateBinding(layoutInflater: LayoutInflater, view: View?, container: ViewGroup?, bundle: Bundle?): FragmentFilterInfoBinding? {
        // The layout is inflated with container supplying layout parameters, but it is not
        // attached to the container.
        val root = layoutInflater.inflate(R.layout.fragment_settings_filter_info, container, false)
        // Every required child is looked up in turn; the ID that failed is reported.
        var missingId = R.id.alertList
        val alertList = ViewBindings.findChildViewById(root, R.id.alertList) as AlertListWidget?
        if (alertList != null) {
            missingId = R.id.appBar
            // appBar, detailsHeadline and tooltip are only checked for presence; the binding does
            // not keep them.
            if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
                missingId = R.id.detailsHeadline
                if ((ViewBindings.findChildViewById(root, R.id.detailsHeadline) as HeadlineView?) != null) {
                    missingId = R.id.lastFilterChangeDate
                    val lastFilterChangeDate = ViewBindings.findChildViewById(root, R.id.lastFilterChangeDate) as MenuItemView?
                    if (lastFilterChangeDate != null) {
                        missingId = R.id.nextFilterChangeDate
                        val nextFilterChangeDate = ViewBindings.findChildViewById(root, R.id.nextFilterChangeDate) as MenuItemView?
                        if (nextFilterChangeDate != null) {
                            missingId = R.id.overdueDays
                            val overdueDays = ViewBindings.findChildViewById(root, R.id.overdueDays) as MenuItemView?
                            if (overdueDays != null) {
                                missingId = R.id.pollutionIndicator
                                val pollutionIndicator = ViewBindings.findChildViewById(root, R.id.pollutionIndicator) as MenuItemView?
                                if (pollutionIndicator != null) {
                                    missingId = R.id.remainingDays
                                    val remainingDays = ViewBindings.findChildViewById(root, R.id.remainingDays) as MenuItemView?
                                    if (remainingDays != null) {
                                        missingId = R.id.startFilterExchange
                                        val startFilterExchange = ViewBindings.findChildViewById(root, R.id.startFilterExchange) as Button?
                                        if (startFilterExchange != null) {
                                            missingId = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                            if (toolbar != null) {
                                                missingId = R.id.tooltip
                                                if ((ViewBindings.findChildViewById(root, R.id.tooltip) as TooltipView?) != null) {
                                                    // The root must be a LinearLayout, or this cast
                                                    // throws ClassCastException.
                                                    return FragmentFilterInfoBinding(
                                                        root as LinearLayout,
                                                        alertList,
                                                        lastFilterChangeDate,
                                                        nextFilterChangeDate,
                                                        overdueDays,
                                                        pollutionIndicator,
                                                        remainingDays,
                                                        startFilterExchange,
                                                        toolbar)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if alertList and appBar are present but detailsHeadline is absent, missingId is
        // R.id.detailsHeadline and the message ends with that ID's full resource name. null is
        // returned only if this helper call returns.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun injectDependencies(bundle: Bundle?) {
        // super runs first. fragmentContext then supplies the app-wide services and, through its
        // installation component, the installation scope.
        super.injectDependencies(bundle)
        val component = fragmentContext
        val installationScope = fragmentContext.installationComponent().installationScope()
        val navigator = component.navigator()
        // Each dependency is checked before use; checkNotNullFromComponent throws a
        // NullPointerException if the component supplied null.
        Preconditions.checkNotNullFromComponent(navigator)
        val resourceProvider = component.resourceProvider()
        Preconditions.checkNotNullFromComponent(resourceProvider)
        val schedulers = component.schedulers()
        Preconditions.checkNotNullFromComponent(schedulers)
        val eventTracker = component.eventTracker()
        Preconditions.checkNotNullFromComponent(eventTracker)
        val connectionManager = component.connectionManager()
        Preconditions.checkNotNullFromComponent(connectionManager)
        val installationModelManager = installationScope.installationModelManager()
        Preconditions.checkNotNullFromComponent(installationModelManager)
        // The presenter gets this fragment as its view, so its updates arrive at the setters
        // below.
        presenter = FilterChangePresenter(
            navigator,
            resourceProvider,
            schedulers,
            eventTracker,
            this,
            connectionManager,
            installationModelManager)
    }

    /**
     * Both listeners are set on each new binding. The click handler looks up presenter at click
     * time, not at bind time.
     */
    override fun onBindBinding(viewBinding: FragmentFilterInfoBinding, bundle: Bundle?) {
        (viewBinding as FragmentFilterInfoBinding)
            .also { binding ->
                binding.toolbar.bindNavigationClick(fragment = this)
                binding.startFilterExchange.setOnClickListener {
                    presenter.showInfoMessage()
                }
            }
    }

    /**
     * The button is shown or removed rather than enabled or disabled. false sets GONE, so the
     * button also gives up its layout space.
     */
    override fun setChangeFilterEnabled(visible: Boolean) {
        (binding as FragmentFilterInfoBinding).startFilterExchange.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The whole item list is replaced on each call.
     */
    override fun setAlerts(alerts: List<AlertListWidget.AlertItem>) {
        (binding as FragmentFilterInfoBinding).alertList.items = alerts
    }

    override fun showPopupSnackbar(notificationType: PopupNotification.NotificationType, snackbarTextId: Int) {
        // The snackbar is attached to the binding root. PopupSnackbarCallback, built with this
        // fragment and the notification type, is added before show() is called.
        val snackbar = InfoSnackbar.Builder
            .createWithText(
                (binding as FragmentFilterInfoBinding).root,
                getString(snackbarTextId))
        snackbar.addCallback(PopupSnackbarCallback(
            this,
            notificationType))
        snackbar.show()
    }

    /**
     * Each of the five row setters delegates to setCaptionOrHide on its own row.
     */
    override fun setLastChangeDate(caption: String?) = (binding as FragmentFilterInfoBinding).lastFilterChangeDate.setCaptionOrHide(
        caption)

    override fun setExpirationDate(caption: String?) = (binding as FragmentFilterInfoBinding).nextFilterChangeDate.setCaptionOrHide(
        caption)

    override fun setOverdueDays(caption: String?) = (binding as FragmentFilterInfoBinding).overdueDays.setCaptionOrHide(caption)

    override fun setPollution(caption: String?) = (binding as FragmentFilterInfoBinding).pollutionIndicator.setCaptionOrHide(
        caption)

    override fun setRemainingDays(caption: String?) = (binding as FragmentFilterInfoBinding).remainingDays.setCaptionOrHide(caption)

    companion object {
        @JvmStatic
        fun MenuItemView.setCaptionOrHide(caption: String?): Unit {
            when (caption) {
                null -> visibility = View.GONE
                else -> {
                    visibility = View.VISIBLE
                    setCaption(caption)
                }
            }
        }
    }
}
