/*
 * Abstract self-typed base pairing a message type with its builder type, carrying a static flag
 * and a protected hash field that starts at zero.
 */
package unnamed;

public abstract class AbstractGeneratedMessage<MessageType extends AbstractGeneratedMessage<MessageType, BuilderType>, BuilderType extends BaseCloneableModel> implements ClearcutOptionsProvider {
    private static boolean isInitializedFlag;
    protected int memoizedHashCode = 0;
}
