package unnamed;

/**
 * Base of RetainedCounterState. Its subclass calls none of its members, so it declares none.
 */
public class RetainedState {
}
