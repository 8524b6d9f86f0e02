package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.mobile.AppResources
import unnamed.GeofencingIndicatorBinding

/**
 * This class is used to show a box which indicates whether geofencing is on or off.
 * You can set its status by calling [setStatus].
 */
class GeofencingIndicator constructor(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs) {
    /**
     * Assigned in init, so binding is ready before setStatus can be called on the constructed
     * view.
     */
    private lateinit var binding: GeofencingIndicatorBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = GeofencingIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set whether geofencing is on or off by passing a boolean value
     * @param status : Boolean value whether geofencing is on or off
     */
    fun setStatus(status: Boolean) {
        // Text and icon follow the same flag. Until setStatus is first called, the inflated
        // layout's own defaults are shown.
        binding.statusText.text = resources.getString(
            if (status) {
                AppResources.StringIds.geofencingActive
            } else {
                AppResources.StringIds.geofencingInactive
            }
        )
        binding.statusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context, if (status) {
                    AppResources.DrawableIds.geofencingActive
                } else {
                    AppResources.DrawableIds.geofencingInactive
                }
            )
        )
    }
}
