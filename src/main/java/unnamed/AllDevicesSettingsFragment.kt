/*
 * Shows a settings list of headlines, device rows and device warnings through a Groupie adapter.
 * Dependencies are injected first. The binding is then inflated without attaching it to the
 * container. onBindingCreated builds the adapter, titles the toolbar from the arguments and wires
 * back navigation. submitItems turns analysis items into rows and hands them to that adapter, so
 * it relies on onBindingCreated having run.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.zenbetor.vicare.util.autoCleared

class AllDevicesSettingsFragment : BaseFragment2<ScreenCallback2, FragmentSettingsAllDevicesBinding>(), ScreenWithItems {

    override fun isSelectable() = true

    private var adapter by autoCleared<GroupAdapter<GroupieViewHolder>>()

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        AllDevicesSettingsModule().newComponent(this, screenComponent).inject(fragment = this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentSettingsAllDevicesBinding.inflate(
        inflater,
        container,
        false,
    )

    override fun onBindingCreated(viewBinding: FragmentSettingsAllDevicesBinding, savedInstanceState: Bundle?) {
        // A new adapter is made each time a binding is created, so rows shown earlier must be
        // submitted again to reappear.
        adapter = GroupAdapter()
        with(binding) {
            // The arguments must hold a string resource id under KEY_TITLE_RES; Bundle.getInt
            // returns 0 for a missing key, which is no valid resource id.
            toolbar.setTitle(requireArgs().getInt(KEY_TITLE_RES))
            toolbar.bindNavigationClick(this@AllDevicesSettingsFragment)
            devicesList.adapter = adapter
        }
    }

    /**
     * Each supported AnalysisItem maps to its row type, and device rows forward clicks to the
     * presenter. Any other item type throws IllegalStateException, so a new item type needs a
     * branch here.
     */
    override fun submitItems(items: List<AnalysisItem>) {
        // Groupie's update diffs the new rows against the current ones rather than rebuilding the
        // whole list.
        adapter.update(
            items.map { item ->
                when (item) {
                    is HeadlineItem -> HeadlineListItem(item)
                    is HeadlineResourceItem -> HeadlineListItem2(item)
                    is DeviceItem -> DeviceListItem(item) { device ->
                        presenter.setCallback(device)
                    }
                    is DeviceWarning -> DeviceWarningListItem(item)
                    else -> error("Unsupported item")
                }
            }
        )
    }

    companion object
}

/**
 * Argument key read in onBindingCreated; it is private to this file, so only code here can
 * reference it.
 */
private const val KEY_TITLE_RES = "KEY_TITLE_RES"
