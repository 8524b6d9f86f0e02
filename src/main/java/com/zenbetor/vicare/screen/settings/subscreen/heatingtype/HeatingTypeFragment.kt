/*
 * Shows a screen with three heating options (floor, radiators or mixed) and navigates on with the
 * one the user taps. injectDependencies reads the navigation arguments into a flag and then builds
 * the presenter. bindViews wires the toolbar back navigation, the three option views and the help
 * button. Each option click goes through onHeatingTypeSelected, which packs the flag and the
 * chosen type into SelectArgs. The flag therefore needs injection to have run before any click.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.FragmentHeatingTypeBinding
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import java.util.Objects
import unnamed.BaseFragment2
import unnamed.HeatingTypeArgs
import unnamed.HeatingTypeListener
import unnamed.ProviderFactory
import unnamed.SelectArgs
import unnamed.ViewCallbacks
import unnamed.bindNavigationClick

class HeatingTypeFragment : BaseFragment2<ViewCallbacks, FragmentHeatingTypeBinding>(), HeatingTypeListener {

    /**
     * Stays false when the fragment has no arguments bundle, and is otherwise set only during
     * injection.
     */
    private var isOnboarding: Boolean = false

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // With a null bundle this block is skipped rather than failing, so the default flag value
        // is kept.
        arguments?.let {
            val args = HeatingTypeArgs.fromBundle(it)
            isOnboarding = args.isMultiGateway
        }
        // Throws NullPointerException before the presenter is built if app() returns null.
        Objects.requireNonNull(app())
        // The presenter is created through a scoped provider bound to this fragment
        val fragmentInstance = InstanceFactory.create(this)
        // DoubleCheck memoizes the provider, so get() returns a single instance, and the cast
        // throws ClassCastException if that instance is not a ViewCallbacks.
        presenter = DoubleCheck.provider(ProviderFactory(fragmentInstance, 7)).get() as ViewCallbacks
    }

    override fun isSelectable(): Boolean = true

    override fun inflateBinding(inflater: LayoutInflater, view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentHeatingTypeBinding.inflate(inflater, parent, false)

    override fun bindViews(viewBinding: FragmentHeatingTypeBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        binding.toolbar.setNavigationIcon(requireContext().getDrawable(R.drawable.ic_chevron_left))
        // Each option view maps to exactly one HeatingType value, and all three share the same
        // selection path.
        binding.floorHeatingView.setOnClickListener { onHeatingTypeSelected(HeatingType.Floor) }
        binding.radiatorsHeatingView.setOnClickListener { onHeatingTypeSelected(HeatingType.Radiators) }
        binding.bothHeatingView.setOnClickListener { onHeatingTypeSelected(HeatingType.Mixed) }
        binding.helpMeButton.setOnClickListener { presenter.onHelpClicked() }
    }

    /**
     * Uses the flag captured at injection time, so a later change to the arguments does not affect
     * it.
     */
    override fun onHeatingTypeSelected(heatingType: HeatingType) {
        val args = SelectArgs(isOnboarding, heatingType)
        // findNavController requires this fragment to sit inside a navigation host, otherwise the
        // call throws.
        findNavController().navigate(args)
    }
}
