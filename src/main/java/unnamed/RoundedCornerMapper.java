/*
 * Converts a display's rounded corner into RoundedCornerData. It returns null below API 31, when
 * the display reports no corner at that position, or for a position value it does not recognize.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerMapper {
    public static RoundedCornerData roundedCornerOf(Display display, int cornerPosition) {
        if (Build.VERSION.SDK_INT >= 31) {
            // getRoundedCorner exists only from API 31, hence the version check above, and it
            // returns null when the display has no rounded corner there.
            RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int roundedCornerPositionOf;
                // Maps the platform position codes 0 to 3, top-left, top-right, bottom-right and
                // bottom-left, onto the same values 0 to 3. For example, position 2 gives 2.
                if (position != 0) {
                    roundedCornerPositionOf = 1;
                    if (position != 1) {
                        roundedCornerPositionOf = 2;
                        if (position != 2) {
                            roundedCornerPositionOf = 3;
                            if (position != 3) {
                                // Any other code is reported and yields null instead of data.
                                ErrorReporter.report(CompatUtils2.concatInt(position, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    roundedCornerPositionOf = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerData(roundedCornerPositionOf, radius, center);
            }
        }
        return null;
    }
}
