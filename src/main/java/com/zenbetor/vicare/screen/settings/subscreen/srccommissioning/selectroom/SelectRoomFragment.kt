/*
 * Hosts the room-selection step of commissioning a room-control device. It builds its presenter by
 * hand from the settings component, draws whatever the presenter pushes through the SelectRoomView
 * methods, and passes clicks, list selections and error-dialog results back as SelectRoomActions
 * calls. The first view state comes from the saved-instance bundle when there is one, and
 * otherwise from the device id and current room id in the navigation arguments. createBinding
 * makes the binding and onViewBound wires it and creates the adapter, so list updates must arrive
 * after the view is bound.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.TooltipView

import java.util.ArrayList

import unnamed.ActionSelectRoomToSummary
import unnamed.BaseFragment2
import unnamed.PresenterView4
import unnamed.CachedProvider
import unnamed.CommonHelpers2
import unnamed.ConnectionManagerProvider
import unnamed.ContextProvider
import unnamed.CoreComponentProvider
import unnamed.DeviceNameFormatterFactory
import unnamed.DialogHelperFactory
import unnamed.FragmentUtils as FragmentExtensions
import unnamed.FragmentSrcCommissioningSelectRoomBinding
import unnamed.InstallationModelManagerProvider
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations as ListDividers
import unnamed.NavigationController
import unnamed.NavigatorProvider
import unnamed.ResourceProviderFactory
import unnamed.RoomIconMapperFactory
import unnamed.SchedulerProviderSource
import unnamed.SelectRoomActions
import unnamed.SelectRoomAdapter
import unnamed.SelectRoomErrorDialogFactory as SelectRoomErrorDialogContent
import unnamed.SelectRoomFragmentArgs
import unnamed.SelectRoomPresenterFactory
import unnamed.SelectRoomView
import unnamed.SettingsComponent
import unnamed.SrcCommissioningManagerProvider
import unnamed.ToolbarBindings
import unnamed.AutoClearedValue
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SelectRoomFragment : BaseFragment2<PresenterView4, FragmentSrcCommissioningSelectRoomBinding>(), SelectRoomView,
    AlertResultCallbacks {
    override val navigationRequired = true

    /**
     * Resolved on first use, so it must not be read before the fragment is attached to a
     * navigation host.
     */
    val navController by lazy { findNavController() }

    /**
     * Assigned in onViewBound. showRooms and showSelectedRoom read it, so they rely on the view
     * having been bound first.
     */
    var adapter: SelectRoomAdapter by AutoClearedValue(this)

    override fun injectDependencies(
        savedInstanceState: Bundle?
    ) {
        super.injectDependencies(savedInstanceState)

        // Every manager and helper the presenter needs is taken from this component, either
        // directly or through the providers below.
        val component = findComponent(SettingsComponent::class.java)
        // A restored state wins, so a selection made before recreation survives. Only a fresh
        // start reads deviceId and roomId from the navigation arguments, and both are null when
        // the arguments carry no device.
        val state = savedInstanceState?.let { restoreViewState(it) as SelectRoomScreen.ViewState? }
            ?: SelectRoomScreen.ViewState(
                deviceId = SelectRoomFragmentArgs.fromBundle(navigationArguments()).device?.deviceId,
                roomId = SelectRoomFragmentArgs.fromBundle(navigationArguments()).device?.roomId
            )

        val installationModelManagerProvider = InstallationModelManagerProvider(component, 2)
        val connectionManagerProvider = ConnectionManagerProvider(component, 2)
        val schedulerProvider = SchedulerProviderSource(component, 1)
        val srcCommissioningManagerProvider = SrcCommissioningManagerProvider(component, 2)
        // The view and the view state are wrapped as fixed instances, so the presenter receives
        // this fragment and the state built above.
        val viewProvider = InstanceFactory.create(this)
        val contextProvider = ContextProvider(component, 1)
        val coreProvider = CoreComponentProvider(component, 2)
        val roomIconsProvider = RoomIconMapperFactory(coreProvider, 9)
        val resourceProvider = ResourceProviderFactory(contextProvider, roomIconsProvider, 0)
        val deviceNameFormatterProvider = DeviceNameFormatterFactory(contextProvider, 8)
        val dialogHelperProvider = DialogHelperFactory(coreProvider, 2)
        val viewStateProvider = InstanceFactory.create(state)
        val navigatorProvider = NavigatorProvider(component, 1)

        // DoubleCheck memoises the factory and get() builds the presenter at once.
        // resourceProvider appears twice because it also fills the presenter's errorHandler
        // parameter, which is typed as ResourceProvider.
        presenter = DoubleCheck.provider(
            SelectRoomPresenterFactory(
                installationModelManagerProvider,
                connectionManagerProvider,
                schedulerProvider,
                srcCommissioningManagerProvider,
                viewProvider,
                resourceProvider,
                deviceNameFormatterProvider,
                dialogHelperProvider,
                viewStateProvider,
                navigatorProvider,
                resourceProvider
            )
        ).get()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentSrcCommissioningSelectRoomBinding {
        // Inflated with attachToRoot false, so the root comes back unattached to group.
        val root = inflater.inflate(R.layout.fragment_src_commissioning_select_room, group, false)
        // id of the view that could not be found, reported when binding fails
        var missingId = R.id.addNewRoom
        val addNewRoom = ViewBindings.findChildViewById<Button>(root, R.id.addNewRoom)
        // Each view is looked up in turn, and missingId is moved on before each lookup, so after a
        // failed lookup it names the absent view. Example: if addNewRoom and addNewRoomEmpty are
        // found but appBar is not, missingId is still R.id.appBar when control falls through to
        // the throw.
        if (addNewRoom != null) {
            missingId = R.id.addNewRoomEmpty
            val addNewRoomEmpty = ViewBindings.findChildViewById<Button>(root, R.id.addNewRoomEmpty)
            if (addNewRoomEmpty != null) {
                missingId = R.id.appBar
                // The app bar is only checked for presence; the binding has no field for it.
                if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
                    missingId = R.id.content
                    val content = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.content)
                    if (content != null) {
                        missingId = R.id.emptyTitle
                        val emptyTitle = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.emptyTitle)
                        if (emptyTitle != null) {
                            missingId = R.id.next
                            val next = ViewBindings.findChildViewById<Button>(root, R.id.next)
                            if (next != null) {
                                missingId = R.id.rooms
                                val rooms = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rooms)
                                if (rooms != null) {
                                    missingId = R.id.roomsTitle
                                    val roomsTitle =
                                        ViewBindings.findChildViewById<HtmlTextView>(root, R.id.roomsTitle)
                                    if (roomsTitle != null) {
                                        missingId = R.id.save
                                        val save = ViewBindings.findChildViewById<Button>(root, R.id.save)
                                        if (save != null) {
                                            missingId = R.id.toolbar
                                            val toolbar =
                                                ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                            if (toolbar != null) {
                                                missingId = R.id.tooltip
                                                val tooltip =
                                                    ViewBindings.findChildViewById<TooltipView>(root, R.id.tooltip)
                                                if (tooltip != null) {
                                                    // The cast requires the layout's top element to be a
                                                    // ConstraintLayout.
                                                    return FragmentSrcCommissioningSelectRoomBinding(
                                                        root as ConstraintLayout, addNewRoom, addNewRoomEmpty,
                                                        content, emptyTitle, next, rooms, roomsTitle, save,
                                                        toolbar, tooltip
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
        // Reached only when a lookup returned null; the message gives the resource name of that
        // view.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun startPresenter() = navController.navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for results of alerts carrying the error-dialog tag; those
        // results reach onAlertAction and onAlertDismiss below.
        AlertResultCallbacks.attach(this, this, listOf(ERROR_DIALOG_TAG))
    }

    override fun showErrorDialog(
        requestCode: Int,
        errorCode: Int
    ) {
        // The dialog content is built from requestCode and errorCode, under the same tag that
        // onCreate registered.
        FragmentExtensions.showAlertDialog(
            this,
            ERROR_DIALOG_TAG,
            false,
            SelectRoomErrorDialogContent(this, requestCode, errorCode)
        )
    }

    override fun hideErrorDialog() {
        dismissAlert(ERROR_DIALOG_TAG, false)
    }

    override fun navigateToSelectCircuit() {
        navController.navigate(R.id.action_selectCircuit, bundleOf(), null)
    }

    override fun navigateToAddRoom() {
        navController.navigate(R.id.action_addRoom, bundleOf(), null)
    }

    override fun showSummary() {
        navController.navigateTo(ActionSelectRoomToSummary())
    }

    override fun navigateBackToSelectDevice() {
        // Pops back to the select-device destination and keeps it on the stack, because inclusive
        // is false.
        navController.popBackStack(R.id.selectDevice, false)
    }

    /**
     * List mode shows the scroll content and hides both empty-state widgets, and the small
     * add-room button follows canAddRoom. Next and Save visibility is left as it is, so they are
     * set by separate calls.
     */
    override fun showRooms(rooms: ArrayList<SelectRoomModel>, canAddRoom: Boolean) {
        binding.toolbar.setTitle(getString(R.string.screen_srcCommissioning_selectRoom_navigationTitle))
        adapter.submitRooms(rooms)
        binding.content.isVisible = true
        binding.addNewRoom.isVisible = canAddRoom
        binding.addNewRoomEmpty.isVisible = false
        binding.emptyTitle.isVisible = false
    }

    override fun showSelectedRoom(room: SelectRoomModel?) {
        adapter.setSelectedRoom(room)
    }

    /**
     * Fills the empty-state description with the device name. The presenter passes the same name
     * here and to showStatus.
     */
    override fun showRoomName(name: String) {
        binding.emptyTitle.setHtmlText(
            FragmentExtensions.getFormattedString(this, R.string.src_select_room_empty_description_decolored, name)
        )
    }

    override fun showStatus(title: String) {
        binding.roomsTitle.setHtmlText(
            FragmentExtensions.getFormattedString(this, R.string.src_select_room_title_decolored, title)
        )
    }

    /**
     * Empty mode is the inverse of showRooms. The content, Next, Save and the list's add-room
     * button are hidden, and the empty layout's add-room button follows canAddRoom. The toolbar
     * switches to the add-room title.
     */
    override fun showEmptyState(canAddRoom: Boolean) {
        binding.toolbar.setTitle(getString(R.string.screen_srcCommissioning_addRoom_title))
        binding.content.isVisible = false
        binding.next.isVisible = false
        binding.save.isVisible = false
        binding.emptyTitle.isVisible = true
        binding.addNewRoomEmpty.isVisible = canAddRoom
        binding.addNewRoom.isVisible = false
    }

    override fun showNextButton() {
        binding.next.isVisible = true
    }

    override fun hideNextButton() {
        binding.next.isVisible = false
    }

    /**
     * Enabling is separate from visibility, so a hidden button keeps its enabled state until it is
     * shown again.
     */
    override fun setNextEnabled(enabled: Boolean) {
        binding.next.isEnabled = enabled
    }

    override fun showSaveButton() {
        binding.save.isVisible = true
    }

    override fun hideSaveButton() {
        binding.save.isVisible = false
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.save.isEnabled = enabled
    }

    /**
     * The text is set before the tooltip is made visible, so it appears with the new text.
     */
    override fun showTooltip(text: String) {
        val tooltip = binding.tooltip
        tooltip.setText(text)
        tooltip.isVisible = true
    }

    override fun hideTooltip() {
        binding.tooltip.isVisible = false
    }

    override fun onViewBound(
        viewBinding: FragmentSrcCommissioningSelectRoomBinding,
        savedInstanceState: Bundle?
    ) {
        // Every listener casts presenter to SelectRoomActions, so the presenter built in
        // injectDependencies must implement it.
        with(binding) {
            ToolbarBindings.bindNavigationClick(toolbar, this@SelectRoomFragment)
            addNewRoom.setOnClickListener { (presenter as SelectRoomActions).onAddRoomClicked() }
            addNewRoomEmpty.setOnClickListener { (presenter as SelectRoomActions).onAddRoomClicked() }
            next.setOnClickListener { (presenter as SelectRoomActions).onNext() }
            save.setOnClickListener { (presenter as SelectRoomActions).onSaveClicked() }
            // A new adapter is created on each bind, and it forwards every tapped room to
            // onRoomSelected.
            adapter = SelectRoomAdapter { room -> (presenter as SelectRoomActions).onRoomSelected(room) }
            // Change animations are switched off just below, so an item re-bound after a selection
            // change updates in place rather than cross-fading. That cast assumes the list's item
            // animator is a SimpleItemAnimator.
            rooms.adapter = adapter
            (rooms.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val context: Context = requireContext()
            rooms.addItemDecoration(ListDividers.create(context))
        }
    }

    /**
     * A positive answer on the error dialog goes to onErrorDialogPositive; alerts with any other
     * tag are ignored.
     */
    override fun onAlertAction(
        tag: String
    ) = when (tag) {
        ERROR_DIALOG_TAG -> (presenter as SelectRoomActions).onErrorDialogPositive()
        else -> {
        }
    }

    /**
     * Dismissing the error dialog counts as the negative answer; other tags are ignored.
     */
    override fun onAlertDismiss(tag: String) = when (tag) {
        ERROR_DIALOG_TAG -> (presenter as SelectRoomActions).onErrorDialogNegative()
        else -> {
        }
    }

    companion object {
        /**
         * Shared by showErrorDialog, hideErrorDialog, the onCreate registration and both alert
         * callbacks. All of them must use the same value for dialog results to reach the
         * presenter.
         */
        private const val ERROR_DIALOG_TAG = "select_room_error_dialog"
    }
}
