/*
 * Serves one fixed JSON adapter for exactly one type token. create returns that adapter when the
 * requested token equals targetType, and returns null for every other type, so each instance
 * answers for a single type only.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements ResultFactory {
    public final com.google.gson.reflect.TypeToken targetType;
    public final JsonValueReader typeAdapter;

    public SingleTypeAdapterFactory(com.google.gson.reflect.TypeToken targetType, JsonValueReader typeAdapter) {
        this.targetType = targetType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final <T> JsonValueReader<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        if (type.equals(this.targetType)) {
            return this.typeAdapter;
        }
        return null;
    }
}
