/*
 * A LayerContainerView whose draw dispatch and display-list dispatch both have empty bodies, so
 * neither pass does any work in this view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawLayout extends LayerContainerView {

    public NoDrawLayout(Context context) {
        super(context);
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }
}
