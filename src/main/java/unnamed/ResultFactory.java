/*
 * Factory contract that builds a JSON reader for the type described by a Gson TypeToken.
 */
package unnamed;

public interface ResultFactory {

    <T> JsonValueReader<T> create(
            com.google.gson.Gson relay, com.google.gson.reflect.TypeToken<T> typeToken);
}
