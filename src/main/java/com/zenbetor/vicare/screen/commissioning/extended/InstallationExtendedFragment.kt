/*
 * Shows an installation step of network commissioning whose one interaction is a next button.
 * injectDependencies obtains the presenter from a component found through the host activity.
 * inflateBinding inflates fragment_installation_extended and checks that its description, image,
 * next and title views exist. onBindBinding gives the button held in the resulting
 * ButtonLayoutBinding a click handler holding this fragment.
 */
package com.zenbetor.vicare.screen.commissioning.extended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

import unnamed.BaseFragment2
import unnamed.ButtonLayoutBinding
import unnamed.ClickHandler9
import unnamed.ComponentProvider7
import unnamed.ErrorReporter
import unnamed.NetworkCommissioningContract
import unnamed.PresenterInitializer
import unnamed.ScreenContract
import unnamed.ScreenContractPresenter
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory

class InstallationExtendedFragment : BaseFragment2<ScreenContractPresenter, ButtonLayoutBinding>(), ScreenContract {

    override fun isSelectable() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val parent = findActivityComponent(NetworkCommissioningContract::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val componentProvider = ComponentProvider7(parent, 0)
        // DoubleCheck memoizes the first get(), but the wrapper is built and read once here, so
        // its caching covers only this call; the cast throws ClassCastException if the provider
        // yields another type.
        presenter = DoubleCheck.provider(PresenterInitializer(fragmentInstance, componentProvider, 2)).get() as ScreenContractPresenter
    }

    override fun inflateBinding(inflater: LayoutInflater, root: View?, container: ViewGroup?, savedInstanceState: Bundle?): ButtonLayoutBinding? {
        // attachToRoot is false, so container only supplies layout params and the view comes back
        // unattached.
        val view = inflater.inflate(R.layout.fragment_installation_extended, container, false)
        // Tracks the id of the first required child view that is missing
        var missingId = R.id.description
        // The checks run in order description, image, next, title; with image missing, missingId
        // is R.id.image when control falls through to the report.
        if (ViewBindings.findChildViewById<View>(view, R.id.description) != null) {
            missingId = R.id.image
            if (ViewBindings.findChildViewById<View>(view, R.id.image) != null) {
                missingId = R.id.next
                // A view with id next that is not a Button makes this cast throw
                // ClassCastException rather than reach the missing-view report.
                val button = ViewBindings.findChildViewById(view, R.id.next) as Button?
                if (button != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<View>(view, R.id.title) != null) {
                        // Only the root and the button are stored; description, image and title
                        // are checked but not kept.
                        return ButtonLayoutBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Reached only if ErrorReporter.fail returns, and then no binding is produced.
        return null
    }

    override fun onBindBinding(binding: ButtonLayoutBinding, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener(ClickHandler9(this, 13))
    }

    companion object {

        const val CODE = 0
    }
}
