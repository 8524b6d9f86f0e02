package unnamed;

/**
 * Adds a label and a subtitle to a ScheduledItem.
 */
public interface StateProvider extends ScheduledItem {
   String getLabel();

   String getSubtitle();
}
