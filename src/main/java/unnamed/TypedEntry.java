/*
 * Immutable triple that ties a value to a FileMatcher of the same data type and to the LoadOptions
 * it was paired with; the type parameter keeps the matcher and the value aligned.
 */
package unnamed;

public final class TypedEntry<DataType> {
    public final FileMatcher<DataType> typeAdapter;
    public final DataType value;
    public final LoadOptions options;

    public TypedEntry(FileMatcher<DataType> fileMatcher, DataType value, LoadOptions loadOptions) {
        this.typeAdapter = fileMatcher;
        this.value = value;
        this.options = loadOptions;
    }
}
