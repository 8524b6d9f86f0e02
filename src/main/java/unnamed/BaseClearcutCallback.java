/*
 * Abstract base that adds no members of its own to ClearcutCallbackStub.
 */
package unnamed;

public abstract class BaseClearcutCallback extends ClearcutCallbackStub {
}
