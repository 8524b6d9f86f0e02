package unnamed;

/**
 * Builds a reader for the type described by typeToken, using the given relay.
 */
public interface ResultFactory {

    <T> JsonValueReader<T> create(
            ComposeScope relay, TypeDescriptor<T> typeToken);
}
