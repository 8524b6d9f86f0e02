/*
 * Deprecated start/stop lifecycle contract whose two methods take no arguments and return nothing.
 */
package unnamed;

@Deprecated
public interface Startable2 {
   void start();

   void stop();
}
