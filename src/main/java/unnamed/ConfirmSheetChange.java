package unnamed;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

/**
 * The confirmValueChange check of the bottom sheet in ToggleButtonComposables: a dismissible sheet
 * accepts every change, a sheet that is not dismissible refuses to be hidden (by swipe or outside
 * tap) and accepts the other values.
 */
public final class ConfirmSheetChange implements Function1<SheetValue, Boolean> {
    public final boolean dismissible;

    public ConfirmSheetChange(boolean dismissible) {
        this.dismissible = dismissible;
    }

    @Override
    public Boolean invoke(SheetValue value) {
        return dismissible || value != SheetValue.Hidden;
    }
}
