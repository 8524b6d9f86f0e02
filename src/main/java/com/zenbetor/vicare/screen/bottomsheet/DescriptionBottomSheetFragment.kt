/*
 * Shows a bottom sheet with a title, a description rendered as HTML, and an optional subtitle and
 * icon. All content comes from a `Params` object stored in the fragment arguments under
 * "paramsKey". `Factory.newInstance` writes that entry, and `params` reads it lazily. The
 * arguments must therefore hold it before `onStart` or `onViewCreated` runs. `onStart` may send a
 * screen analytics event, and `onViewCreated` fills the views from `Params`.
 */
package com.zenbetor.vicare.screen.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.zenbetor.vicare.util.branding.RawStringLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import kotlinx.parcelize.Parcelize
import unnamed.BaseBottomSheetFragment
import unnamed.FragmentDescriptionBottomSheetBinding

/**
 * Bottom sheet with title, description and optional subtitle and icon.
 */
class DescriptionBottomSheetFragment : BaseBottomSheetFragment<FragmentDescriptionBottomSheetBinding>() {

    /**
     * Throws if no `Params` is stored under "paramsKey". Being lazy, it is read once and then
     * cached for this fragment instance.
     */
    val params: DescriptionBottomSheetFragment.Params by lazy {
        requireNotNull(argumentsOrCreate.getParcelable<Params>("paramsKey"))
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return bindRoot(FragmentDescriptionBottomSheetBinding.inflate(inflater, container, false))
    }

    override fun onStart() {
        super.onStart()
        // A null key skips tracking. `Factory` passes null, while `Params` built with defaults
        // track under the default key.
        params.screenEventKey?.let {
            AnalyticsTracker.trackScreen(it, DescriptionBottomSheetFragment::class.java.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(params.title.getString(resources))

        // When the subtitle is null, `subTitle` is cleared and hidden rather than left showing old
        // text.
        val subtitle = params.subtitle?.getString(resources)
        // Both view blocks are skipped when `sheetBinding` is null.
        sheetBinding?.run {
            subTitle.text = subtitle
            subTitle.isVisible = subtitle != null
        }

        sheetBinding?.run {
            // A missing or zero resource id hides the icon
            val iconResourceId = params.icon.takeIf { it != ResourcesCompat.ID_NULL }
            iconResourceId?.let(icon::setImageResource)
            icon.isVisible = iconResourceId != null
        }

        // Unlike the blocks above, this uses the non-null `binding`.
        binding.description.setHtmlText(params.description.getString(resources))
    }

    /**
     * Being parcelable, the class can be stored in the arguments Bundle.
     */
    @Parcelize
    data class Params(
        val title: StringLocator,
        val description: StringLocator,
        val subtitle: StringLocator? = null,
        @DrawableRes val icon: Int? = null,
        val screenEventKey: String? = "vehicle_charging_station_details_hint_bs"
    ) : Parcelable

    object Factory {

        @JvmStatic
        fun newInstance(title: String, @DrawableRes icon: Int?, description: String): DescriptionBottomSheetFragment {
            val params = Params(title = RawStringLocator(title), description = RawStringLocator(description),
                    icon = icon, screenEventKey = null)
            // The arguments are filled before the fragment is returned, so `params` can resolve
            // when the lifecycle starts.
            return DescriptionBottomSheetFragment().apply { argumentsOrCreate.putParcelable("paramsKey", params) }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
