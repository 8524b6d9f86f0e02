/*
 * Holds unrelated static helpers and two small interface implementations. The column lookups work
 * as a chain: getColumnIndexOrThrow calls findColumnIndex, which tries the plain name and then the
 * backtick-quoted name through findColumnIndexExact, a linear scan over the cursor's column names.
 * appendDescriptor writes a SourceInfo as class.method:line. getMillis reads the wall clock for
 * TimeSource2, and apply packs its two arguments into a Kotlin Pair for an RxJava BiFunction.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import io.reactivex.functions.BiFunction;

public final class PairingHelper implements BiFunction, TimeSource2 {
    public static final ToggleableState toToggleableState(boolean z) {
        if (z) {
            return ToggleableState.On;
        }
        return ToggleableState.Off;
    }

    public static final int findColumnIndex(SqlCursor sqlCursor, String str) {
        int findColumnIndexExact = findColumnIndexExact(sqlCursor, str);
        if (findColumnIndexExact >= 0) {
            return findColumnIndexExact;
        }
        // This falls back to the quoted form, so a column reported as `name` is still found when
        // asked for as name.
        int findColumnIndexExact2 = findColumnIndexExact(sqlCursor, "`" + str + '`');
        if (findColumnIndexExact2 >= 0) {
            return findColumnIndexExact2;
        }
        return -1;
    }

    public static final int findColumnIndexExact(SqlCursor sqlCursor, String str) {
        if (sqlCursor instanceof SqlCursorWrapper) {
            throw null;
        }
        int columnCount = sqlCursor.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            // The comparison uses equals, so case must match exactly, and the lowest matching
            // index wins.
            if (str.equals(sqlCursor.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(SqlCursor sqlCursor, String str) {
        int findColumnIndex = findColumnIndex(sqlCursor, str);
        if (findColumnIndex >= 0) {
            return findColumnIndex;
        }
        int columnCount = sqlCursor.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(sqlCursor.getColumnName(i));
        }
        // When neither form matches, the message lists every column name joined by comma and
        // space, for example [id, name]. The return 0 below is reached only if this call returns
        // normally.
        CommonHelpers2.throwIllegalArgumentChar("Column '", str, "' does not exist. Available columns: [", kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null), ']');
        return 0;
    }

    public static boolean appendDescriptor(int i, SourceInfo sourceInfo, StringBuilder sb) {
        if (i - 1 != 0 || sourceInfo == SourceInfo.EMPTY) {
            return false;
        }
        sb.append(sourceInfo.getClassName());
        sb.append('.');
        sb.append(sourceInfo.getMethodName());
        sb.append(':');
        sb.append(sourceInfo.getLineNumber());
        return true;
    }

    @Override
    public long getMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Both casts are unchecked. An argument of another type fails here with
        // ClassCastException.
        return new Pair((List) obj, (MonetizationPackageBundleDetailsArgsFactory.Args) obj2);
    }
}
