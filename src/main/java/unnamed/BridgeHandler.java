package unnamed;

/**
 * The handler that ChainedValueCondition's second constructor takes beside a JsBridge and keeps as
 * its source (that constructor is built nowhere in this tree). Nothing in this tree shows more: no
 * caller uses a member of it.
 */
public interface BridgeHandler {
}
