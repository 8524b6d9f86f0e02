/*
 * DiffUtil callback comparing an old ArrayList of items with a new collection, handing identity,
 * content and payload checks to the items themselves. Both sizes are captured once in the
 * constructor, so later changes to either list do not alter the counts reported by d and e.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;

public final class ListDiffCallback extends DiffUtil.Callback {
   public final ArrayList oldItems;
   public final Collection<? extends DiffableItem> newItems;
   public final int oldSize;
   public final int newSize;

   public ListDiffCallback(ArrayList oldItems, Collection newItems) {
      this.oldSize = CommonExt.sizeOf(oldItems);
      this.newSize = CommonExt.sizeOf(newItems);
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   @Override
   public final boolean a(int oldPosition, int newPosition) {
      // Both lists are read by position through CommonExt.itemAt, and the new item decides
      // identity against the old one.
      ListItem5 oldItem = CommonExt.itemAt(oldPosition, this.oldItems);
      return CommonExt.itemAt(newPosition, this.newItems).isSameItemAs(oldItem);
   }

   @Override
   public final boolean b(int oldPosition, int newPosition) {
      ListItem5 oldItem = CommonExt.itemAt(oldPosition, this.oldItems);
      // Content equality is asked of the new item, with the old item as the argument.
      return CommonExt.itemAt(newPosition, this.newItems).isSameContentAs(oldItem);
   }

   @Override
   public final Object c(int oldPosition, int newPosition) {
      ListItem5 oldItem = CommonExt.itemAt(oldPosition, this.oldItems);
      // Unlike a and b, the payload is computed by the old item, given the new one.
      return oldItem.changePayload(CommonExt.itemAt(newPosition, this.newItems));
   }

   @Override
   public final int d() {
      // d reports the new list's size and e the old list's, both as recorded at construction.
      return this.newSize;
   }

   @Override
   public final int e() {
      return this.oldSize;
   }
}
