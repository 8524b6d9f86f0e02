/*
 * Shows the advanced room-control settings page and serves as the view for
 * AdvancedSettingsPresenter. injectDependencies assembles the presenter and passes this fragment
 * in as its view. inflateBinding inflates the layout and checks every expected child before it
 * builds the binding, and bindViews then routes each click and switch change to a presenter
 * method. The presenter drives the screen back through the overridden show, hide and set methods,
 * which change only visibility, toggle data, labels, colours and the progress bar on views reached
 * through binding(). No field here records section visibility, so the last call made for a view
 * decides what the user sees.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView
import dagger.internal.Preconditions

class AdvancedSettingsScreen : BindingFragment<FragmentAdvancedSettingsBinding>(),
    MenuItemActions {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Constant true, and isNavigationEnabled only reports it, so navigation is never switched off
     * from within this class.
     */
    val enabled: Boolean = true

    /**
     * Builds the presenter by hand from the app component and the installation component. Each
     * dependency passes through Preconditions.checkNotNull before use, so a missing
     * binding shows up at injection time rather than later inside the presenter.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The app component supplies app-wide services. The installation component, reached
        // through the session component, supplies the installation model manager and the
        // room-control repository.
        val appComponent = this.getAppComponent()
        val component =
            getAppComponent().sessionComponent().installationComponent()
        val installationModelManager = component.installationModelManager()
        Preconditions.checkNotNull(installationModelManager)
        val connectionManager = appComponent.getConnectionManager()
        Preconditions.checkNotNull(connectionManager)
        val settingsRepository = appComponent.getSettingsRepository()
        Preconditions.checkNotNull(settingsRepository)
        val schedulers = appComponent.getSchedulers()
        Preconditions.checkNotNull(schedulers)
        val context = appComponent.getContext()
        Preconditions.checkNotNull(context)
        // CircuitNameSource and KeyframeList are built directly from the checked context and
        // resources, and together they form the CircuitSettingsMapper handed to the presenter.
        val circuitNameSource = CircuitNameSource(context, 0)
        val resources = appComponent.getResources()
        Preconditions.checkNotNull(resources)
        val keyframeList = KeyframeList(resources, 2)
        val circuitSettingsMapper = CircuitSettingsMapper(
            circuitNameSource,
            keyframeList
        )
        val roomControlRepository = component.getRoomControlRepository()
        Preconditions.checkNotNull(roomControlRepository)
        // The context is fetched and checked a second time, through the same getContext() call,
        // for NotificationTimeFormatter.
        val formatterContext = appComponent.getContext()
        Preconditions.checkNotNull(formatterContext)
        // Assigned last, after every dependency has passed its null check, because a null makes
        // checkNotNull throw before this point. presenter is therefore set only when all
        // dependencies exist.
        presenter =
            AdvancedSettingsPresenter(
                installationModelManager,
                connectionManager,
                this,
                settingsRepository,
                schedulers,
                circuitSettingsMapper,
                roomControlRepository,
                NotificationTimeFormatter(formatterContext)
            )
    }

    fun isNavigationEnabled(): Boolean {
        return enabled
    }

    override fun bindViews(
        binding: FragmentAdvancedSettingsBinding,
        savedInstanceState: Bundle?
    ) {
        // The toolbar receives this fragment as its navigation click target, not the presenter.
        binding.toolbar.bindNavigationClick(this)
        binding.otherRoomsSettings.setOnClickListener {
            presenter.onOtherRoomsSettingsClick()
        }
        // Each switch row forwards the value its listener receives unchanged, and this class keeps
        // no switch state of its own.
        binding.dewPointMonitoring.setSwitchListener {
            presenter.onDewPointMonitoringSwitchClick(it)
        }
        binding.defrostOperationSupport.setSwitchListener {
            presenter.onDefrostOperationSupportSwitchClick(it)
        }
        binding.lostConnectionNotifications.setSwitchListener {
            presenter.onLostConnectionNotificationsSwitchClick(it)
        }
        binding.roomControl.setOnClickListener {
            presenter.onRoomControlClick()
        }
        binding.delayTime.setOnClickListener {
            presenter.onDelayTimeClick()
        }
        binding.circuitSettings.setOnClickListener {
            presenter.onCircuitSettingsClick()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAdvancedSettingsBinding? {
        // attachToRoot is false, so the returned view is the layout root and the caller attaches
        // it; the parent argument is not used.
        val view = inflater.inflate(R.layout.fragment_advanced_settings, container, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.appBar
        // Children are looked up in a fixed order, and id is advanced before each lookup, so the
        // first missing view is the one named in the error. For example, if appBar is found but
        // circuitSettings is not, the message names circuitSettings. appBar, content,
        // notConfiguredStateText and the five HeadlineView labels are only checked for presence
        // and are not stored in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.circuitSettings
            val circuitSettings = ViewBindings.findChildViewById(view, R.id.circuitSettings) as MenuItemView?
            if (circuitSettings != null) {
                id = R.id.circuitSettingsLabel
                if ((ViewBindings.findChildViewById(view, R.id.circuitSettingsLabel) as HeadlineView?) != null) {
                    id = R.id.connectionStatusLabel
                    if ((ViewBindings.findChildViewById(view, R.id.connectionStatusLabel) as HeadlineView?) != null) {
                        id = R.id.content
                        if ((ViewBindings.findChildViewById(view, R.id.content) as LinearLayout?) != null) {
                            id = R.id.defrostOperationSupport
                            val defrostOperationSupport =
                                ViewBindings.findChildViewById(view, R.id.defrostOperationSupport) as MenuItemView?
                            if (defrostOperationSupport != null) {
                                id = R.id.delayTime
                                val delayTime = ViewBindings.findChildViewById(view, R.id.delayTime) as MenuItemView?
                                if (delayTime != null) {
                                    id = R.id.dewPointMonitoring
                                    val dewPointMonitoring =
                                        ViewBindings.findChildViewById(view, R.id.dewPointMonitoring) as MenuItemView?
                                    if (dewPointMonitoring != null) {
                                        id = R.id.linearProgress
                                        val linearProgress =
                                            ViewBindings.findChildViewById(view, R.id.linearProgress) as LinearProgressIndicator?
                                        if (linearProgress != null) {
                                            id = R.id.lostConnectionNotifications
                                            val lostConnectionNotifications =
                                                ViewBindings.findChildViewById(view, R.id.lostConnectionNotifications) as MenuItemView?
                                            if (lostConnectionNotifications != null) {
                                                id = R.id.notConfiguredStateText
                                                if ((ViewBindings.findChildViewById(view, R.id.notConfiguredStateText) as TooltipView?) != null) {
                                                    id = R.id.optimisationsLabel
                                                    if ((ViewBindings.findChildViewById(view, R.id.optimisationsLabel) as HeadlineView?) != null) {
                                                        id = R.id.otherRoomsSettings
                                                        val otherRoomsSettings =
                                                            ViewBindings.findChildViewById(view, R.id.otherRoomsSettings) as MenuItemView?
                                                        if (otherRoomsSettings != null) {
                                                            id = R.id.otherRoomsSettingsLabel
                                                            if ((ViewBindings.findChildViewById(view, R.id.otherRoomsSettingsLabel) as HeadlineView?) != null) {
                                                                id = R.id.roomControl
                                                                val roomControl =
                                                                    ViewBindings.findChildViewById(view, R.id.roomControl) as MenuItemView?
                                                                if (roomControl != null) {
                                                                    id = R.id.roomControlLabel
                                                                    if ((ViewBindings.findChildViewById(view, R.id.roomControlLabel) as HeadlineView?) != null) {
                                                                        id = R.id.sectionCircuitSettings
                                                                        val sectionCircuitSettings =
                                                                            ViewBindings.findChildViewById(view, R.id.sectionCircuitSettings) as LinearLayout?
                                                                        if (sectionCircuitSettings != null) {
                                                                            id = R.id.sectionOptimisations
                                                                            val sectionOptimisations =
                                                                                ViewBindings.findChildViewById(view, R.id.sectionOptimisations) as LinearLayout?
                                                                            if (sectionOptimisations != null) {
                                                                                id = R.id.sectionOtherRooms
                                                                                val sectionOtherRooms =
                                                                                    ViewBindings.findChildViewById(view, R.id.sectionOtherRooms) as LinearLayout?
                                                                                if (sectionOtherRooms != null) {
                                                                                    id = R.id.sectionRoomControl
                                                                                    val sectionRoomControl =
                                                                                        ViewBindings.findChildViewById(view, R.id.sectionRoomControl) as LinearLayout?
                                                                                    if (sectionRoomControl != null) {
                                                                                        id = R.id.toolbar
                                                                                        val toolbar =
                                                                                            ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                                                        if (toolbar != null) {
                                                                                            // Reached only when every lookup succeeds. The root
                                                                                            // is cast to LinearLayout, so a layout with any
                                                                                            // other root type fails here with a
                                                                                            // ClassCastException.
                                                                                            return FragmentAdvancedSettingsBinding(
                                                                                                view as LinearLayout,
                                                                                                circuitSettings,
                                                                                                defrostOperationSupport,
                                                                                                delayTime,
                                                                                                dewPointMonitoring,
                                                                                                linearProgress,
                                                                                                lostConnectionNotifications,
                                                                                                otherRoomsSettings,
                                                                                                roomControl,
                                                                                                sectionCircuitSettings,
                                                                                                sectionOptimisations,
                                                                                                sectionOtherRooms,
                                                                                                sectionRoomControl,
                                                                                                toolbar
                                                                                            )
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
        // getResourceName turns the last id tried into its full resource name for the message, so
        // a missing view ends in an exception rather than a null binding.
        throw ErrorReporter.newNullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        return null
    }

    /**
     * Sets the lost-connection notifications toggle and makes the delay time row follow it: the
     * row is enabled exactly while data.state is true.
     */
    override fun setToggleData(data: MenuItemView.MenuItemToggleData) {
        with(binding()) {
            lostConnectionNotifications.setToggle(data)
            val newState = data.state
            delayTime.setEnabled(newState)

            // delay time colours follow the enabled state of the notifications toggle
            val tintContext = requireContext()
            // Example: state true gives colorOnPrimarySurface for the title and end drawable, and
            // textColorSecondary for the label; state false gives colorOnSurfaceTertiary for all
            // three.
            val enabledTintAttr =
                if (newState) R.attr.colorOnPrimarySurface else R.attr.colorOnSurfaceTertiary
            val tintValue = TypedValue()
            // resolveRefs is true, so references are followed, and data is then used directly as
            // the colour int.
            tintContext.theme.resolveAttribute(enabledTintAttr, tintValue, true)
            val enabledTint = tintValue.data
            val subtitleContext = requireContext()
            val enabledSubtitleTextAttr =
                if (newState) android.R.attr.textColorSecondary else R.attr.colorOnSurfaceTertiary
            val subtitleValue = TypedValue()
            subtitleContext.theme.resolveAttribute(enabledSubtitleTextAttr, subtitleValue, true)
            val enabledSubtitleText = subtitleValue.data
            // The title and the end drawable share one colour, while the label takes the other.
            delayTime.setDrawableEndTint(enabledTint)
            delayTime.setLabelTextColor(enabledSubtitleText)
            delayTime.setTitleTextColor(enabledTint)
        }
    }

    /**
     * Makes the dew point row visible before filling it, so a row hidden earlier by
     * hideDewPointMonitoring reappears whenever the presenter sends new data here.
     */
    override fun setSwitchData(data: MenuItemView.MenuItemSwitchData) {
        with(binding()) {
            dewPointMonitoring.visibility = View.VISIBLE
            dewPointMonitoring.setToggle(data)
        }
    }

    /**
     * Despite the generic name, this targets only the defrost row, and it undoes an earlier
     * hideDefrostOperationSupport in the same way.
     */
    override fun updateSwitchData(data: MenuItemView.MenuItemSwitchData) {
        with(binding()) {
            defrostOperationSupport.visibility = View.VISIBLE
            defrostOperationSupport.setToggle(data)
        }
    }

    /**
     * Every section show and hide pair uses VISIBLE and GONE, so a hidden section takes no layout
     * space.
     */
    override fun showRoomControlSection() {
        binding().sectionRoomControl.visibility = View.VISIBLE
    }

    /**
     * Only setSwitchData makes this row visible again.
     */
    override fun hideDewPointMonitoring() {
        binding().dewPointMonitoring.visibility = View.GONE
    }

    override fun hideOptimisationsSection() {
        binding().sectionOptimisations.visibility = View.GONE
    }

    override fun hideCircuitSettingsSection() {
        binding().sectionCircuitSettings.visibility = View.GONE
    }

    override fun showCircuitSettingsSection() {
        binding().sectionCircuitSettings.visibility = View.VISIBLE
    }

    /**
     * The text becomes the label of the delay time row; no other row is touched.
     */
    override fun showText(text: String) {
        binding().delayTime.setLabel(text)
    }

    /**
     * onShow and onHide affect only the linear progress indicator, not the fragment's own
     * visibility.
     */
    override fun onShow() {
        binding().linearProgress.show()
    }

    override fun onHide() {
        binding().linearProgress.hide()
    }

    override fun hideRoomControlSection() {
        binding().sectionRoomControl.visibility = View.GONE
    }

    override fun hideOtherRoomsSection() {
        binding().sectionOtherRooms.visibility = View.GONE
    }

    override fun showOtherRoomsSection() {
        binding().sectionOtherRooms.visibility = View.VISIBLE
    }

    /**
     * Only updateSwitchData makes this row visible again.
     */
    override fun hideDefrostOperationSupport() {
        binding().defrostOperationSupport.visibility = View.GONE
    }

    override fun showOptimisationsSection() {
        binding().sectionOptimisations.visibility = View.VISIBLE
    }
}
