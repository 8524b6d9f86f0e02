package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Kind 0 orders report entries by the return value of a(); any other kind uses natural Long order.
 */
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
                    CrashlyticsReport.c c = (CrashlyticsReport.c) o;
                    CrashlyticsReport.c c2 = (CrashlyticsReport.c) o1;
                    return c.a().compareTo(c2.a());
                }
            default:
                return ((Long) o).compareTo((Long) o1);
        }
    }
}
