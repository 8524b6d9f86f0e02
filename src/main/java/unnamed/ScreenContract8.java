/*
 * Declares no members of its own. It only extends BaseContract, which gives it a distinct type.
 */
package unnamed;

public interface ScreenContract8 extends BaseContract {}
