/*
 * Shows a warning note's details, driven by a parcelable WarningNoteType stored in the fragment
 * arguments under ARG_TYPE. bindContent turns either variant into one Data value, filling it from
 * string resources or from custom strings. It then pushes the text, icon and an optional action
 * button into the base details screen. Pressing the button forwards its WarningNoteAction to the
 * presenter, which injectDependencies builds and assigns.
 */
package com.zenbetor.vicare.screen.warning.note

import android.os.Bundle
import android.text.Html

import com.zenbetor.vicare.R

import unnamed.AppDependencyFactory
import unnamed.BaseSmartNoteDetailsFragment
import unnamed.DependencyProvider
import unnamed.InstanceFactory
import unnamed.ScopedProvider2
import unnamed.SmartNoteBinding
import unnamed.SpannedMessageSink
import unnamed.WarningNoteListener
import unnamed.WarningNoteView

class WarningNoteFragment :
        BaseSmartNoteDetailsFragment<WarningNoteListener>(),
        WarningNoteView {

    override fun isSelectable() = true

    override fun bindContent(binding: SmartNoteBinding) {
        // If the argument is missing, the screen stays unset and setListAdapter is never called.
        arguments?.getParcelable<WarningNoteType>(ARG_TYPE)?.let { type ->
            val (title, message, infoNote, buttonText, listener) = when (type) {
                is WarningNoteType.WarningResourceNoteType -> Data(
                        getString(type.titleResId), getString(type.messageResId), null, null, null
                )
                is WarningNoteType.WarningCustomNoteType -> Data(
                        type.title, type.message, type.infoNote, type.buttonText,
                        if (type.buttonText == null) null else type.action
                )
            }

            // Flag 0 is FROM_HTML_MODE_LEGACY, so markup in the string is rendered as styled text.
            showMessage(Html.fromHtml(title, 0))
            showIcon(R.drawable.ic_notifications_alert_details)
            showTitle(message)
            setCategory(null)
            showActionMessage("", false) {}

            // The action button is only shown when both a text and an action are present
            listener?.let { action ->
                showDialog(buttonText.orEmpty(), true, false, null) { presenter.onWarningNoteAction(action) }
            } ?: showDialog("", false, false, null) {}

            // The info note is shown only when present, and it is also parsed as HTML.
            infoNote?.let {
                SpannedMessageSink.showSpannedMessage(this, Html.fromHtml(it, 0))
            }

            setListAdapter(this)
        }
    }

    /**
     * Gives both branches of the when one shape, so their results destructure into the same five
     * names; resource notes set the last three to null.
     */
    private data class Data(
            val title: String,
            val message: String,
            val infoNote: String?,
            val buttonText: String?,
            val action: WarningNoteAction?)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        /**
         * Builds the presenter through a scoped provider that wraps this fragment and the app
         * component. The cast to WarningNoteListener throws ClassCastException if the provider
         * returns another type.
         */
        presenter = ScopedProvider2.scopedOf(
                DependencyProvider(InstanceFactory.of(this), AppDependencyFactory(component, 14), 3)
        ).get() as WarningNoteListener
    }

    companion object {
        /**
         * Bundle key where callers put the WarningNoteType that bindContent reads.
         */
        const val ARG_TYPE = "arg_type"
    }
}
