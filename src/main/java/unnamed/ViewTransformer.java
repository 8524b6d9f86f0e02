package unnamed;

import android.view.View;

/**
 * Applies an array of float values to a view.
 */
public interface ViewTransformer {

   void transformView(View view, float[] values);
}
