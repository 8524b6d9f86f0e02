/*
 * Renders a list of work entries as a tab-separated text table for diagnostics: one header line,
 * then one line per entry. For each entry it combines three lookups keyed by the entry: a job id
 * from systemIdStore, names from nameLookup and tags from tagStore. TAG is the formatted log tag,
 * computed once at class load.
 */
package unnamed;

import java.util.List;

public final class DiagnosticsDumper {

    public static final String TAG;

    static {
        TAG = Logger3.formatTag("DiagnosticsWrkr");
    }

    /**
     * An empty list returns just the header line.
     */
    public static final String dumpWorkInfo(final StringLookup nameLookup, final KeyedValueStore2 tagStore, final SystemIdStore systemIdStore, final List list) {
        final StringBuilder sb = new StringBuilder();
        final String s = "\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t";
        sb.append(s);
        for (final Object next : list) {
            final String id = ((WorkEntry)next).id;
            final SystemIdEntry systemId = systemIdStore.find(SharedHelpers2.toSemanticsEntry((WorkEntry) next));
            Integer value;
            // An entry with no system id record prints its job id as the text null, because
            // StringBuilder.append writes null for a null Integer.
            if (systemId != null) {
                value = systemId.jobId;
            } else {
                value = null;
            }
            final Object names = nameLookup.lookup(id);
            // A limit of -1 means no truncation, so every name is joined with commas; an empty
            // collection gives an empty column.
            final String q = kotlin.collections.CollectionsKt.joinToString((Iterable) names, ",", "", "", -1, "...", null);
            final Object tags = tagStore.getValues(id);
            final String q2 = kotlin.collections.CollectionsKt.joinToString((Iterable) tags, ",", "", "", -1, "...", null);
            final StringBuilder sb2 = new StringBuilder();
            final StringBuilder s2 = DispatchAdapter.concatToBuilder("\n", id, "\t ");
            sb2.append(s2).append(((WorkEntry)next).workerClassName).append("\t ").append(value)
                    .append("\t ").append(((WorkEntry)next).state.name()).append("\t ").append(q).append("\t ").append(q2)
                    .append('\t');
            final String value2 = sb2.toString();
            sb.append(value2);
        }
        final String value3 = sb.toString();
        return value3;
    }
}
