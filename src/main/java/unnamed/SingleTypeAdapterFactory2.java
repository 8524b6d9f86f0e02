/*
 * Hands Gson one fixed reader for exactly one class; for any other requested type, create returns
 * null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
public final class SingleTypeAdapterFactory2 implements ResultFactory {
    public final Class type;
    public final JsonValueReader adapter;

    public SingleTypeAdapterFactory2(Class cls, JsonValueReader jsonValueReader) {
        this.type = cls;
        this.adapter = jsonValueReader;
    }

    @Override
    public final <T> JsonValueReader<T> create(Gson gson, TypeToken<T> typeToken) {
        // Raw classes are compared by identity, so a subclass of type, or an interface it
        // implements, gets null rather than the adapter.
        if (typeToken.getRawType() == this.type) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
