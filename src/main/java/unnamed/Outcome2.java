package unnamed;

/**
 * A generic outcome base whose Empty case carries no value.
 */
public abstract class Outcome2<T> {

    public static final class Empty extends Outcome2<Void> {
    }
}
