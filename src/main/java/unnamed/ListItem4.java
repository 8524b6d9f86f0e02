/*
 * Abstract item with a fixed label and selectable flag, a mutable parent TaskQueue and a timestamp
 * that starts at -1; toString returns the label.
 */
package unnamed;

public abstract class ListItem4 {
   public okhttp3.internal.concurrent.TaskQueue parent;
   public final String label;
   public final boolean selectable;
   public long timestamp;

   public ListItem4(String label, boolean selectable) {
      this.label = label;
      this.selectable = selectable;
      this.timestamp = -1L;
   }

   public abstract long computeValue();

   @Override
   public final String toString() {
      return this.label;
   }
}
