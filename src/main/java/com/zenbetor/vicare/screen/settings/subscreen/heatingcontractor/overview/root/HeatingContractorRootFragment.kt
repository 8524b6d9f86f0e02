/*
 * Shows the current session's heating contractors as pager pages, with a tab strip to switch
 * between them and a button to add another. onCreate builds the presenter from the saved view
 * state or a fresh one. The presenter then drives the screen through showContractors and
 * showLimitDialog. onBindBinding has to run before showContractors, because it creates the adapter
 * that showContractors fills.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootScreen.ViewState
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder
import dagger.internal.InstanceFactory
import unnamed.BaseFragment2
import unnamed.ComponentDependencyProvider
import unnamed.ContractorAdapter
import unnamed.DependencyProvider
import unnamed.HeatingContractorPresenter
import unnamed.HeatingContractorRootBinding
import unnamed.HeatingContractorRootView
import unnamed.ScopedProvider
import unnamed.ServiceFactory
import unnamed.ToolbarBindings
import unnamed.showDialogIfAbsentWithDefaults
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import dagger.internal.DoubleCheck

class HeatingContractorRootFragment :
    BaseFragment2<HeatingContractorPresenter, HeatingContractorRootBinding>(),
    HeatingContractorRootView {

    override fun isSelectable(): Boolean = true

    private lateinit var adapter: ContractorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent
        // The contractors come from the installation component of the current session.
        val contractorRepository = requireNotNull(component.sessionGatewayLifecycle.gatewayComponent).contractorRepository
        // A restored state keeps dataFetched and the selected tab, so after recreation the
        // presenter does not pick the tab from the contractorId argument again.
        val state = savedInstanceState?.let { restoreViewState<ViewState>(it) } ?: ViewState()
        // May be null; the presenter then falls back to the first tab.
        val contractorId = requireArguments().getString("contractorId")
        presenter = HeatingContractorRootPresenter(
            this,
            state,
            contractorRepository,
            component.navigationManager,
            component.featureFlagManager,
            contractorId
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HeatingContractorRootBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: HeatingContractorRootBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            contentSelectionTabLayout.addOnTabSelectedListener(
                HeatingContractorRootTabListener(this@HeatingContractorRootFragment)
            )

            // Swiping is off, so the page changes only through tab selection, which the mediator
            // passes on to the pager.
            navigationPager.isUserInputEnabled = false
            adapter = ContractorAdapter(this@HeatingContractorRootFragment)
            navigationPager.adapter = adapter

            // Titles come from fromIndex, so position 0 gets FIRST's title, and any position past
            // 1 also gets FIRST's title.
            TabLayoutMediator(
                contentSelectionTabLayout,
                navigationPager,
                false
            ) { tab, position ->
                tab.text = getString(HeatingContractorRootTab.fromIndex(position).titleRes)
            }.attach()
        }
    }

    /**
     * Shown when the presenter already holds two or more contractor ids; the tag names the dialog.
     */
    override fun showLimitDialog() =
        showDialogIfAbsentWithDefaults("HeatingContractorLimitDialog") {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    title = getString(R.string.dialog_contractor_limit_reached_title),
                    htmlMessage = getString(R.string.dialog_contractor_limit_reached_description),
                    positiveButtonName = getString(R.string.button_ok)
                )
            )
        }

    override fun showContractors(
        contractorIds: List<String>,
        selectedTab: HeatingContractorRootTab,
        addContractorVisible: Boolean,
    ) {
        with(binding) {
            // Inside apply, isVisible refers to the tab layout, while addContractorButton comes
            // from the binding.
            contentSelectionTabLayout.apply {
                addContractorButton.isVisible = addContractorVisible
                addContractorButton.setOnClickListener { presenter.onAddContractorClick() }
                adapter.emailData =
                    requireArguments().getParcelable<EmailIntentBuilder.EmailIntentData>("emailData")
                // The item list is replaced as a whole, so notifyDataSetChanged is needed to
                // rebuild every page.
                adapter.items.apply {
                    clear()
                    addAll(contractorIds)
                }
                adapter.notifyDataSetChanged()
                // A single contractor needs no tab strip; the strip appears from two ids up.
                isVisible = contractorIds.size > 1
                // Selection happens after the data change so that the tab at selectedTab.index
                // exists; the presenter has already clamped that index to the list size.
                selectTab(getTabAt(selectedTab.index), true)
            }
        }
    }
}
