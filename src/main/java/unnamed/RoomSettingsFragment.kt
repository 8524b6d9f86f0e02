/*
 * Shows a room's settings screen. inflateBinding creates the temperature adapter and checks each
 * required child view before building the binding, and onViewCreatedInternal then wires the
 * adapter, toolbar, scroll behavior and banners. providePresenter builds the presenter from the
 * room id in the arguments, and that presenter drives the screen through the view methods, which
 * toggle notes, headlines and the schedule widget and submit temperature rows. Edits in the
 * temperature list go back to the presenter through temperatureListener. One expandable group is
 * shared by the temperature adapter and by getExpandableGroup, the ExpandableGroupProvider
 * implementation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.service.cta.CtaManager
import unnamed.FragmentSettingsRoomBinding as ViewBinding
import unnamed.RoomSettingsPresenter2 as RoomSettingsPresenter
import unnamed.ClickDispatcher6 as FragmentClickListener

class RoomSettingsFragment : BindingFragment4<RoomSettingsPresenter, ViewBinding>(),
    RoomSettingsView,
    AbstractDailyScheduleFragment.ExpandableGroupProvider {
    /**
     * Always true; isEnabled returns it unchanged.
     */
    @JvmField
    val enabled = true
    /**
     * Created in inflateBinding, so nothing may read it before that call; as a lateinit property
     * it throws UninitializedPropertyAccessException if read earlier.
     */
    lateinit var temperaturesAdapter: TemperatureItemAdapter
    /**
     * Created once with the fragment and handed both to the temperature adapter and to
     * getExpandableGroup, so both see one expansion state under the MaxOneExpanded behavior.
     */
    @JvmField
    val expandableGroup = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded)
    /**
     * Forwards adapter events to the presenter. The casts require each level to be a
     * RoomTemperatureLevel, and any other TemperatureLevel fails with ClassCastException.
     * requirePresenter is called when the event arrives, so the presenter must exist by then.
     */
    @JvmField
    val temperatureListener = object : TemperatureItemAdapter.TemperatureListener {
        // Format changes are ignored by this screen.
        override fun onFormatChanged(item: ScreenCallbacks3) {
        }
        override fun onLevelChanged(level: TemperatureLevel, value: Float) {
            (requirePresenter() as RoomSettingsPresenter).updateTargetTemperature(level as RoomTemperatureLevel, value)
        }
        override fun onLevelSelected(level: TemperatureLevel) {
            (requirePresenter() as RoomSettingsPresenter).trackTemperatureSet(level as RoomTemperatureLevel)
        }
    }
    override fun isEnabled(): Boolean {
        return enabled
    }
    /**
     * Returns the same instance the temperature adapter received, not a new group per call.
     */
    override fun getExpandableGroup(): ExpandableWidgetGroup {
        return expandableGroup
    }
    override fun setCoolingNoteVisible(visible: Boolean) {
        binding.geofencingNote.visibility = if (visible) View.VISIBLE else View.GONE
    }
    override fun setGeofencingNoteVisible(visible: Boolean) {
        binding.temperaturesHeadline.visibility = if (visible) View.VISIBLE else View.GONE
    }
    override fun setTitle(title: String) {
        val toolbar = binding.toolbar
        toolbar.title = title
        // Also announces the title through accessibility services, so a screen reader reports the
        // change.
        toolbar.announceForAccessibility(title)
    }
    override fun onViewCreatedInternal(viewBinding: ViewBinding, bundle: Bundle?) {
        // Reads binding once into a local; the viewBinding parameter is not used.
        val binding = binding
        binding.temperaturesHeadline.setUp()
        binding.scheduleHeadline.setUp()
        ViewLabelHelper.setAccessibilityLabel(binding.optionsButton, getString(R.string.accessibility_action_more_options))
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
        val temperaturesView = binding.temperatures
        // Relies on inflateBinding having already created temperaturesAdapter.
        temperaturesView.adapter = temperaturesAdapter
        // The divider is added only when the fragment's view is available at this point.
        view?.let { temperaturesView.addItemDecoration(createDividerWithDrawable(it.context, R.drawable.item_divider_color_background)) }
        // With no item animator, updates from submitTemperatures show without change animations.
        temperaturesView.itemAnimator = null
        // Receives the options button's shrink and extend methods as its two callbacks; the scroll
        // view is handed to it on the next line.
        val scrollDirectionListener = ScrollDirectionListener(
            binding.optionsButton::shrink,
            binding.optionsButton::extend
        )
        scrollDirectionListener.dispatchScrollCheck(binding.scrollView)
        // Uses the binding class's simple name as the banner key and asks for the two listed
        // banner types.
        binding.promotionalBanner.loadBanners(ViewBinding::class.java.simpleName, PromotionalBannerType.VicarePlusGeofencing, PromotionalBannerType.VicarePlusOWD)
    }
    override fun inflateBinding(inflater: LayoutInflater, view: View?, group: ViewGroup?, bundle: Bundle?): ViewBinding? {
        // The adapter is built here, before the view exists, and gets the shared expandable group
        // as its only group.
        val groups = listOf(expandableGroup)
        temperaturesAdapter = TemperatureItemAdapter(temperatureListener, groups)
        // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
        // root comes back unattached.
        val root = inflater.inflate(R.layout.fragment_settings_room, group, false)
        // Id of the view that is looked up next, reported if it is missing.
        var missingId = R.id.appBar
        // Each level sets missingId before its lookup, so the failure message names the first view
        // not found. For example, if appBar and contentContainer exist but coolingNote does not,
        // the message names coolingNote. appBar and contentContainer are only checked and are not
        // stored in the binding.
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            missingId = R.id.contentContainer
            if (ViewBindings.findChildViewById(root, R.id.contentContainer) as LinearLayout? != null) {
                missingId = R.id.coolingNote
                val coolingNote = ViewBindings.findChildViewById(root, R.id.coolingNote) as TooltipView?
                if (coolingNote != null) {
                    missingId = R.id.geofencingNote
                    val geofencingNote = ViewBindings.findChildViewById(root, R.id.geofencingNote) as AlertView?
                    if (geofencingNote != null) {
                        missingId = R.id.optionsButton
                        val optionsButton =
                            ViewBindings.findChildViewById(root, R.id.optionsButton) as ExtendedFloatingActionButton?
                        if (optionsButton != null) {
                            missingId = R.id.promotionalBanner
                            val promotionalBanner =
                                ViewBindings.findChildViewById(root, R.id.promotionalBanner) as PromotionalBannerView?
                            if (promotionalBanner != null) {
                                missingId = R.id.scheduleHeadline
                                val scheduleHeadline =
                                    ViewBindings.findChildViewById(root, R.id.scheduleHeadline) as HeadlineView?
                                if (scheduleHeadline != null) {
                                    missingId = R.id.scheduleWidget
                                    val scheduleWidget =
                                        ViewBindings.findChildViewById(root, R.id.scheduleWidget) as WeeklyScheduleWidget?
                                    if (scheduleWidget != null) {
                                        missingId = R.id.scrollView
                                        val scrollView =
                                            ViewBindings.findChildViewById(root, R.id.scrollView) as NestedScrollView?
                                        if (scrollView != null) {
                                            missingId = R.id.temperatures
                                            val temperatures =
                                                ViewBindings.findChildViewById(root, R.id.temperatures) as RecyclerView?
                                            if (temperatures != null) {
                                                missingId = R.id.temperaturesHeadline
                                                val temperaturesHeadline =
                                                    ViewBindings.findChildViewById(root, R.id.temperaturesHeadline) as HeadlineView?
                                                if (temperaturesHeadline != null) {
                                                    missingId = R.id.toolbar
                                                    val toolbar =
                                                        ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                                    if (toolbar != null) {
                                                        // The root itself must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        val layout = root as LinearLayout
                                                        return ViewBinding(
                                                            layout, coolingNote, geofencingNote, optionsButton,
                                                            promotionalBanner, scheduleHeadline, scheduleWidget,
                                                            scrollView, temperatures, temperaturesHeadline, toolbar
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
        // Reached only when a lookup found nothing. getResourceName turns the id into its resource
        // name for the message, and if fail returns, null is returned.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
    override fun providePresenter(bundle: Bundle?) {
        // The base implementation runs before any dependency is built.
        super.providePresenter(bundle)
        val component = appComponent()
        // The room id is read from the arguments under arg_room_id. Without it no presenter is
        // created and fail is called below.
        val roomId = requireArgs().getSerializable("arg_room_id") as RoomId?
        if (roomId != null) {
            // The fragment here, and the room id below, are wrapped as fixed-instance providers;
            // the other providers each get the component and a number.
            val fragmentInstance = InstanceFactory.create(this)
            val settingsManagerProvider = RoomSettingsManagerProvider(component, 16)
            val interactorProvider = RoomInteractorProvider(component, 19)
            val remoteConfigProvider = RemoteConfigManagerProvider(component, 15)
            val networkSyncProvider = NetworkSyncManagerProvider(component, 16)
            val roomIdInstance = InstanceFactory.create(roomId)
            val formatProvider = FormatManagerProvider(component, 17)
            // DoubleCheck wraps the provider so it creates its value once, and get() is called at
            // once. The presenter is therefore built right here from all seven dependencies and
            // stored in presenter.
            presenter = DoubleCheck.provider(
                RoomSettingsProvider(
                    fragmentInstance,
                    settingsManagerProvider,
                    interactorProvider,
                    remoteConfigProvider,
                    networkSyncProvider,
                    roomIdInstance,
                    formatProvider
                )
            ).get() as RoomSettingsPresenter
            // Returning here skips the failure call below.
            return
        }
        ErrorReporter.fail("Required value was null.")
    }
    override fun showSchedule(schedule: Schedule?, locators: ScheduleLocators, optionsVisible: Boolean) {
        val binding = binding
        val scheduleWidget = binding.scheduleWidget
        val optionsButton = binding.optionsButton
        // A null schedule hides the headline, the widget and the options button. The button also
        // needs optionsVisible, so a schedule with optionsVisible false shows the widget but hides
        // the button.
        binding.scheduleHeadline.visibility = if (schedule != null) View.VISIBLE else View.GONE
        optionsButton.visibility = if (schedule != null && optionsVisible) View.VISIBLE else View.GONE
        scheduleWidget.visibility = if (schedule != null) View.VISIBLE else View.GONE
        // The adapter and click listener are replaced only for a non-null schedule; a null
        // schedule hides the widget but leaves its earlier adapter in place.
        if (schedule != null) {
            scheduleWidget.adapter = ScheduleDayAdapter2(
                schedule,
                locators,
                DayChangeHandler(this, 0),
                RangedBlocksWidget.FillMode.Filled
            )

            optionsButton.setOnClickListener(FragmentClickListener(this, 15))
        }
    }
    override fun submitTemperatures(list: MutableList<TemperatureItem>) {
        // Hands the rows to the adapter created in inflateBinding.
        temperaturesAdapter.submitList(list)
    }
    override fun setPromotionalBannerVisible(visible: Boolean) {
        binding.coolingNote.visibility = if (visible) View.VISIBLE else View.GONE
    }
    companion object {
        const val FLAG_NONE = 0
    }
}
