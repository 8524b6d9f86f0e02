/*
 * Lets the user choose a display orientation for one Zigbee device as a passive view driven by a
 * presenter. newInstance stores the device id and the orientation tag as arguments.
 * injectDependencies reads them back and passes them, with this view, into a Dagger component that
 * injects the presenter. Toolbar, info, save and list clicks are forwarded to the presenter. The
 * presenter then calls back to fill or update the list, enable the save button or open the info
 * sheet.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.etrv.displayorientation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.RoomAdapter
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import unnamed.ZigbeeDisplayOrientationBinding
import com.zenbetor.vicare.util.systemui.SystemUiController
import unnamed.ZigbeeDisplayOrientationItem as DisplayOrientationItem
import unnamed.getOrCreateArguments as obtainArguments

class ZigbeeDisplayOrientationFragment
    : BaseFragment2<ZigbeeDisplayOrientationContract.Presenter, ZigbeeDisplayOrientationBinding>(),
        ZigbeeDisplayOrientationContract.View {

    companion object {

        @Suppress("unused")
        @JvmStatic
        fun newInstance(zigbeeDeviceId: String, displayOrientation: DisplayOrientationMode): ZigbeeDisplayOrientationFragment =
                ZigbeeDisplayOrientationFragment().apply {
                    // These argument keys must match the strings read in injectDependencies, or
                    // the device id lookup fails there.
                    obtainArguments().putString("zigbeeDeviceId", zigbeeDeviceId)
                    obtainArguments().putString("displayOrientationTag", displayOrientation.tag())
                }
    }

    // The click lambda reads presenter only when an item is tapped, so injection has finished by
    // then.
    private val adapter: RoomAdapter<DisplayOrientationItem> by lazy {
        RoomAdapter { presenter.onItemSelected(it) }
    }

    override fun injectDependencies() {
        super.injectDependencies()

        // Runs before any view is bound. A missing device id throws IllegalArgumentException,
        // while a missing orientation tag falls back to the tag of DisplayOrientationMode.Default.
        DaggerZigbeeDisplayOrientationComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().createInstallationComponent())
            .displayOrientationTag(obtainArguments().getString("displayOrientationTag", DisplayOrientationMode.Default.tag()))
            .zigbeeDeviceId(obtainArguments().getString("zigbeeDeviceId")
                ?: throw IllegalArgumentException("Required value was null."))
            .view(this)
            .build()
            .inject(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ZigbeeDisplayOrientationBinding {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return ZigbeeDisplayOrientationBinding.inflate(inflater, container, false)
    }

     override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        super.setupSystemUi(systemUiController, insetsController)
        systemUiController.run {
            // Status bar and navigation bar both take the screen background attribute so they
            // match the page.
            setStatusBarColor(AppResources.Attrs.colorScreenBackground)
            setNavigationBarColor(AppResources.Attrs.colorScreenBackground)
        }
    }

    override fun isCloseable(): Boolean = true

    override fun bindView(binding: ZigbeeDisplayOrientationBinding, savedInstanceState: Bundle?) {
        requireBinding().run {
            // The base bindView runs before the listeners are set; calling it inside run only
            // changes the receiver, not the binding argument.
            super.bindView(binding, savedInstanceState)

            toolbar.setNavigationOnClickListener { presenter.onCloseClicked() }
            infoButton.setOnClickListener { presenter.onInfoClicked() }
            saveButton.setOnClickListener { presenter.onSaveClicked() }
        }

        setupRecyclerView()
    }

    override fun setButtonEnabled(enabled: Boolean) {
        requireBinding().saveButton.isEnabled = enabled
    }

    override fun showDisplayOrientationDetails() {
        // The sheet is created inside the lambda, so a new instance is only built when the helper
        // decides to show one.
        showDialogIfAbsent("ZigbeeDisplayOrientationBottomSheetFragment", 100) {
            ZigbeeDisplayOrientationBottomSheetFragment.newInstance()
        }
    }

    override fun showItems(items: List<DisplayOrientationItem>) {
        adapter.setItems(items)
    }

    // Only this item is refreshed in the adapter instead of replacing the whole list through
    // showItems.
    override fun onItemClicked(item: DisplayOrientationItem) {
        adapter.updateItem(item)
    }

    private fun setupRecyclerView() {
        requireBinding().recyclerView.run {
            // The qualifier is required because inside run the bare name adapter would resolve to
            // the RecyclerView's own adapter property.
            setAdapter(this@ZigbeeDisplayOrientationFragment.adapter)
            addItemDecoration(ItemDecorations.insetDivider(requireContext()))
        }
    }
}
