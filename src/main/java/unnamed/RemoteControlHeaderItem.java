/*
 * Groupie item for a fixed remote-control header whose layout root is an HtmlTextView. One shared
 * instance is used, and any two such items count as the same item with the same content, so list
 * diffing treats the header as unchanged.
 */
package unnamed;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

public final class RemoteControlHeaderItem extends BindableItem<RemoteControlHeaderHolder> {

   public static final RemoteControlHeaderItem INSTANCE = new RemoteControlHeaderItem();

   @Override
   public final int getLayout() {
      return R.layout.item_remote_control_header;
   }

   @Override
   public final boolean hasSameContentAs(Item<?> other) {
      other.getClass();
      return other instanceof RemoteControlHeaderItem;
   }

   @Override
   public final boolean isSameAs(Item<?> other) {
      other.getClass();
      return other instanceof RemoteControlHeaderItem;
   }

   @Override
   public final RemoteControlHeaderHolder initializeViewBinding(View view) {
      // The cast requires the root view of item_remote_control_header to be an HtmlTextView,
      // otherwise it throws ClassCastException.
      view.getClass();
      HtmlTextView customView = (HtmlTextView)view;
      return new RemoteControlHeaderHolder(customView);
   }

   @Override
   public final void bind(RemoteControlHeaderHolder legacyHolder, int index) {
      ((RemoteControlHeaderHolder)legacyHolder).getClass();
   }
}
