/*
 * Interface that only extends MessageView2 and declares nothing further.
 */
package unnamed;

public interface TrackedView extends MessageView2 {}
