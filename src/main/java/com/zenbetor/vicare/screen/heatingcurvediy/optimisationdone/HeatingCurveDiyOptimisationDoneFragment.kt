/*
 * Final page of the DIY heating-curve flow, where the user can share feedback or finish. The
 * presenter is built once, in injectDependencies, from the LegacyScreenContract component that
 * findComponent locates. The fragment is passed to the presenter as its view. The share button
 * goes through the presenter, while the done button calls showDone directly. showDone closes the
 * hosting activity with RESULT_OK, and showRetry moves to the feedback destination.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.FragmentHeatingCurveDiyOptimisationDoneBinding
import unnamed.BaseFragment2
import unnamed.ConfirmView
import unnamed.NavigationManagerProvider
import unnamed.InstallationModelManagerProvider
import unnamed.LegacyScreenContract
import unnamed.ConnectionManagerProvider
import unnamed.DiyComponentSource
import unnamed.DiyComponentSupplier
import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDoneContract.Presenter as OptimisationDonePresenter
import unnamed.OptimisationDonePresenterProvider
import unnamed.ScopedProvider
import unnamed.bindNavigationClick
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatingCurveDiyOptimisationDoneFragment : BaseFragment2<OptimisationDonePresenter, FragmentHeatingCurveDiyOptimisationDoneBinding>(), HeatingCurveDiyOptimisationDoneContract.View {
    /**
     * Returned unchanged by isSelectable, so this page always reports true.
     */
    private val hasBackHandling = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findComponent(LegacyScreenContract::class.java)
        presenter = DoubleCheck.provider(
            OptimisationDonePresenterProvider(
                NavigationManagerProvider(component, 7),
                DiyComponentSupplier(component, 9),
                InstallationModelManagerProvider(component, 9),
                ConnectionManagerProvider(component, 10),
                DiyComponentSource(component, 9),
                InstanceFactory.create(this)
            )
        ).get()
    }

    companion object {
        /** The companion constant that ScreenClickListener kind 8 reads (and does not use), as the
         *  other screens of that listener hold one: 0. */
        const val INIT_MARKER = 0
        /**
         * The result code set on the activity in showDone, just before it finishes.
         */
        private const val DEFAULT_CODE = Activity.RESULT_OK
    }

    override fun onBindBinding(binding :FragmentHeatingCurveDiyOptimisationDoneBinding, savedInstanceState: Bundle?) {
        binding.shareFeedback.setOnClickListener {
            presenter.onFeedbackClicked()
        }
        // Calls showDone directly without the presenter, so finishing needs no presenter state.
        binding.done.setOnClickListener {
            showDone()
        }
        binding.toolbar.bindNavigationClick(this)
    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHeatingCurveDiyOptimisationDoneBinding {
        // attachToParent is false, so the root is returned unattached and the caller places it.
        return FragmentHeatingCurveDiyOptimisationDoneBinding.inflate(inflater, parent, false)
    }

    override fun showDone() {
        // The result must be set before finish() so the launching activity receives RESULT_OK.
        requireActivity().setResult(DEFAULT_CODE)
        requireActivity().finish()
    }

    override fun showRetry() {
        // bundleOf() with no pairs passes an empty argument bundle to the feedback destination.
        findNavController().navigate(
            R.id.action_feedback,
            bundleOf()
        )
    }
    override fun isSelectable() = hasBackHandling

}
