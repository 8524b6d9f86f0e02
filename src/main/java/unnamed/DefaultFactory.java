/*
 * Dagger factory that builds a new FootprintAnalysisProvider on every get; SingletonHolder keeps
 * one shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory {

    public static final class SingletonHolder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new FootprintAnalysisProvider();
    }
}
