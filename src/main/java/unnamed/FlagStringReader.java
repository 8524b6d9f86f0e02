/*
 * Serves three uses picked by constructor and recorded in kind, each putting different objects in
 * first and second: kind 0 looks up string resources by name, kind 1 accumulates text, and kind 2
 * reads a flag value from a loader's map. No method checks kind, so a method called on an instance
 * built for another use fails; only toString branches on kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlagStringReader implements ValueProvider {
    public final int kind;
    public Object first;
    public Object second;

    public FlagStringReader(FlagKey flagKey, FlagContentLoader flagContentLoader) {
        this.kind = 2;
        this.first = flagKey;
        this.second = flagContentLoader;
    }

    public FlagStringReader() {
        this.kind = 1;
    }

    public FlagStringReader(Context context) {
        this.kind = 0;
        Preconditions2.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * For kind 1 at most one of first and second is set: a lone String until the second append,
     * then a pooled builder; append('a') then append('b') moves "a" into a borrowed builder,
     * appends b and clears second.
     */
    public void append(char c) {
        StringBuilder sb = (StringBuilder) this.first;
        if (sb != null) {
            sb.append(c);
            return;
        }
        String str = (String) this.second;
        if (str != null) {
            StringBuilder sb2 = StringBuilders.borrowBuilder();
            this.first = sb2;
            sb2.append(str);
            this.second = null;
            ((StringBuilder) this.first).append(c);
            return;
        }
        this.second = String.valueOf(c);
    }

    @Override
    public Object get() {
        FlagKey flagKey = (FlagKey) this.first;
        FlagContentLoader flagContentLoader = (FlagContentLoader) this.second;
        flagContentLoader.getClass();
        // When flags can be read and the debug flag evaluates to true, a fresh map is loaded on
        // each call instead of the cached one.
        boolean booleanValue = FlagKey.canRead() ? ((Boolean) FlagKey.evaluate(new IndexedSupplier("gms:phenotype:phenotype_flag:debug_disable_caching", 7))).booleanValue() : false;
        Map hashMap = booleanValue ? flagContentLoader.loadFlags() : flagContentLoader.flagMap;
        // Double-checked load: if no map is in hand, recheck under mapLock so the loader's cache
        // is filled once even with concurrent callers.
        if (hashMap == null) {
            synchronized (flagContentLoader.mapLock) {
                Map map = flagContentLoader.flagMap;
                hashMap = map;
                if (map == null) {
                    HashMap loadFlags = flagContentLoader.loadFlags();
                    flagContentLoader.flagMap = loadFlags;
                    hashMap = loadFlags;
                }
            }
        }
        // A null map is treated as empty, so a missing key or map yields null.
        return (String) (hashMap != null ? hashMap : Collections.EMPTY_MAP).get(flagKey.name);
    }

    public void append(String str) {
        StringBuilder sb = (StringBuilder) this.first;
        if (sb != null) {
            sb.append(str);
            return;
        }
        String str2 = (String) this.second;
        if (str2 != null) {
            StringBuilder sb2 = StringBuilders.borrowBuilder();
            this.first = sb2;
            sb2.append(str2);
            this.second = null;
            ((StringBuilder) this.first).append(str);
            return;
        }
        this.second = str;
    }

    public String getString(String name) {
        String packageName = (String) this.second;
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, and this returns null
        // instead of throwing.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public boolean hasContent() {
        return ((StringBuilder) this.first) != null || ((String) this.second) != null;
    }

    public void reset() {
        StringBuilder sb = (StringBuilder) this.first;
        if (sb != null) {
            String[] padding = StringBuilders.padding;
            // Builders over 8192 chars are dropped rather than cleared and returned to the pool.
            if (sb.length() <= 8192) {
                sb.delete(0, sb.length());
                StringBuilders.builderPool.release(sb);
            }
            this.first = null;
        }
        this.second = null;
    }

    @Override
    public String toString() {
        String valueOf;
        switch (this.kind) {
            case 1:
                StringBuilder sb = (StringBuilder) this.first;
                if (sb != null) {
                    valueOf = sb.toString();
                } else {
                    String str = (String) this.second;
                    valueOf = str != null ? str : "";
                }
                return valueOf;
            default:
                return super.toString();
        }
    }

    public String take() {
        StringBuilder sb = (StringBuilder) this.first;
        if (sb != null) {
            // The built text is kept in second, so a later take or toString returns it without the
            // builder.
            String text = StringBuilders.releaseBuilder(sb);
            this.second = text;
            this.first = null;
            return text;
        }
        String str = (String) this.second;
        return str != null ? str : "";
    }
}
