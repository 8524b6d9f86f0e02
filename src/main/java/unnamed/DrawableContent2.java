/*
 * Lottie content that draws onto a canvas through a matrix with a drop shadow, and reports its
 * bounds into a RectF.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent2 extends Content {
    void draw(Canvas canvas, Matrix matrix, int i, com.airbnb.lottie.utils.DropShadow aVar);

    void getBounds(RectF rectF, Matrix matrix, boolean z);
}
