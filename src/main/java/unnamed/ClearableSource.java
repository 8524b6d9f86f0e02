/*
 * Gives access to a GppData source and a way to clear it.
 */
package unnamed;

public interface ClearableSource {

  GppData getSource();

  void clear();
}
