/*
 * Bottom sheet that explains the geofence radius and shows its current value. The value comes from
 * the fragment's "radius" argument and is appended to a localized label. The binding is built by
 * hand from the inflated layout, and the content is filled in after the view exists.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.viewbinding.ViewBindings

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

import unnamed.BaseBottomSheetFragment
import unnamed.FragmentUtils
import unnamed.GeofencingRadiusBottomSheetBinding
import unnamed.ParcelableArgFragmentFactory
import unnamed.RadiusValueBinding

class GeofencingMapTag : BaseBottomSheetFragment<GeofencingRadiusBottomSheetBinding>() {

    /**
     * Lazy, so the arguments are read on first access in `onViewCreated`; a missing key gives an
     * empty string rather than null.
     */
    private val radiusText: String by lazy {
        requireArguments().getString("radius").orEmpty()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_geofencing_assistant_map_radius_bottom_sheet, container, false)
        // Fails early with the resource name if the layout lacks the radius child, instead of
        // failing later in `onViewCreated`.
        val radiusView = ViewBindings.findChildViewById<View>(view, R.id.radius)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.radius))
            )
        // The layout root must be a `ScrollView`; any other root fails this cast.
        return bindRoot(GeofencingRadiusBottomSheetBinding(view as ScrollView, RadiusValueBinding.bind(radiusView)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackScreen("geo_confirm_fence_radius_info", GeofencingMapTag::class.java.simpleName)

        // The title is set only when a binding exists, while the block below uses
        // `requireBinding()`, which expects one.
        if (_binding != null) {
            setTitle(getString(R.string.geofencing_wizard_set_geofence_radius_help_title))
        }

        with(requireBinding().radius) {
            icon.setImageResource(R.drawable.ic_expand_content)
            // Label and value are joined with no separator, so any spacing has to come from the
            // string resource.
            value.text = FragmentUtils.getStringSafely(
                this@GeofencingMapTag,
                R.string.geofencing_wizard_set_geofence_radius_help_current_value
            ) + radiusText
        }
    }

    companion object : ParcelableArgFragmentFactory(0, { GeofencingMapTag() })
}
