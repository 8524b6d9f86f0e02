package unnamed;

/**
 * A source that pushes its values into the DisposableEmitter it is given when subscribed.
 */
public interface EmitterSubscriber {
    void subscribe(DisposableEmitter emitter);
}
