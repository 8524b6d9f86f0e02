/*
 * Lets the user pick heating circuits as a page of the DIY heating curve flow. The circuit list
 * layout is inflated into the content container of a shared base page, which supplies the toolbar
 * and next button. injectDependencies builds the presenter from providers and a view state that is
 * restored or starts at ViewState(0). The presenter pushes circuit view models through
 * showHeatingCircuits, and each row calls back into the presenter to read and change its
 * selection, so the presenter owns which circuits are selected. refreshCircuit redraws one row
 * after a change, and the navigate methods move on to the season step or the welcome back screen.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.circuit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel
import com.xwray.groupie.GroupieAdapter

import unnamed.AutoClearedValue
import unnamed.DerivedProvider
import unnamed.FeatureComponentProvider
import unnamed.HeatingCurveCircuitListItem
import unnamed.HeatingCurveCircuitListView
import unnamed.HeatingCurveCircuitPresenterFactory
import unnamed.HeatingCurveDiyBasePageBinding
import unnamed.HeatingCurveDiyCircuitBinding
import unnamed.HeatingCurveDiyCircuitPresenter
import unnamed.InstanceFactory
import unnamed.MappedProvider
import unnamed.NavigationComponentProvider
import unnamed.PresenterFragment
import unnamed.ScopedProvider
import unnamed.SessionComponentProvider
import unnamed.StorageComponentProvider
import unnamed.SystemComponentProvider
import unnamed.TrackingComponentProvider
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import dagger.internal.DoubleCheck

/**
 * Its view state type is HeatingCurveDiyCircuitScreen.ViewState, which is also the type restored
 * in injectDependencies.
 */
class HeatingCurveDiyCircuitFragment :
    PresenterFragment<HeatingCurveDiyCircuitPresenter, HeatingCurveDiyCircuitScreen.ViewState>(),
    HeatingCurveCircuitListView {

    /**
     * Calls super first, then builds the providers for the presenter factory from one component.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = component()
        val viewState =
            restoreViewState(savedInstanceState)
                ?: HeatingCurveDiyCircuitScreen.ViewState(0)
        val sessionProvider = SessionComponentProvider(component, 9)
        val storageProvider = StorageComponentProvider(component, 9)
        val derivedProvider = DerivedProvider(storageProvider, 3)
        val systemProvider = SystemComponentProvider(component, 11)
        val featureProvider = FeatureComponentProvider(component, 11)
        val mappedProvider = MappedProvider(storageProvider, 5)
        val viewStateProvider = InstanceFactory.create(viewState)
        val trackingProvider = TrackingComponentProvider(component, 9)
        val navigationProvider = NavigationComponentProvider(component, 10)
        val viewProvider = InstanceFactory.create(this)
        // get() is called once on the DoubleCheck provider, so one presenter instance is kept; the
        // cast throws if the factory returns another type.
        presenter = DoubleCheck.provider(
            HeatingCurveCircuitPresenterFactory(
                sessionProvider,
                derivedProvider,
                systemProvider,
                featureProvider,
                mappedProvider,
                viewStateProvider,
                trackingProvider,
                navigationProvider,
                viewProvider
            )
        ).get() as HeatingCurveDiyCircuitPresenter
    }

    /**
     * Page icon resource for the base class.
     */
    override val iconResId = R.drawable.ic_heating_curve_diy_circuit

    /**
     * Set in onViewCreated, so showHeatingCircuits and refreshCircuit rely on onViewCreated having
     * run for the current view.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    /**
     * Assigned in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: HeatingCurveDiyCircuitBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingCurveDiyBasePageBinding {
        // The page is not attached to the parent here; the base class receives it as the return
        // value.
        val pageBinding = HeatingCurveDiyBasePageBinding.inflate(inflater, parent, false)
        // The circuit list layout is attached into the page's content container
        contentBinding = HeatingCurveDiyCircuitBinding.inflate(inflater, pageBinding.content, true)
        return pageBinding
    }

    override fun onViewCreated(
        viewBinding: HeatingCurveDiyBasePageBinding,
        savedInstanceState: Bundle?
    ) {
        val pageBinding = binding
        super.onViewCreated(viewBinding, savedInstanceState)
        // A new adapter is created for each view, replacing any earlier one.
        adapter = GroupieAdapter()

        pageBinding.nextButton.setText(R.string.common_start)
        pageBinding.nextButton.setOnClickListener {
            requirePresenter().onNextClicked()
        }

        pageBinding.toolbar.bindNavigationClick(this)

        // Gives the list the adapter and a divider between rows.
        contentBinding.circuits.adapter = adapter
        contentBinding.circuits.addItemDecoration(
            requireContext().createDividerWithDrawable(
                R.drawable.item_divider_color_background_variant
            )
        )

        // Called after all views are wired, so loading is hidden only once the page is ready.
        requirePresenter().hideLoading()
    }

    /**
     * GroupieAdapter.update diffs the new items against the current ones, so only changed rows are
     * redrawn.
     */
    override fun showHeatingCircuits(circuits: List<HeatingCurveCircuitViewModel>) {
        adapter.update(
            circuits.map {
                // Each item receives method references bound to the presenter at the moment the
                // list is built.
                HeatingCurveCircuitListItem(
                    it,
                    requirePresenter()::isItemSelected,
                    requirePresenter()::onCheckedChanged
                )
            }
        )
    }

    override fun setNextEnabled(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }

    override fun navigateToSeason() {
        NavHostFragment.findNavController(this).navigate(R.id.action_season, bundleOf(), null)
    }

    /**
     * The title belongs to the circuit content layout, not to the base page.
     */
    override fun setTitle(text: String?) {
        with(binding) {
            contentBinding.title.text = text
        }
    }

    /**
     * position is the adapter index; notifying it binds that row again with its current item.
     */
    override fun refreshCircuit(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun navigateToWelcomeBack() {
        NavHostFragment.findNavController(this).navigate(R.id.welcome_back, bundleOf(), null)
    }
}
