/*
 * Holds an xm2 value a, fixed at construction.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class vp2 {
    public final xm2 a;

    public vp2(g72 g, xm2 a) {
        this.a = a;
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
