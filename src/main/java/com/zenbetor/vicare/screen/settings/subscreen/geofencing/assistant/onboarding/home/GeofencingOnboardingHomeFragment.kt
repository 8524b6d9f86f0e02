/*
 * Builds a screen with the same view checks as GeofencingOnboardingAwayFragment, but with its own
 * layout file and binding type. onCreate pulls the presenter and navigation options from
 * getComponent(). initViews sends button clicks to the presenter's onContinue, and setProgress
 * puts a string resource into the description. reset navigates to the action_warmup destination.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.home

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
import unnamed.FragmentGeofencingOnboardingHomeBinding
import unnamed.GeofencingOnboardingPresenter
import unnamed.TransitionOptionsFactory
import unnamed.LayoutBinding
import unnamed.NavigationBaseFragment2
import unnamed.PresenterView4
import androidx.viewbinding.ViewBinding
import unnamed.ProgressListener2
import unnamed.ErrorReporter

class GeofencingOnboardingHomeFragment : NavigationBaseFragment2<PresenterView4, ViewBinding>(), ProgressListener2 {

    /**
     * Overrides reset to navigate to action_warmup rather than clear any state.
     */
    override fun reset() = navigateTo(ActionOnlyDirections(R.id.action_warmup))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One component lookup supplies both the presenter and the nav options.
        val component = getComponent()
        // initViews casts this presenter to GeofencingOnboardingPresenter on each click, so the
        // provider must supply that type or the click throws ClassCastException.
        presenter = component.geofencingOnboardingHomePresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.appComponent)
    }

    // Binds the inflated layout; fails with the id of the first missing view.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_onboarding_home, container, false)
        // Each id is stored before its lookup, so a null result leaves missingId naming the absent
        // view. With hero_image missing, for instance, the message reports R.id.hero_image.
        var missingId = R.id.appBar
        // Only buttonNext, descriptionContent and toolbar are kept; appBar, hero_image, title and
        // title_icon are checked and then dropped.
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
                                    // A root that is not a LinearLayout fails this cast with
                                    // ClassCastException rather than with the missing-view error.
                                    return FragmentGeofencingOnboardingHomeBinding(view as LinearLayout, buttonNext, descriptionContent, toolbar)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; the message carries the full resource name
        // of missingId.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun initViews() {
        (binding as FragmentGeofencingOnboardingHomeBinding).buttonNext.setOnClickListener { (presenter as GeofencingOnboardingPresenter).onContinue() }
    }

    /**
     * Casts binding on each call, so this works only after inflateBinding has produced a
     * FragmentGeofencingOnboardingHomeBinding.
     */
    override fun getToolbar(): Toolbar = (binding as FragmentGeofencingOnboardingHomeBinding).toolbar

    /**
     * Passes a string resource id to setHtmlText, replacing what the description shows. By
     * contrast, the away screen's showError takes a plain String.
     */
    override fun setProgress(resId: Int) {
        (binding as FragmentGeofencingOnboardingHomeBinding).descriptionContent.setHtmlText(resId)
    }

}
