/*
 * Shows a bottom sheet that summarises geofencing home or away status. create stores the status
 * data as a serializable fragment argument, and onViewCreated reads it back and hands it to the
 * presenter. The presenter-facing entry points showFullStatus and showLimitedStatus both pass
 * their work to showIcon and showStatus. The presenter is filled in by inject and is used from
 * onViewCreated onwards, for both the status data and the close button.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingStatusData
import unnamed.ShortcutBottomSheetBinding
import unnamed.ComponentFactory
import unnamed.requireAppSessionComponent

internal class GeofencingShortcutBottomSheetFragment :
    BottomSheetFragment2<HolidaySettingsContract.Presenter, ShortcutBottomSheetBinding>(),
    HolidaySettingsContract.ShortcutView {

    /**
     * Runs the base injection first, then builds a component from the app session component and
     * this fragment, and injects this fragment's fields from it.
     */
    override fun inject() {
        super.inject()

        ComponentFactory.builder()
            .appSessionComponent(requireAppSessionComponent())
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the argument that create writes under the same key. A fragment built any other way
        // has no such entry, so this cast throws.
        presenter.setStatusData(argumentsOrCreate.getSerializable("arg_data") as GeofencingStatusData)

        binding.closeButton

            .setOnClickListener { presenter.onClose() }

        setTitle(getString(AppResources.StringIds.geofencing_shortcut_title))
    }

    /**
     * The drawable depends on isHome alone, so the people count never changes the icon.
     */
    private fun showIcon(isHome: Boolean) {
        withViewBinding {
            statusIcon

                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (isHome) {
                            AppResources.DrawableIds.ic_geofencing_home
                        } else {
                            AppResources.DrawableIds.ic_geofencing_away
                        }
                    )
                )
        }
    }

    private fun showStatus(isHome: Boolean, atHomeCount: Int) {
        withViewBinding {
            // A positive count picks the plural form; for example, 3 selects that count's quantity
            // string and uses 3 as its argument. Zero or less falls back to the somebody or nobody
            // text, chosen by isHome.
            val peopleText = if (atHomeCount > 0) {
                resources.getQuantityString(
                    AppResources.QuantityResIds.geofencing_people_at_home,
                    atHomeCount,
                    atHomeCount
                )
            } else {
                getString(
                    if (isHome) AppResources.StringIds.geofencing_shortcut_somebody
                    else AppResources.StringIds.geofencing_shortcut_nobody
                )
            }

            // Combines the people phrase and the home or away word into one status string, so both
            // parts follow the same isHome value.
            statusText

                .text =
                getString(
                    AppResources.StringIds.geofencing_shortcut_status,
                    peopleText,
                    getString(if (isHome) AppResources.StringIds.geofencing_home else AppResources.StringIds.geofencing_away)
                )
        }
    }

    /**
     * Always shows the home icon and wording, and only the people phrase varies. For example, 2
     * gives the plural text, while 0 falls back to the somebody text.
     */
    override fun showFullStatus(atHomeCount: Int) {
        withViewBinding {
            showIcon(true)
            showStatus(true, atHomeCount)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ShortcutBottomSheetBinding.inflate(inflater, container, false)
        return bindRoot(binding)
    }

    /**
     * Passing zero as the count means showStatus never uses the plural form here and reports only
     * somebody or nobody.
     */
    override fun showLimitedStatus(isHome: Boolean) {
        withViewBinding {
            showIcon(isHome)
            showStatus(isHome, 0)
        }
    }

    companion object {
        @JvmStatic
        fun create(data: GeofencingStatusData): GeofencingShortcutBottomSheetFragment {
            val fragment = GeofencingShortcutBottomSheetFragment()
            fragment.argumentsOrCreate.putSerializable("arg_data", data)
            return fragment
        }
    }
}
