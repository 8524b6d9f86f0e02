package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.ViewKt;

import com.zenbetor.vicare.R;

import java.util.Iterator;

public final class DisposeOnDetachListener implements View.OnAttachStateChangeListener {
   public final AbstractComposeView composeView;

   public DisposeOnDetachListener(AbstractComposeView composeView) {
      this.composeView = composeView;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      AbstractComposeView composeView = this.composeView;
      // A view inside a pooling container keeps its composition when detached.
      for (Iterator<ViewParent> iterator = ViewKt.getAncestors(composeView).iterator(); iterator.hasNext();) {
         ViewParent parent = iterator.next();
         if (parent instanceof View) {
            View view = (View)parent;
            // A missing tag, or a tag that is not a Boolean, counts as false, so only an explicit
            // true stops disposal.
            Object tag = view.getTag(R.id.is_pooling_container_tag);
            Boolean isPoolingContainer;
            if (tag instanceof Boolean) {
               isPoolingContainer = (Boolean)tag;
            } else {
               isPoolingContainer = null;
            }

            if (isPoolingContainer != null ? isPoolingContainer.booleanValue() : false) {
               // The first matching ancestor is enough: returning here means disposeComposition is
               // never called for this detach.
               return;
            }
         }
      }

      composeView.disposeComposition();
   }
}
