package unnamed;

import kotlin.Result;

public final class JsonPoolConfig {
    public static final int poolSize;

    static {
        // Read only once, when the class loads. Later changes to the property have no effect. Any
        // Throwable is caught, so class initialisation never fails from here.
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = property != null ? kotlin.text.StringsKt.toIntOrNull(property) : null;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        // Falls back to the default size when the property is missing or not a number.
        Integer parsed = (Integer) (result instanceof Result.Failure ? null : result);
        poolSize = parsed != null ? parsed.intValue() : 2097152;
    }
}
