/*
 * Fixed vertical louver angles offered to the user, labelled with literal degree strings rather
 * than string resources, each with a preview illustration and the domain position sent for it.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition

enum class AirConditioningLouverVerticalMode(val title: String, val previewRes: Int, val position: AirConditioningLouverPosition) {
    Up("0°", R.drawable.illustration_airflow_no_vertical_0, AirConditioningLouverPosition.FixedOne),
    MiddleUp("35°", R.drawable.illustration_airflow_no_vertical_35, AirConditioningLouverPosition.FixedTwo),
    Middle("45°", R.drawable.illustration_airflow_no_vertical_45, AirConditioningLouverPosition.FixedThree),
    MiddleDown("60°", R.drawable.illustration_airflow_no_vertical_60, AirConditioningLouverPosition.FixedFour),
    Down("90°", R.drawable.illustration_airflow_no_vertical_90, AirConditioningLouverPosition.FixedFive);

    companion object {
        /**
         * Returns null when no angle carries the given position; FixedThree, for example, gives
         * Middle.
         */
        fun findByPosition(position: AirConditioningLouverPosition) = entries.firstOrNull { it.position == position }
    }
}
