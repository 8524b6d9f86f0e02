/*
 * A ScheduledItem that also gives a label and a subtitle as strings.
 */
package unnamed;

public interface StateProvider3 extends ScheduledItem {
   String getLabel();

   String getSubtitle();
}
