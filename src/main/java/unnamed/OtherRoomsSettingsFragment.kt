/*
 * Lists other rooms and forwards row taps, switch changes and label clicks to
 * OtherRoomsSettingsPresenter, which injectDependencies builds with this fragment as its view. The
 * presenter calls back to show rooms, toggle loading, enable the add button and update a single
 * row's switch. Turning a room off goes through a warning dialog whose tag is registered with
 * AlertResultCallbacks in onCreate, so the dialog's confirm callback and its dismissal both end in
 * presenter.disableRoom.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import unnamed.RoomListAdapter.RoomViewHolder

class OtherRoomsSettingsFragment : BindingFragment4<OtherRoomsSettingsPresenter, OtherRoomsSettingsBinding>(),
    OtherRoomsSettingsView, AlertResultCallbacks {

    override val hasBackButton: Boolean = true

    val adapter = RoomListAdapter(object : RoomItemListener {
        // Hands the result of activate() on the tapped room to toggleActiveState.
        override fun onRoomClicked(item: OtherRoomItem) = presenter.toggleActiveState(item.installationRoom.activate())
        override fun onSwitchChanged(item: OtherRoomItem) = presenter.warnBeforeDisable(item)
        override fun onLabelClicked(item: OtherRoomItem) = presenter.navigationManager.openEditRoomName(item.installationRoom.id)
    })

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        presenter5 = host.run {
            OtherRoomsSettingsPresenter(
                installationModelManager = installationModelManager,
                connectionManager = connectionManager,
                fragmentView = this@OtherRoomsSettingsFragment,
                navigationManager = navigationManager,
                circuitNameSource = CircuitNameSource(context, 0)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for alert results under the warning dialog's tag, which lets a
        // dismissal reach onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf(DISABLE_ROOM_WARNING_DIALOG_TAG))
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): OtherRoomsSettingsBinding {
        return OtherRoomsSettingsBinding.bind(inflater.inflate(R.layout.fragment_other_rooms_settings, container, false))
    }

    override fun setupViews(binding: OtherRoomsSettingsBinding, savedInstanceState: Bundle?) {
        binding.otherRooms.adapter = adapter
        binding.toolbar.bindNavigationClick(this)
        // The add action is wrapped in runWhenEnabled, so the presenter decides whether addRoom
        // runs.
        binding.addOtherRoom.setOnClickListener { presenter.runWhenEnabled { addRoom() } }
        with(binding.moreInformation) {
            setOnClickListener { presenter.showInformation() }
            TextViewExtensions.underlineText(this)
        }
    }

    override fun showRooms(rooms: ArrayList<OtherRoomItem>) {
        adapter.submitList(rooms.toArrayList())
    }

    override fun showDisableWarning(room: OtherRoomItem) {
        // Shows the warning under the registered tag; its callback passes the room's activate
        // function to disableRoom, while a dismissal calls disableRoom with no argument.
        showDialogIfAbsentWithDefaults(DISABLE_ROOM_WARNING_DIALOG_TAG) { presenter.disableRoom(room::activate) }
    }

    override fun showLoading() = binding.linearProgress.show()

    override fun hideLoading() = binding.linearProgress.hide()

    override fun setAddButtonEnabled(isEnabled: Boolean) {
        binding.addOtherRoom.isEnabled = isEnabled
    }

    override fun updateRoomItem(item: OtherRoomItem) {
        // Matches rows by sortKey, not by identity: for keys [a, b, c], an item with key b gives
        // index 1, and an unknown key gives -1.
        val index = adapter.currentList.map { it.sortKey }.toList().indexOf(item.sortKey)
        if (index >= 0) {
            // Only rows currently laid out have a holder; off-screen rows yield null and are not
            // updated here.
            val adapterPosition = binding.otherRooms.findViewHolderForAdapterPosition(index)
            if (adapterPosition != null && adapterPosition is RoomViewHolder) {
                // Updates the row's switch in place instead of resubmitting the list.
                adapterPosition.binding.leftView.setSwitchChecked(item.switchChecked)
                adapterPosition.binding.leftView.isEnabled = item.enabled
            }
        }
    }

    override fun onAlertDismiss(tag: String) = presenter.disableRoom()
}

private const val DISABLE_ROOM_WARNING_DIALOG_TAG = "DisableOtherRoomWarning"
