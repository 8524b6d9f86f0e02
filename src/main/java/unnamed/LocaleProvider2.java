/*
 * Supplies a Locale to callers through a single getter.
 */
package unnamed;

import java.util.Locale;

public interface LocaleProvider2 {
	Locale getLocale();
}
