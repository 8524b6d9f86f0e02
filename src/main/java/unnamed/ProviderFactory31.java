package unnamed;

/**
 * Creates a {@link VectorAnimationState} for the held {@link PathMath}.
 */
public final class ProviderFactory31<T> implements ContentFactory<T> {

    public ProviderFactory31(DefaultPathMath provider) {
        this.provider = provider;
    }

    /**
     * Every call creates a new state around the same provider; nothing is cached.
     */
    @Override
    public final VectorAnimationState create() {
        return new VectorAnimationState<>(provider);
    }

    public final PathMath provider;
}
