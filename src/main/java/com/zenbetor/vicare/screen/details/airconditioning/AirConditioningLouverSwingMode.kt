/*
 * Presents louver swing choices, each with a title, a preview illustration and a small icon, and
 * converts a domain swing value into one of them.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing

enum class AirConditioningLouverSwingMode(val titleRes: Int, val previewRes: Int, val iconRes: Int) {
    Vertical(R.string.air_to_air_swing_vertical, R.drawable.illustration_airflow_yes_vertical_swing, R.drawable.ic_swing_vertical),
    Horizontal(R.string.air_to_air_swing_horizontal, R.drawable.illustration_airflow_yes_horizontal_swing, R.drawable.ic_swing_horizontal),
    HorizontalAndVertical(R.string.air_to_air_swing_horizontal_and_vertical, R.drawable.illustration_airflow_yes_vertical_and_horizontal_swing, R.drawable.ic_swing_horizontal_and_vertical),
    Hada(R.string.air_to_air_swing_hada, R.drawable.illustration_airflow_yes_hada_care_swing, R.drawable.ic_hada_care),
    Off(R.string.air_to_air_swing_off, R.drawable.illustration_airflow_yes_off_swing, R.drawable.ic_blocked_solid);

    companion object {
        /**
         * The when has no else branch, so a new AirConditioningLouverSwing subtype will not
         * compile until it is handled here. Floor and Unknown have no matching choice and yield
         * null, which callers must treat as no selection. Names differ across the mapping:
         * VerticalAndHorizontal becomes HorizontalAndVertical, and StopSwing becomes Off.
         */
        fun fromLouverSwing(swing: AirConditioningLouverSwing): AirConditioningLouverSwingMode? {
            return when(swing) {
                is AirConditioningLouverSwing.Vertical -> Vertical
                is AirConditioningLouverSwing.Horizontal -> Horizontal
                is AirConditioningLouverSwing.VerticalAndHorizontal -> HorizontalAndVertical
                is AirConditioningLouverSwing.HadaCare -> Hada
                is AirConditioningLouverSwing.StopSwing -> Off
                is AirConditioningLouverSwing.Floor, is AirConditioningLouverSwing.Unknown -> null
            }
        }
    }
}
