/*
 * A released flag that can be checked from any thread and throws once it has been set.
 */
package unnamed;

public abstract class ReleasableBase {
    public static final class ReleasedHolder extends ReleasableBase {
        /**
         * The field is volatile, so a release made on one thread is seen by later checks on other
         * threads.
         */
        public volatile boolean released;

        public final void throwIfReleased() {
            if (this.released) {
                CrashlyticsBuildIdParser.throwIllegalState("Already released");
            }
        }
    }
}
