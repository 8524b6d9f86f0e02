/*
 * Shows the geofencing assistant's error for a user who is not the owner: an HTML message that
 * includes a username, plus a finish button. Unlike the other error screens, its binding keeps
 * textInfo, so the presenter can rewrite the message later through showNotOwnerMessage. initViews
 * fills in an initial message, wires the finish button to the presenter and then calls the
 * presenter's onRetry straight away. So the presenter must already be injected and the binding
 * inflated by the time initViews runs.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.error.notowner

import android.os.Bundle
import unnamed.CommonHelpers2
import unnamed.ResourceStrings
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
import unnamed.FragmentGeofencingAssistantErrorNotOwnerBinding
import unnamed.GeofencingAssistantErrorNotOwnerPresenter
import unnamed.GeofencingAssistantErrorNotOwnerView
import dagger.internal.DoubleCheck
import unnamed.NavigationBaseFragment2
import unnamed.PresenterView4
import unnamed.ResourceUtils
import unnamed.ViewBinding

class GeofencingAssistantErrorNotOwnerFragment : NavigationBaseFragment2<PresenterView4, ViewBinding>(),
    GeofencingAssistantErrorNotOwnerView {

    /**
     * Formats the not-owner string resource with the username as its argument through
     * ResourceStrings.getStringSafe, and sets the result on textInfo as HTML. It reads the
     * binding, so it only works after inflateBinding has run.
     */
    override fun showNotOwnerMessage(username: String) {
        val textInfo = (binding as FragmentGeofencingAssistantErrorNotOwnerBinding).textInfo
        textInfo.setHtmlText(
            ResourceStrings.getStringSafe(
                resources,
                R.string.screen_geofencingAssistant_notOwnerError_message_decolored,
                username
            )
        )
    }

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = screenComponent
        presenter = component.errorNotOwnerPresenterProvider.get() as GeofencingAssistantErrorNotOwnerPresenter
        baseDependency = DoubleCheck.lazy(component.baseDependencyProvider)
    }

    /**
     * Order matters here: the cast and the message fill need the binding from inflateBinding, and
     * the listener and the immediate onRetry call need the presenter from injectDependencies.
     */
    override fun initViews() {
        val binding = binding as FragmentGeofencingAssistantErrorNotOwnerBinding
        showNotOwnerMessage("")
        binding.buttonFinish.setOnClickListener {
            (requirePresenter() as GeofencingAssistantErrorNotOwnerPresenter).onFinish()
        }
        (requirePresenter() as GeofencingAssistantErrorNotOwnerPresenter).onRetry()
    }

    override fun getToolbar(): Toolbar = (binding as FragmentGeofencingAssistantErrorNotOwnerBinding).toolbar

    /**
     * Uses the same ordered lookup as the other error screens, with buttonFinish in the button's
     * place. A missing view is reported by the id in effect when its lookup failed.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_assistant_error_not_owner, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        if (ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.buttonFinish
            val button = ViewBindings.findChildViewById(view, R.id.buttonFinish) as Button?
            if (button != null) {
                id = R.id.textInfo
                // textInfo is kept here, not just checked, because showNotOwnerMessage writes to
                // it after inflation.
                val textInfo = ViewBindings.findChildViewById(view, R.id.textInfo) as HtmlTextView?
                if (textInfo != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        return FragmentGeofencingAssistantErrorNotOwnerBinding(
                            view as LinearLayout,
                            button,
                            textInfo,
                            toolbar
                        )
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
