/*
 * Maps a card's position in a stacked list to a Material shape appearance. Top, middle, bottom and
 * detached cards each get their own shape style from a theme style resource, built into a model
 * per call.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.base.items.Position;

public final class CardShapeFactory {

    public static final ShapeAppearanceModel createCardShape(Position position, Context context) {
        // Forces a NullPointerException on a null position before the switch.
        position.getClass();
        int styleRes;
        switch (position) {
            case Top:
                styleRes = R.style.ShapeAppearance_Card_Top;
                break;
            case Bottom:
                styleRes = R.style.ShapeAppearance_Card_Bottom;
                break;
            case Detached:
                styleRes = R.style.ShapeAppearance_Card_Detached;
                break;
            case Middle:
                styleRes = R.style.ShapeAppearance_Card_Middle;
                break;
            // Reached for any Position constant not listed above; it is reported and the method
            // returns null.
            default:
                ErrorReporter.reportUnreachable();
                return null;
        }
        // The third argument 0 means no shape overlay is applied on top of the style.
        return ShapeAppearanceModel.builder(context, styleRes, 0).build();
    }
}
