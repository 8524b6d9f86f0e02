/*
 * Callback2 for Object values that declares nothing beyond a public no-argument constructor.
 */
package unnamed;

public final class EmptyContinuation2 implements Callback2<Object> {
   public EmptyContinuation2() {
   }
}
