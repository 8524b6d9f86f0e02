/*
 * Lazy value that, on each get, asks the container's scope to provide the result of a new
 * ContainerTask for the stored container and dependency; it keeps no result between calls.
 */
package unnamed;

public final class LazyProvider4 implements LazyValue {
    public final ComponentDependency dependency;
    public final ComponentContainer container;

    public LazyProvider4(ComponentDependency dependency, ComponentContainer container) {
        this.dependency = dependency;
        this.container = container;
    }

    @Override
    public final Object get() {
        ComponentContainer container = this.container;
        return container.scope.provide(new ContainerTask(container, this.dependency));
    }
}
