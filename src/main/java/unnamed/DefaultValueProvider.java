package unnamed;

/**
 * Each call delegates to SchedulerProvider.provide(). Nothing is cached here.
 */
public final class DefaultValueProvider implements Provider2 {

    @Override
    public final Object get() {
        return SchedulerProvider.provide();
    }
}
