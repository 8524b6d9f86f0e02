/*
 * Supplies the JVM default locale, read fresh on each call.
 */
package unnamed;

import java.util.Locale;

public final class DefaultLocaleProvider implements LocaleProvider2 {
   @Override
   public final Locale getLocale() {
      return Locale.getDefault();
   }
}
