/*
 * Contract for a component created from a Context, which also lists the initializer classes it
 * depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer<T> {
    T create(Context context);

    List<Class<? extends StartupInitializer<?>>> getDependencies();
}
