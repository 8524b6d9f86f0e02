/*
 * A single command with no arguments and no result, run through execute.
 */
package unnamed;

public interface Action {
  void execute();
}
