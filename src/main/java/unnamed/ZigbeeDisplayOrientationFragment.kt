/*
 * Screen for choosing a Zigbee device's display orientation from a list. The binding is built by
 * hand, and clicks are forwarded to the presenter. The presenter calls back through the AlertView2
 * methods to fill the list, mark the selected row, toggle the save button and open a bottom sheet.
 * injectDependencies sets up the presenter from saved state, or from the device id and orientation
 * tag arguments. The click handlers cast the presenter, so it must be set before any click
 * arrives.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.etrv.displayorientation.ZigbeeDisplayOrientationScreen
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import unnamed.ZigbeeDisplayOrientationItem as DisplayOrientationItem
import unnamed.ZigbeeDisplayOrientationItem

class ZigbeeDisplayOrientationFragment : BindingFragment4<ZigbeeOrientationPresenter, ZigbeeOrientationBinding>(),
    AlertView2 {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val cancelable: Boolean = true

    /**
     * Built on first access, when onBindBinding sets it on the recycler, and then reused by
     * showItems and showTariffs.
     */
    val adapter by lazy { createAdapter() }

    /**
     * Adapter that holds content of the list.
     */
    private fun createAdapter(): BaseAdapter {
        // Rows of ZigbeeDisplayOrientationItem go to this delegate. A tap passes the tapped item
        // to onOrientationSelected, and the presenter is read at tap time, not when the adapter is
        // built.
        return BaseAdapter().apply {
            addDelegate(DisplayOrientationItem::class, DisplayOrientationAdapterDelegate(
                onItemClick =
                    { (presenter as ZigbeeOrientationPresenter).onOrientationSelected(it) }))
        }
    }

    override fun onBindBinding(binding: ZigbeeOrientationBinding, savedInstanceState: Bundle?) {
        // Toolbar navigation clicks are bound with this fragment as the receiver.
        this.binding.toolbar.bindNavigationClick(this)
        // The help button calls onStop5 and save calls onStart5; what each does is decided by the
        // presenter.
        this.binding.helpButton.setOnClickListener {
            (presenter as ZigbeeOrientationPresenter).onStop5()
        }
        this.binding.save.setOnClickListener {
            (presenter as ZigbeeOrientationPresenter).onStart5()
        }
        this.binding.recyclerView.adapter = adapter
        // requireContext throws if the fragment is not attached, so this must run during binding,
        // not after detach.
        this.binding.recyclerView.addItemDecoration(createVariantDivider(requireContext()))

    }

    /**
     * @see AlertView2
     */
    override fun showItems(list: ArrayList<ZigbeeDisplayOrientationItem>) {
        // The list is handed over only after the recycler has laid out, and the callback given
        // with it scrolls back to the first row.
        binding.recyclerView.runAfterLayout {
            adapter.submitList(list) { binding.recyclerView.scrollToPosition(0) }
        }
    }

    /**
     * @see AlertView2
     */
    override fun showTariffs(item: ZigbeeDisplayOrientationItem) {
        // Marks the given item as selected in the adapter.
        adapter.setSelectedItem(item)
    }

    override fun hideSpinner() {
        // Opens a bottom sheet through FragmentUtils.showDialogIfAbsent under a fixed tag string,
        // with the provider and the trailing arguments passed as they stand.
        FragmentUtils.showDialogIfAbsent(
            this@ZigbeeDisplayOrientationFragment,
            "ZigbeeDisplayOrientationBottomSheetFragment",
            false,
            BottomSheetProvider(8),
            6
        )
    }

    override fun setEnabled(enabled: Boolean) {
        // Save is enabled or disabled as the presenter requests.
        binding.save.isEnabled = enabled
    }

    /**
     * Binds the views by hand and reports the first missing id.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ZigbeeOrientationBinding {
        val root = inflater.inflate(R.layout.fragment_zigbee_display_orientation, parent, false)
        // id always holds the view being looked up, and each found view moves it on. Example: if
        // appBar and header exist but helpButton does not, the exception names helpButton.
        var id = R.id.appBar
        // appBar and header are only checked for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.header
            if (ViewBindings.findChildViewById(root, R.id.header) as HtmlTextView? != null) {
                id = R.id.helpButton
                val helpButton = ViewBindings.findChildViewById(root, R.id.helpButton) as ImageView?
                if (helpButton != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.save
                        val save = ViewBindings.findChildViewById(root, R.id.save) as Button?
                        if (save != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The root must be a ConstraintLayout, or the cast throws.
                                return ZigbeeOrientationBinding(root as ConstraintLayout, helpButton, recyclerView, save, toolbar)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The base class runs its injection before the presenter is built here.
        super.injectDependencies(savedInstanceState)
        val instance = appComponent.installationComponent.subcomponent()
        // Saved state takes priority, so arguments are read only when there is no saved state to
        // restore.
        val savedState = readSavedState(savedInstanceState) as ZigbeeDisplayOrientationScreen.ViewState? ?: run {
            // zigbeeDeviceId is required, and checkNotNull throws IllegalStateException if it is
            // absent.
            val deviceId = checkNotNull(requireArgs().getString("zigbeeDeviceId"))
            // A missing tag falls back to the normal mode's tag, and the cast below requires
            // fromName to yield a DisplayOrientationMode for it.
            val orientationTag = requireArgs().getString("displayOrientationTag", DisplayOrientationMode.normal.tag)
            ZigbeeDisplayOrientationScreen.ViewState(
                deviceId,
                orientationTag,
                DisplayOrientationMode.fromName(orientationTag) as DisplayOrientationMode)
        }

        // Each dependency is passed as a lambda, so it is read only when the factory builds the
        // presenter. The result of get() is cast to ZigbeeOrientationPresenter and stored for the
        // click handlers.
        presenter = ScopedProvider2.ensureScoped(
                ScreenViewModelFactory2(
                    { instance.j() as ZigbeeOrientationPresenter },
                    { this@ZigbeeDisplayOrientationFragment },
                { savedState },
                { appComponent.homeComponent.install },
                { appComponent.activityComponent().h() },
                { appComponent.j() })).get() as ZigbeeOrientationPresenter
    }
}
