/*
 * Result listener that also receives ListenerEvent callbacks through handleEvent.
 */
package unnamed;

public interface EventListener extends ResultListener3 {
  void handleEvent(ListenerEvent event);
}
