/*
 * Interface that adds no members of its own to DashedBorderView.
 */
package unnamed;

public interface StatusCallback extends DashedBorderView {}
