/*
 * Orders values by one of two rules, chosen by kind at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    CrashlyticsReport.CustomAttribute c = (CrashlyticsReport.CustomAttribute) o;
                    CrashlyticsReport.CustomAttribute c2 = (CrashlyticsReport.CustomAttribute) o1;
                    // Kind 0 sorts Crashlytics custom attributes by key with String.compareTo,
                    // which is case-sensitive, so "B" sorts before "a".
                    return c.getKey().compareTo(c2.getKey());
                }
            default:
                // Any other kind treats both arguments as Long values.
                return ((Long) o).compareTo((Long) o1);
        }
    }
}
