/*
 * Shows the commissioning step explaining how to switch, with a next button and an error dialog.
 * injectDependencies builds the presenter from a component found through the host activity.
 * inflateBinding inflates fragment_how_to_switch and verifies its description, image, next and
 * title views. onBindBinding attaches a listener holding this fragment to the button. showError,
 * required by HowToSwitchView, raises the dialog.
 */
package com.zenbetor.vicare.screen.commissioning.howtoswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

import unnamed.BaseFragment2
import unnamed.DeferredAction
import unnamed.ErrorReporter
import unnamed.HowToSwitchPresenterProvider
import unnamed.HowToSwitchView
import unnamed.FragmentHowToSwitchBinding as LayoutBinding
import unnamed.NetworkCommissioningContract
import unnamed.Refreshable20
import unnamed.ServiceProvider19
import unnamed.ScreenClickListener
import unnamed.showDialog
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory

class HowToSwitchFragment : BaseFragment2<Refreshable20, LayoutBinding>(), HowToSwitchView {

    override fun isSelectable() = true

    override fun showError() {
        // The dialog is identified by the tag ErrorDialog and receives a DeferredAction bound to
        // this fragment as its action.
        showDialog(this, "ErrorDialog", action = DeferredAction(this, 12))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val parent = findActivityComponent(NetworkCommissioningContract::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val componentProvider = ServiceProvider19(parent, 3)
        // The DoubleCheck wrapper is read once right away, so its caching spans just this call;
        // the cast fails with ClassCastException on any other presenter type.
        presenter = DoubleCheck.provider(HowToSwitchPresenterProvider(fragmentInstance, componentProvider, 0)).get() as Refreshable20
    }

    override fun inflateBinding(inflater: LayoutInflater, root: View?, container: ViewGroup?, savedInstanceState: Bundle?): LayoutBinding? {
        // With attachToRoot false the inflated tree is returned detached, and container serves
        // only for layout params.
        val view = inflater.inflate(R.layout.fragment_how_to_switch, container, false)
        // Tracks the id of the first required child view that is missing
        var missingId = R.id.description
        // Because the checks are nested, the first absent view wins: with both image and title
        // absent, the report names image.
        if (ViewBindings.findChildViewById<View>(view, R.id.description) != null) {
            missingId = R.id.image
            if (ViewBindings.findChildViewById<View>(view, R.id.image) != null) {
                missingId = R.id.next
                // If the next view exists but is not a Button, this cast throws before any
                // missing-view report.
                val button = ViewBindings.findChildViewById(view, R.id.next) as Button?
                if (button != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<View>(view, R.id.title) != null) {
                        // The root must be a ConstraintLayout or this cast throws; the other three
                        // views are only verified, never stored.
                        return LayoutBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Reached only if ErrorReporter.fail returns, leaving the fragment without a binding.
        return null
    }

    override fun onBindBinding(binding: LayoutBinding, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener(ScreenClickListener(this, 11))
    }

    companion object {

        const val CODE = 0
    }
}
