package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The warm-up page of the geofencing onboarding. Each call writes one resource into one view of
 * the page (header, steps, hero image, next button); onSettingsOpened navigates on.
 */
interface ClimateActionsView : SettingsCallbacks {
    fun onPageSelected(@StringRes resId: Int)

    fun onSpeedSelected(@StringRes resId: Int)

    fun onProgramSelected(@StringRes resId: Int)

    fun onModeSelected(@StringRes resId: Int)

    fun onTemperatureUp(@StringRes resId: Int)

    fun onTemperatureDown(@DrawableRes resId: Int)

    fun onSettingsOpened()
}
