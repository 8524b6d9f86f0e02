/*
 * Singleton whose size() returns the common_everyday string resource id, not a measurement.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class EverydayLabel implements SizeProvider2 {
    public static final EverydayLabel INSTANCE = new EverydayLabel();

    @Override // unnamed.SizeProvider2
    public int size() {
        return R.string.common_everyday;
    }
}
