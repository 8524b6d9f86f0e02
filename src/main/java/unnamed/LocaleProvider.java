package unnamed;

import java.util.Locale;

public final class LocaleProvider implements Provider2 {
    @Override
    public final Object get() {
        // The default locale is read on every call, so later changes to it are seen.
        Locale aDefault = Locale.getDefault();
        aDefault.getClass();
        return aDefault;
    }

    public static final class LocaleProviderHolder {
        public static final LocaleProvider INSTANCE = new LocaleProvider();
    }
}
