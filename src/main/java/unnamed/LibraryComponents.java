/*
 * Builds component registrations that produce ItemLabel values, each with its builder type set to
 * 1. One factory is built from a ready LibraryVersion made of two strings. The other factory takes
 * a string and a name provider and declares Context as a required dependency.
 */
package unnamed;

import android.content.Context;

public final class LibraryComponents {

    public interface ContextNameProvider<T> {
        String provideName(Context context);
    }

    public static ComponentRegistration<?> createContextComponent(String ignore, ContextNameProvider<Context> contextNameProvider) {
        ComponentRegistration.Builder builder = ComponentRegistration.builder(ItemLabel.class);
        builder.type = 1;
        // Only the context-based registration declares a dependency; createComponent's value is
        // complete without one.
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new ContextVersionFactory(ignore, contextNameProvider);
        return builder.build();
    }

    public static ComponentRegistration<?> createComponent(String ignore, String platformHeaderProvider) {
        // The LibraryVersion is created once, here, and the same instance is passed to the
        // factory.
        LibraryVersion libraryVersion = new LibraryVersion(ignore, platformHeaderProvider);
        ComponentRegistration.Builder builder = ComponentRegistration.builder(ItemLabel.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryLambda(libraryVersion, 5);
        return builder.build();
    }
}
