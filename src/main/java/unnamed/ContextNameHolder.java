/*
 * Pairs a context with a name; the static untyped instances map is shared by the class but not
 * used by its own code.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextNameHolder {
    public static final HashMap instances = new HashMap<>();
    public final Context context;
    public final String name;

    public ContextNameHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
