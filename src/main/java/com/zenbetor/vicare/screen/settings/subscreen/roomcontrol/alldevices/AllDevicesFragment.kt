/*
 * Shows a list of device analysis entries in a RecyclerView under a titled toolbar, driven by an
 * injected presenter. The presenter pushes AnalysisItem values through showItems. Each value is
 * mapped to a Groupie item by its concrete type, and the adapter receives the whole mapped list at
 * once. The toolbar title is a string resource that newInstance stores in the arguments. Action
 * rows send their clicks back to the presenter, and the navigation icon leaves the screen through
 * the router.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.alldevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import unnamed.BaseFragment2
import unnamed.getOrCreateArguments as safeArguments
import com.zenbetor.vicare.mobile.R
import unnamed.AutoClearedValue
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import unnamed.AllDevicesBinding
import deviceitems.DetailBindableItem
import deviceitems.SummaryBindableItem
import unnamed.AnalysisItem
import devices.DetailItem
import devices.SummaryItem
import listitems.ActionItem
import listitems.StaticItem
import listitemviews.ActionBindableItem
import listitemviews.StaticBindableItem
import com.zenbetor.vicare.util.systemui.SystemUiController

class AllDevicesFragment :
    BaseFragment2<AllDevicesScreen.AllDevicesPresenter, AllDevicesBinding>(),
    AllDevicesScreen.AllDevicesView {

    companion object {
        @JvmStatic
        fun newInstance(@StringRes titleRes: Int): AllDevicesFragment {
            // The title resource goes into the arguments bundle here, and onBindingCreated reads
            // it back under the same key.
            return AllDevicesFragment().apply {
                safeArguments().putInt("KEY_TITLE_RES", titleRes)
            }
        }
    }

    private var adapter: GroupAdapter<GroupieViewHolder> by AutoClearedValue(this)

    override fun showItems(items: List<AnalysisItem>) {
        // Replaces the list content with the mapped items. The adapter is assigned only in
        // onBindingCreated, so this must not run before the binding has been created.
        adapter.update(items.map { toGroupieItem(it) })
    }

    override fun onBindingCreated(binding: AllDevicesBinding, savedInstanceState: Bundle?) {
        adapter = GroupAdapter()

        val viewBinding = requireBinding()
        viewBinding.toolbar.setTitle(safeArguments().getInt("KEY_TITLE_RES"))
        viewBinding.toolbar.setNavigationOnClickListener { router().goBack() }
        viewBinding.recyclerView.adapter = adapter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): AllDevicesBinding {
        return AllDevicesBinding.inflate(inflater, parent, false)
    }

    override fun injectDependencies() {
        super.injectDependencies()

        HolidaySettingsContract.builder()
            .parentComponent(parentComponent())
            .view(this)
            .build()
            .inject(this)
    }

    override fun setupSystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        val binding = requireBinding()

        systemUiController.setStatusBarColor(R.color.screen_background)

        insetsController.setBottomView(requireView())
    }

    private fun toGroupieItem(item: AnalysisItem): Item<*> {
        // Picks the item by runtime type. Any AnalysisItem subtype not listed here throws
        // IllegalStateException, so a new subtype needs its own branch.
        return when (item) {
            is SummaryItem -> SummaryBindableItem(item)
            is DetailItem -> DetailBindableItem(item)
            is ActionItem -> ActionBindableItem(item) { presenter.onItemClicked(it) }
            is StaticItem -> StaticBindableItem(item)
            else -> throw IllegalStateException("Unsupported item")
        }
    }

    override fun hasOwnToolbar(): Boolean = true
}
