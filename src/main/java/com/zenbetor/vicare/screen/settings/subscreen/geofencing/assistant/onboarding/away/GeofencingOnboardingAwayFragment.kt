/*
 * Builds one onboarding screen: it inflates a fixed layout, checks that every required child view
 * exists, and packs the button, the HTML description and the toolbar into a binding. onCreate
 * takes the presenter and navigation options from an injected component. initViews then routes
 * button clicks to the presenter, getToolbar hands the toolbar to the base class, and showError
 * writes text into the description. Back navigation goes to the action_home destination.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.away

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView

import unnamed.ActionOnlyDirections
import unnamed.FragmentGeofencingOnboardingAwayBinding
import unnamed.TransitionOptionsFactory
import unnamed.LayoutBinding
import unnamed.NavigationBaseFragment2
import unnamed.PresenterView4
import androidx.viewbinding.ViewBinding
import unnamed.Resettable2
import unnamed.ScreenNavigator
import unnamed.ErrorReporter

class GeofencingOnboardingAwayFragment : NavigationBaseFragment2<PresenterView4, ViewBinding>(), ScreenNavigator {

    /**
     * Builds the direction from the action id alone and passes it to the base class's navigateTo.
     */
    override fun onBack() = navigateTo(ActionOnlyDirections(R.id.action_home))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One component lookup supplies both the presenter and the nav options, so both come from the
        // same graph.
        val component = fragmentComponent()
        // The click listener set in initViews reads this field when the button is clicked, not
        // when the listener is attached.
        presenter = component.geofencingOnboardingAwayPresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.appComponent)
    }

    // Binds the inflated layout; fails with the id of the first missing view.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_onboarding_away, container, false)
        // missingId is set to each id just before that view's lookup, so a null result leaves it
        // naming the absent view. For example, a layout without title leaves missingId at
        // R.id.title when the chain falls through to the throw.
        var missingId = R.id.appBar
        // appBar, hero_image, title and title_icon are only checked for presence. The binding
        // keeps just the root, buttonNext, descriptionContent and toolbar.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById<Button>(view, R.id.buttonNext)
            if (buttonNext != null) {
                missingId = R.id.description_content
                val descriptionContent = ViewBindings.findChildViewById<HtmlTextView>(view, R.id.description_content)
                if (descriptionContent != null) {
                    missingId = R.id.hero_image
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.hero_image) != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                            missingId = R.id.title_icon
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.title_icon) != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    // The root is cast to LinearLayout, so a layout whose root is
                                    // another view type fails here with ClassCastException instead
                                    // of the missing-view error.
                                    return FragmentGeofencingOnboardingAwayBinding(view as LinearLayout, buttonNext, descriptionContent, toolbar)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * A click calls reset on the presenter, so the presenter must implement Resettable2 or the
     * click throws ClassCastException.
     */
    override fun initViews() {
        (binding as FragmentGeofencingOnboardingAwayBinding).buttonNext.setOnClickListener { (presenter as Resettable2).reset() }
    }

    /**
     * Casts binding on every call, so this works only after inflateBinding has produced a
     * FragmentGeofencingOnboardingAwayBinding.
     */
    override fun getToolbar(): Toolbar = (binding as FragmentGeofencingOnboardingAwayBinding).toolbar

    /**
     * Replaces whatever the description shows with the given text through setHtmlText.
     */
    override fun showError(text: String) {
        (binding as FragmentGeofencingOnboardingAwayBinding).descriptionContent.setHtmlText(text)
    }

}
