package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.layer.view.DrawChildContainer;

/**
 * Container view that holds the views of graphics layers; measuring and layout come from
 * DrawChildContainer.
 */
public abstract class LayerContainerView extends DrawChildContainer {

    public LayerContainerView(Context context) {
        super(context);
    }
}
