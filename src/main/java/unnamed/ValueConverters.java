package unnamed;

/**
 * Holds two converters, each built separately from a ConverterFunction given the same argument, 9.
 */
public final class ValueConverters {
    public static final Converter primaryConverter;
    public static final Converter secondaryConverter;

    static {
        primaryConverter = new Converter<>(new ConverterFunction(9));
        secondaryConverter = new Converter<>(new ConverterFunction(9));
    }
}
