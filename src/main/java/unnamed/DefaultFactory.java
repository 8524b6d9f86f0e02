package unnamed;

/**
 * Each get() builds a new FootprintAnalysisProvider, while the holder keeps one factory.
 */
public final class DefaultFactory implements Provider2 {

    public static final class SingletonHolder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new FootprintAnalysisProvider();
    }
}
