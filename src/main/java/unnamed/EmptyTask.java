package unnamed;

/**
 * Adds nothing beyond BaseTask2 and the LongValueSource type.
 */
public final class EmptyTask extends BaseTask2 implements LongValueSource {
}
