/*
 * Maps the fixed horizontal louver positions to on-screen choices, each with a title string, a
 * preview illustration and the domain position it stands for. findByPosition turns a reported
 * position back into a choice. The vertical enum uses the same FixedOne to FixedFive values, so
 * the axis decides what a position means.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition

enum class AirConditioningLouverHorizontalMode(val titleRes: Int, val previewRes: Int, val position: AirConditioningLouverPosition) {
    Left(R.string.air_to_air_louver_left, R.drawable.illustration_airflow_no_horizontal_left, AirConditioningLouverPosition.FixedOne),
    MiddleLeft(R.string.air_to_air_louver_middle_left, R.drawable.illustration_airflow_no_horizontal_middle_left, AirConditioningLouverPosition.FixedTwo),
    Middle(R.string.air_to_air_louver_middle, R.drawable.illustration_airflow_no_horizontal_middle, AirConditioningLouverPosition.FixedThree),
    MiddleRight(R.string.air_to_air_louver_middle_right, R.drawable.illustration_airflow_no_horizontal_middle_right, AirConditioningLouverPosition.FixedFour),
    Right(R.string.air_to_air_louver_right, R.drawable.illustration_airflow_no_horizontal_right, AirConditioningLouverPosition.FixedFive);

    companion object {
        /**
         * Returns the first entry whose position matches, or null for any position that no entry
         * carries.
         */
        fun findByPosition(position: AirConditioningLouverPosition) = entries.firstOrNull { it.position == position }
    }
}
