/*
 * Settings screen for moving a device to another room. It builds its presenter from the saved
 * ViewState or, on first creation, from the fragment arguments, then lists rooms in a
 * RecyclerView. Taps go to the presenter, which answers through the view methods that toggle the
 * save and unassign buttons, the tooltip, the title and the list. Closing the warning dialog asks
 * the presenter to show the room list again, and a successful move is reported to the parent
 * fragment manager as a fragment result.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDeviceScreen
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.viconnect.logic.installation.model.RoomId

class MoveDeviceFragment : BindingFragment<FragmentSettingsMoveDeviceBinding>(), MoveDeviceView, AlertResultCallbacks {

    /**
     * The adapter field reads and writes its value through adapterHolder by delegation.
     */
    private val adapterHolder = AutoClearedValue<SelectRoomAdapter>(this)
    private var adapter by adapterHolder

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = getAppComponent()
        val installationComponent = getAppComponent().getBase()
        val gatewayProvider = installationComponent.gatewayProvider
        // Saved state wins over the arguments, so a recreated fragment keeps its current
        // selection.
        var viewState = getSavedState(savedInstanceState) as MoveDeviceScreen.ViewState?
        if (viewState == null) {
            // arg_room_id may be absent, giving a null room, but a missing arg_device_id makes
            // requireNotNull throw IllegalArgumentException.
            val currentRoom = requireArguments().getSerializable("arg_room_id") as RoomId?
            val deviceId = requireNotNull(requireArguments().getString("arg_device_id"))
            // currentRoom fills two fields, so the first selection equals the starting room, and
            // the last flag starts as false.
            viewState = MoveDeviceScreen.ViewState(currentRoom, deviceId, currentRoom, false)
        }
        presenter = PresenterFactory.create(
            installationModelProvider = gatewayProvider,
            appComponent = appComponent,
            view = this,
            state = viewState,
        )
    }

    override fun isSelectable() = true

    override fun setSaveEnabled(enabled: Boolean) {
        binding.save.isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for results from TAG_WARNING_DIALOG so that onAlertDismiss receives its
        // dismissals.
        AlertResultCallbacks.attach(this, this, listOf(TAG_WARNING_DIALOG))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentSettingsMoveDeviceBinding = FragmentSettingsMoveDeviceBinding.inflate(inflater, container, false)

    override fun onBindingCreated(binding: FragmentSettingsMoveDeviceBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        // In this class the save button only calls trackMoveDeviceConfirm on the presenter.
        binding.save.setOnClickListener { presenter.trackMoveDeviceConfirm() }
        binding.unassign.setOnClickListener {
            presenter.trackMoveDeviceUnassignPressed()
            presenter.unassignDevice()
        }
        // Each room tap is passed to presenter.selectRoom.
        adapter = SelectRoomAdapter { presenter.selectRoom(it) }
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(requireContext().createDivider())
    }

    override fun onDestroyBinding(binding: FragmentSettingsMoveDeviceBinding) {
        // Clears the RecyclerView's reference to the adapter when the binding is destroyed.
        binding.recyclerView.adapter = null
    }

    override fun showProgress() {
        binding.unassign.visibility = View.VISIBLE
    }

    override fun showTooltipText(text: String) {
        binding.tooltip.text = text
        binding.tooltip.visibility = View.VISIBLE
        binding.tooltipDivider.visibility = View.VISIBLE
    }

    override fun hideTooltip() {
        binding.tooltip.visibility = View.GONE
        binding.tooltipDivider.visibility = View.GONE
    }

    override fun showTitle(title: String) {
        binding.message.setHtmlText(getStringSafely(R.string.src_select_room_title_decolored, title))
    }

    override fun showSelectedRoom(model: SelectRoomModel) {
        adapter.submitRoom(model)
    }

    override fun hideProgress() {
        binding.unassign.visibility = View.GONE
    }

    override fun sendMoveSuccessResult() {
        // The parent must listen under MOVE_ROOM_REQUEST_KEY and read BUNDLE_KEY_MOVE_SUCCESS,
        // which is always true here.
        parentFragmentManager.setFragmentResult(
            "MOVE_ROOM_REQUEST_KEY",
            bundleOf("BUNDLE_KEY_MOVE_SUCCESS" to true),
        )
    }

    override fun showWarningDialog() {
        showDialogIfAbsentWithDefaults(
            TAG_WARNING_DIALOG,
            ErrorDialogFactory(this),
        )
    }

    override fun onAlertDismiss(dialogTag: String) {
        // Dismissals from any other dialog tag are ignored.
        if (dialogTag == TAG_WARNING_DIALOG) {
            presenter.showRoomList()
        }
    }

    override fun showRooms(rooms: List<SelectRoomModel>) {
        // The list goes through runAfterLayout and is not submitted directly.
        binding.recyclerView.runAfterLayout { adapter.submitList(rooms) }
    }

    companion object {
        private const val TAG_WARNING_DIALOG = "TAG_WARNING_DIALOG"
    }
}
