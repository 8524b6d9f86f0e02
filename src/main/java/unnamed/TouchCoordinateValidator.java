package unnamed;

import android.view.MotionEvent;

public final class TouchCoordinateValidator {
    public static final TouchCoordinateValidator INSTANCE = new TouchCoordinateValidator();

    // true when both raw coordinates of the pointer are finite
    public final boolean isValidPointer(MotionEvent motionEvent, int pointerIndex) {
        // Clearing the sign bit leaves the magnitude. Values below the bit pattern of
        // Float.POSITIVE_INFINITY are finite, so NaN and both infinities fail.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }
}
