package sensors

import androidx.annotation.DrawableRes
import unnamed.ResultListener6
import unnamed.SensorValueViewItem

/**
 * One value of a details screen's sensor row (SensorValuesView): its icon, its formatted text and
 * the bottom sheet a tap opens (produceMeasurementDescriptionBottomSheet). The row shows
 * SensorValueViewItems, so this builds one under the names the heating circuit screen passes.
 */
fun SensorValue(
    @DrawableRes iconRes: Int,
    value: String,
    bottomSheetInfo: ResultListener6?
): SensorValueViewItem = SensorValueViewItem(drawableRes = iconRes, value = value, onClick = bottomSheetInfo)
