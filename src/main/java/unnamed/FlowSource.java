package unnamed;

/**
 * Exposes a single ValueStream through flow() and nothing else.
 */
public interface FlowSource {
  ValueStream flow();
}
