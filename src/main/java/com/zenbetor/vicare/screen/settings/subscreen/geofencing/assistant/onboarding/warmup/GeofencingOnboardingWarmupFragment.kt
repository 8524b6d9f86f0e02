/*
 * Builds a screen whose layout must contain fourteen child views, of which the binding keeps seven
 * plus the root. onCreate takes the presenter and navigation options from an injected component,
 * and initViews sends button clicks to the presenter's onNextClicked. Each ClimateActionsView
 * callback receives a resource id and writes it into exactly one bound view, so a caller drives
 * the screen's texts and image through them. Two further callbacks and back navigation move to
 * other destinations.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup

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

import unnamed.ActionConfirmAddress
import unnamed.ActionOnlyDirections
import unnamed.ActionPermissionRequest
import unnamed.ClimateActionsView
import unnamed.FragmentGeofencingOnboardingWarmupBinding
import unnamed.TransitionOptionsFactory
import unnamed.LayoutBinding
import unnamed.NavigationBaseFragment2
import unnamed.PresenterView4
import androidx.viewbinding.ViewBinding
import unnamed.ErrorReporter

class GeofencingOnboardingWarmupFragment : NavigationBaseFragment2<PresenterView4, ViewBinding>(), ClimateActionsView {

    /**
     * Back is overridden to navigate to action_manage_devices.
     */
    override fun onBackPressed() = navigateTo(ActionOnlyDirections(R.id.action_manage_devices))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One component lookup supplies both the presenter and the nav options.
        val component = fragmentComponent()
        // initViews casts this presenter to GeofencingOnboardingWarmupPresenter when the button is
        // clicked, so the provider must yield that type.
        presenter = component.geofencingOnboardingWarmupPresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.appComponent)
    }

    // Binds the inflated layout; fails with the id of the first missing view.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_onboarding_warmup, container, false)
        // missingId always holds the id about to be looked up, so the first null lookup leaves it
        // naming that view. If surface_icon is absent, the error reports R.id.surface_icon even
        // though every earlier view was found.
        var missingId = R.id.appBar
        // appBar, card_title, description, icon, surface_icon, temperature_icon and warmup_icon
        // are required but not kept in the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById<Button>(view, R.id.buttonNext)
            if (buttonNext != null) {
                missingId = R.id.card_title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.card_title) != null) {
                    missingId = R.id.description
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.description) != null) {
                        missingId = R.id.hero_image
                        val heroImage = ViewBindings.findChildViewById<ImageView>(view, R.id.hero_image)
                        if (heroImage != null) {
                            missingId = R.id.icon
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon) != null) {
                                missingId = R.id.surface
                                val surface = ViewBindings.findChildViewById<TextView>(view, R.id.surface)
                                if (surface != null) {
                                    missingId = R.id.surface_icon
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.surface_icon) != null) {
                                        missingId = R.id.temperature
                                        val temperature = ViewBindings.findChildViewById<TextView>(view, R.id.temperature)
                                        if (temperature != null) {
                                            missingId = R.id.temperature_icon
                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.temperature_icon) != null) {
                                                missingId = R.id.title
                                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                                if (title != null) {
                                                    missingId = R.id.toolbar
                                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                                    if (toolbar != null) {
                                                        missingId = R.id.warmup
                                                        val warmup = ViewBindings.findChildViewById<TextView>(view, R.id.warmup)
                                                        if (warmup != null) {
                                                            missingId = R.id.warmup_icon
                                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.warmup_icon) != null) {
                                                                // The root must be a LinearLayout or this cast
                                                                // throws ClassCastException.
                                                                return FragmentGeofencingOnboardingWarmupBinding(view as LinearLayout, buttonNext, heroImage,
                                                                        surface, temperature, title, toolbar, warmup)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null; the root is already inflated, so its
        // resources supply the missing view's full name.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun initViews() {
        (binding as FragmentGeofencingOnboardingWarmupBinding).buttonNext.setOnClickListener { (presenter as GeofencingOnboardingWarmupPresenter).onNextClicked() }
    }

    /**
     * Valid only once binding holds a FragmentGeofencingOnboardingWarmupBinding; otherwise the
     * cast throws.
     */
    override fun getToolbar(): Toolbar = (binding as FragmentGeofencingOnboardingWarmupBinding).toolbar

    /**
     * Each callback below takes a resource id and updates one bound view; onPageSelected sets the
     * title text.
     */
    override fun onPageSelected(resId: Int) {
        (binding as FragmentGeofencingOnboardingWarmupBinding).title.setText(resId)
    }

    /**
     * onProgramSelected writes its string id into the temperature text view.
     */
    override fun onProgramSelected(resId: Int) {
        (binding as FragmentGeofencingOnboardingWarmupBinding).temperature.setText(resId)
    }

    /**
     * onTemperatureUp changes the button's label and does not touch the temperature view.
     */
    override fun onTemperatureUp(resId: Int) {
        (binding as FragmentGeofencingOnboardingWarmupBinding).buttonNext.setText(resId)
    }

    /**
     * onTemperatureDown expects a drawable id, since it replaces the hero image rather than
     * setting text.
     */
    override fun onTemperatureDown(resId: Int) {
        (binding as FragmentGeofencingOnboardingWarmupBinding).heroImage.setImageResource(resId)
    }

    /**
     * onModeSelected writes its string id into the surface text view.
     */
    override fun onModeSelected(resId: Int) {
        (binding as FragmentGeofencingOnboardingWarmupBinding).surface.setText(resId)
    }

    /**
     * onSpeedSelected writes its string id into the warmup text view.
     */
    override fun onSpeedSelected(resId: Int) {
        (binding as FragmentGeofencingOnboardingWarmupBinding).warmup.setText(resId)
    }

    /**
     * Builds a new ActionPermissionRequest on each call and navigates with it.
     */
    override fun onRefresh() = navigateTo(ActionPermissionRequest())

    /**
     * Navigates with a new ActionConfirmAddress, built with no arguments from this screen.
     */
    override fun onSettingsOpened() = navigateTo(ActionConfirmAddress())

}
