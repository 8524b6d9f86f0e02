/*
 * Exposes one insertion-ordered map through a public final field.
 */
package unnamed;

import java.util.LinkedHashMap;

@kotlin.Deprecated(message = "Marked as deprecated to hide it from code completion. Do not use it.")
public final class LinkedMapHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
