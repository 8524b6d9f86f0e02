/*
 * Active and Idle are singleton subclasses of SealedState, each reached through its INSTANCE
 * field.
 */
package unnamed;

public abstract class SealedState extends ClassNamedObject {

    public static final class Active extends SealedState {
        public static final SealedState.Active INSTANCE = new SealedState.Active();
    }

    public static final class Idle extends SealedState {
        public static final SealedState.Idle INSTANCE = new SealedState.Idle();
    }
}
