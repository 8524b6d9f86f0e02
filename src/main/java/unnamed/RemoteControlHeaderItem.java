package unnamed;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

public final class RemoteControlHeaderItem extends ListItem5 {

   /**
    * Single shared header row. Every instance matches every other, so list diffing always treats
    * it as the same, unchanged row.
    */
   public static final RemoteControlHeaderItem INSTANCE = new RemoteControlHeaderItem();

   @Override
   public final int getLayoutId() {
      return R.layout.item_remote_control_header;
   }

   @Override
   public final boolean isContentSame(ListItem5 other) {
      // Throws on a null argument instead of returning false.
      other.getClass();
      return other instanceof RemoteControlHeaderItem;
   }

   @Override
   public final boolean isItemSame(ListItem5 other) {
      other.getClass();
      return other instanceof RemoteControlHeaderItem;
   }

   @Override
   public final ItemHolder createHolder(View view) {
      view.getClass();
      // The inflated view must be an HtmlTextView, or this cast throws.
      HtmlTextView customView = (HtmlTextView)view;
      return new RemoteControlHeaderHolder(customView);
   }

   @Override
   public final void bind(ItemHolder legacyHolder, int index) {
      ((RemoteControlHeaderHolder)legacyHolder).getClass();
   }
}
