/*
 * Shows the geofencing assistant's generic error screen, whose only action sends the user back to
 * settings through the presenter. inflateBinding builds the binding, and initViews and getToolbar
 * cast it back to this screen's binding type. injectDependencies sets the presenter that the
 * button handler fetches at click time.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.error.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.CommonHelpers2
import unnamed.FragmentGeofencingAssistantErrorGenericBinding
import unnamed.GeofencingAssistantErrorGenericPresenter
import unnamed.GeofencingAssistantErrorGenericView
import dagger.internal.DoubleCheck
import unnamed.NavigationBaseFragment2
import unnamed.PresenterView4
import unnamed.ViewBinding

class GeofencingAssistantErrorGenericFragment : NavigationBaseFragment2<PresenterView4, ViewBinding>(),
    GeofencingAssistantErrorGenericView {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = screenComponent
        presenter = component.errorGenericPresenterProvider.get() as GeofencingAssistantErrorGenericPresenter
        // DoubleCheck.lazy does not call the provider until the first get, and then returns that
        // same instance on every later get.
        baseDependency = DoubleCheck.lazy(component.baseDependencyProvider)
    }

    /**
     * The button does not navigate by itself; the presenter's onNavigateBackToSettings decides
     * where the user goes.
     */
    override fun initViews() {
        (binding as FragmentGeofencingAssistantErrorGenericBinding).buttonGoToSettings.setOnClickListener {
            (requirePresenter() as GeofencingAssistantErrorGenericPresenter).onNavigateBackToSettings()
        }
    }

    override fun getToolbar(): Toolbar = (binding as FragmentGeofencingAssistantErrorGenericBinding).toolbar

    /**
     * Looks up appBar, buttonGoToSettings, textInfo and toolbar in that order. id always holds the
     * view currently being looked up, so a null result can be reported by its resource name.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_assistant_error_generic, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        // Only the button and the toolbar are passed into the binding; the other two lookups just
        // confirm that those views exist.
        if (ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.buttonGoToSettings
            val button = ViewBindings.findChildViewById(view, R.id.buttonGoToSettings) as Button?
            if (button != null) {
                id = R.id.textInfo
                if (ViewBindings.findChildViewById(view, R.id.textInfo) as HtmlTextView? != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        return FragmentGeofencingAssistantErrorGenericBinding(view as LinearLayout, button, toolbar)
                    }
                }
            }
        }
        // Reached only after a failed lookup. The resource name comes from the last value assigned
        // to id.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
