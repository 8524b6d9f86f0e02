/*
 * A step of the DIY heating-curve flow that builds on the shared base page layout and inflates its
 * own content into the base's content container. It gives the user two choices. The secondary
 * button completes the iteration by finishing the activity with RESULT_OK, and the next button
 * navigates to the optimisation-done page. The presenter comes from the DIY component and is given
 * this fragment as its view. It can set the page title through showMessage.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.repeatinfo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.FragmentHeatingCurveDiyRepeatInfoBinding
import unnamed.AdaptedProviderFactory
import unnamed.DiyBaseFragment
import unnamed.DiyComponentFetcher
import unnamed.DiyComponentGetter
import unnamed.DiyComponentHandle
import unnamed.DiyComponentLink
import unnamed.DiyComponentReader
import unnamed.DiyComponentResolver
import unnamed.HeatingCurveDiyBasePageBinding
import unnamed.RepeatInfoPresenter
import unnamed.RepeatInfoPresenterProvider
import unnamed.ScopedProvider
import unnamed.UserGuideActions
import unnamed.bindNavigationClick
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class HeatingCurveDiyRepeatInfoFragment : DiyBaseFragment<HeatingCurveDiyBasePageBinding, RepeatInfoPresenter>(), UserGuideActions {
    companion object {
        const val DEFAULT_CODE = Activity.RESULT_OK
    }

    /**
     * Assigned inside inflateBinding, so reading it before inflation, for example in showMessage,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FragmentHeatingCurveDiyRepeatInfoBinding

    @get:DrawableRes
    override val iconRes: Int = R.drawable.ic_heating_curve_diy_repeat

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = requireHeatingCurveDiyComponent()
        presenter = DoubleCheck.provider(
            RepeatInfoPresenterProvider(
                DiyComponentLink(component, 9),
                DiyComponentHandle(component, 10),
                DiyComponentGetter(component, 11),
                InstanceFactory.create(this),
                DiyComponentReader(component, 9),
                AdaptedProviderFactory(DiyComponentFetcher(component, 8), 3),
                DiyComponentResolver(component, 12)
            )
        ).get()
    }

    /**
     * The secondary button calls this same method, so both paths end the activity with the same
     * result code.
     */
    override fun onBackPressed() {
        requireActivity().setResult(DEFAULT_CODE)
        requireActivity().finish()
    }


    override fun onNextStep() {
        findNavController().navigate(
            R.id.action_optimisation_done,
            bundleOf()
        )
    }

    override fun showMessage(text: String) {
        with(binding) {
            // Writes into the content layout's title rather than the base page, so the text
            // appears inside this page's own section.
            contentBinding.title.setText(text)
        }
    }

    override fun onBindBinding(binding :HeatingCurveDiyBasePageBinding, savedInstanceState: Bundle?) {
        // super runs first, so the button settings below are applied after the base page's own
        // setup.
        super.onBindBinding(binding, savedInstanceState)
        binding.secondaryButton.apply {
            isVisible = true
            text = getString(R.string.heating_curve_diy_complete_iteration)
            setOnClickListener {
                onBackPressed()
            }
        }
        binding.nextButton.apply {
            // Enabled unconditionally: this page has no loading state that would block moving on.
            isEnabled = true
            text = getString(R.string.heating_curve_diy_optimisation_done)
            setOnClickListener {
                onNextStep()
            }
        }
        binding.toolbar.bindNavigationClick(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): HeatingCurveDiyBasePageBinding =  HeatingCurveDiyBasePageBinding.inflate(inflater, parent).apply {
        // attachToParent is true, so the content view is added to the base container at once, and
        // contentBinding is set before the base binding is returned.
        contentBinding = FragmentHeatingCurveDiyRepeatInfoBinding.inflate(inflater, content, true)
    }
}
