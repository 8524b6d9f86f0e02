/*
 * Supplies an integer percentage as a float fraction; for example, 45 gives 0.45f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PercentageProvider implements Function0 {
    public final int percent;

    public PercentageProvider(int i) {
        this.percent = i;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.percent / 100.0f);
    }
}
