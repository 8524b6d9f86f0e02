/*
 * Contract for a float progress value that can be read, reset and compared against a limit.
 */
package unnamed;

public interface ProgressController {

  float getValue();

  void reset();

  boolean isAboveLimit(float value);


}
