/*
 * Shows a bottom sheet of geofencing and other-room help. newInstance stores the help type in the
 * arguments, and injectDependencies reads it back and passes it with this view to a component
 * builder. onViewCreated fills every section with static icons, titles and HTML texts. Which
 * sections are visible is set by setGeofencingChecked and setOtherRoomChecked, contract callbacks
 * that each toggle their own group of views independently.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import unnamed.GeofencingAndOtherRoomHelpBinding
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import listitems.ListItem

class GeofencingAndOtherRoomHelpFragment : BottomSheetFragment2<GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpPresenter, GeofencingAndOtherRoomHelpBinding>(), GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpView {
    companion object {
        @JvmStatic
        fun newInstance(type: GeofencingAndOtherRoomHelpScreen.Type): GeofencingAndOtherRoomHelpFragment {
            val fragment = GeofencingAndOtherRoomHelpFragment()
            fragment.argumentsOrCreate.apply {
                // The key must match the one helpType reads back, and storing it in the arguments
                // bundle keeps the type across fragment recreation.
                putSerializable("arg_type", type)
            }
            return fragment
        }
    }

    /**
     * Computed on each access with no caching. If the argument was never stored, getSerializable
     * yields null and the non-null cast throws, so instances need to come from newInstance.
     */
    private val helpType get() = argumentsOrCreate.getSerializable("arg_type") as GeofencingAndOtherRoomHelpScreen.Type

    override fun setGeofencingChecked(show: Boolean) {
        withViewBinding {
            explanation.isVisible = show
            geofencingAway.root.isVisible = show
            operation.item.isVisible = show
            workaround.item.isVisible = show
            // The operation divider belongs to the geofencing group, so it is hidden together with
            // the operation and workaround cards.
            operationDivider.isVisible = show
        }
    }

    override fun setOtherRoomChecked(show: Boolean) {
        withViewBinding {
            // The workaround divider belongs to the other-room group, so it disappears with the
            // other-room card even while the geofencing group stays visible.
            workaroundDivider.isVisible = show
            otherRoomHelp.item.isVisible = show
        }
    }

    override fun injectDependencies() {
        super.injectDependencies()
        GeofencingAndOtherRoomHelpComponent.builder()
                .view(this)
                .type(helpType)
                .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(AppResources.StringIds.geofencing_help_title))
        toolbarAction = null

        withViewBinding {
            val awayIcon = AppResources.DrawableIds.ic_status_away
            val awayText = getString(AppResources.StringIds.geofencing_device_status_away)
            val backgroundAttr = android.R.attr.colorBackground
            // The away row is bound as a list item at position 0, using the theme's
            // colorBackground attribute as its background.
            ListItem(awayIcon, awayText, backgroundAttr = backgroundAttr).bind(geofencingAway, 0)
            operation.apply {
                icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppResources.DrawableIds.ic_help_operation))
                title.text = getString(AppResources.StringIds.geofencing_help_operation_title)
                // Each help card hides its sub-name line and renders its description with
                // HtmlCompat legacy mode, so markup in the string resources shows up formatted.
                subName.isVisible = false
                description.text = HtmlCompat.fromHtml(getString(AppResources.StringIds.geofencing_help_operation_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            workaround.apply {
                icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppResources.DrawableIds.ic_help_workaround))
                title.text = getString(AppResources.StringIds.geofencing_help_workaround_title)
                subName.isVisible = false
                description.text = HtmlCompat.fromHtml(getString(AppResources.StringIds.geofencing_help_workaround_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            otherRoomHelp.apply {
                icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppResources.DrawableIds.ic_help_other_room))
                title.text = getString(AppResources.StringIds.geofencing_help_other_room_title)
                subName.isVisible = false
                description.text = HtmlCompat.fromHtml(getString(AppResources.StringIds.geofencing_help_other_room_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Inflates without attaching to the parent and returns whatever bindRoot gives back for the
     * inflated binding.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View = bindRoot(GeofencingAndOtherRoomHelpBinding.inflate(inflater, parent, false))
}
