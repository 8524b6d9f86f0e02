/*
 * Declares an empty subclass of CallbackBase.Stub that adds no members.
 */
package unnamed;

public final class EmptyHolder5 extends CallbackBase.Stub {}
