/*
 * Finds the Compose CompositionContext stored as a view tag, and keeps a per-Context store of
 * float providers.
 */
package unnamed;
import androidx.compose.runtime.CompositionContext;

import android.content.Context;
import android.view.View;

import com.zenbetor.vicare.R;

public final class ViewCompositionContexts {
   public static final KeyedStore<Context, ValueProvider10<Float>> densityProvider = HashCapacity.create();

   public static final CompositionContext findCompositionContext(View view) {
      Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
      // A tag of another type, or no tag at all, yields null, not a cast failure.
      if (tag instanceof CompositionContext) {
         return (CompositionContext)tag;
      } else {
         return null;
      }
   }
}
