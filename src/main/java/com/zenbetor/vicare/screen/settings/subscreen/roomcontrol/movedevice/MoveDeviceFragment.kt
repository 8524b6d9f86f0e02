/*
 * Shows a list of rooms so the user can choose where to move one device, and reports back when the
 * move succeeds. The device id and an optional current room id come from the fragment arguments,
 * and they are handed to the DI component that injects the presenter. From then on the presenter
 * drives the screen through the View2 callbacks: room list, per-item updates, confirm-button
 * state, warning tooltip and title. Room clicks, the toolbar's back action and the confirm button
 * are all forwarded to the presenter. When the move succeeds, a fragment result is posted for
 * whichever screen opened this one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.BaseFragment2
import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.formatter.ColorFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.RoomAdapter
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.MoveDeviceBinding
import kotlin.jvm.JvmStatic
import com.zenbetor.vicare.util.systemui.SystemUiController

class MoveDeviceFragment :
    BaseFragment2<MoveDeviceContract.Presenter, MoveDeviceBinding>(),
    MoveDeviceContract.View2 {

    /**
     * Created lazily on first access in setupViews, so the click lambda only reaches the presenter
     * once a room is actually tapped. Because it is a property, the same adapter outlives any
     * recreated view.
     */
    private val adapter: RoomAdapter<MoveDeviceContract.RoomItem> by lazy {
        RoomAdapter(
            onItemClicked = { room -> presenter.onRoomSelected(room) },
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MoveDeviceBinding =
        MoveDeviceBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: MoveDeviceBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)
        setupViews()
    }

    /**
     * The adapter lives as long as the fragment, so it is detached here to stop it keeping the
     * destroyed RecyclerView attached.
     */
    override fun onDestroyBinding(binding: MoveDeviceBinding) {
        binding.recyclerView.adapter = null
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    override fun showRooms(rooms: List<MoveDeviceContract.RoomItem>) {
        adapter.setItems(rooms)
    }

    override fun updateRoom(room: MoveDeviceContract.RoomItem) {
        adapter.updateItem(room)
    }

    /**
     * The string resource must take two format arguments, the accent colour as hex first and then
     * the device name. The text is rendered as HTML, so the colour can style part of it.
     */
    override fun setTitle(@StringRes title: Int, deviceName: String) {
        val typedValue = TypedValue()
        // Resolving with resolveRefs set to true makes typedValue.data hold the final colour int
        // rather than a reference to another resource.
        requireContext().theme.resolveAttribute(AppResources.Attrs.colorPremiumServiceAccent, typedValue, true)
        val accentColor = ColorFormatter.formatColorAsHex(typedValue.data)
        val newTitle = getString(title, accentColor, deviceName)
        binding.description.setHtmlText(newTitle)
    }

    override fun showWarning(warning: String) {
        binding.tooltip.text = warning
        binding.tooltip.visibility = View.VISIBLE
        // The arrow is nullable in the binding, so it is only toggled in layouts that contain it.
        binding.tooltipArrow?.visibility = View.VISIBLE
    }

    override fun hideWarning() {
        binding.tooltip.visibility = View.GONE
        binding.tooltipArrow?.visibility = View.GONE
    }

    override fun configureSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController,
    ) {
        systemUiController.setStatusBarColor(AppResources.Attrs.colorSystemBars)
        systemUiController.setNavigationBarColor(AppResources.Attrs.colorSystemBars)
    }

    /**
     * A listener registered for "MOVE_ROOM_REQUEST_KEY" receives this bundle, and this screen only
     * ever sends the flag as true.
     */
    override fun notifyMoveSuccess() {
        setFragmentResult(
            "MOVE_ROOM_REQUEST_KEY",
            bundleOf("BUNDLE_KEY_MOVE_SUCCESS" to true),
        )
    }

    override fun hasToolbar(): Boolean = true

    override fun injectDependencies() {
        super.injectDependencies()

        // The device id is required and the room id is optional: the cast yields null when it is
        // absent. Without a device id nothing is injected, and the screen logs the problem and
        // closes.
        getOrCreateArguments().getString("arg_device_id")?.let { deviceId ->
            MoveDeviceComponent.builder()
                .applicationComponent(applicationComponent)
                .installationComponent(
                    applicationComponent
                        .viConnect()
                        .installationComponent(),
                ).fragment(this)
                .roomId(getOrCreateArguments().getSerializable("arg_room_id") as RoomId?)
                .deviceId(deviceId)
                .build()
                .inject(this)
        } ?: run {
            Log.e("MoveDevice", "Tried to open MoveDeviceFragment without required deviceId param passed")
            closeScreen()
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemDecorations.create(requireContext()))
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onBackClicked(view: View) {
        presenter.onBack()
    }

    private fun onConfirmClicked(view: View) {
        presenter.onConfirm()
    }

    companion object {
        @JvmStatic
        fun newInstance(id: RoomId?, deviceId: String): MoveDeviceFragment {
            val fragment = MoveDeviceFragment()
            fragment.getOrCreateArguments().putSerializable("arg_room_id", id)
            fragment.getOrCreateArguments().putString("arg_device_id", deviceId)
            return fragment
        }
    }
}
