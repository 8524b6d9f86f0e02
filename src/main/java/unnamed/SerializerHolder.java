/*
 * Creates four static lookup objects once, at class load, each wrapping its own factory function.
 * If ClassValueSupport.HAS_CLASS_VALUE is set, ClassValueSerializerProvider and SerializerCache2
 * are used. Otherwise ServiceCallCache and CachedReportsContinuation are used. The two converters
 * are SerializerProviders and the two caches are TypeResolvers.
 */
package unnamed;

public final class SerializerHolder {
    public static final SerializerProvider<? extends Object> anyConverter;
    public static final TypeResolver<? extends Object> anyCache;
    public static final SerializerProvider<Object> objectConverter;
    public static final TypeResolver<Object> objectCache;
    
    static {
        final ActionLambda3 actionLambda3 = new ActionLambda3(9);
        // The flag is read once into n, so all four fields are built from the same family of
        // implementations.
        final boolean has_CLASS_VALUE = ClassValueSupport.HAS_CLASS_VALUE;
        int n;
        if (has_CLASS_VALUE) {
            n = 1;
        }
        else {
            n = 0;
        }
        SerializerProvider converter;
        if (n != 0) {
            converter = new ClassValueSerializerProvider(actionLambda3);
        }
        else {
            converter = new ServiceCallCache(actionLambda3);
        }
        // anyConverter and objectConverter differ only in the function they wrap.
        anyConverter = (SerializerProvider<? extends Object>)converter;
        final MappingFunction14 mappingFunction14 = new MappingFunction14(0);
        SerializerProvider converter2;
        if (n != 0) {
            converter2 = new ClassValueSerializerProvider(mappingFunction14);
        }
        else {
            converter2 = new ServiceCallCache(mappingFunction14);
        }
        objectConverter = (SerializerProvider<Object>)converter2;
        final ScreenLambdaFunction screenLambdaFunction = new ScreenLambdaFunction(7);
        TypeResolver cache;
        // The caches follow the same choice as the converters: SerializerCache2 when n is 1,
        // CachedReportsContinuation when it is 0.
        if (n != 0) {
            cache = new SerializerCache2(screenLambdaFunction);
        }
        else {
            cache = new CachedReportsContinuation(screenLambdaFunction);
        }
        anyCache = (TypeResolver<? extends Object>)cache;
        final ComposeDispatchFunction composeDispatchFunction = new ComposeDispatchFunction((byte)0, 7);
        TypeResolver cache2;
        if (n != 0) {
            cache2 = new SerializerCache2(composeDispatchFunction);
        }
        else {
            cache2 = new CachedReportsContinuation(composeDispatchFunction);
        }
        objectCache = (TypeResolver<Object>)cache2;
    }
}
