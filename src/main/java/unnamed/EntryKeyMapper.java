package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Key extractor for Collectors.toMap over a map's entry set (VentilationFeature's level map, whose
 * values MappingFunction5 kind 2 takes). kind 0, the only one its caller uses, returns the entry's
 * key.
 */
public final class EntryKeyMapper implements Function {
    public final int kind;

    public EntryKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
