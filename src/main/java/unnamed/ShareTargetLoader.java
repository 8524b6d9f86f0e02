/*
 * Appends one titled entry per resolved share target to the subscriptions' event buffer, with an
 * EMPTY marker before and after the block. Nothing is added when Coordinate.isCollapsed holds for
 * j, when the text is empty, or when the resolver returns no targets. Each entry carries the
 * context, the target, z, the text and j.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ShareTargetLoader {
    public static final void addShareTargets(ChangeSubscriptions changeSubscriptions, Context context, boolean z, String str, long j) {
        if (Coordinate.isCollapsed(j) || str.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        // Targets come from the shared resolver function applied to the context, not from a query
        // built here.
        List<ResolveInfo> list = (List) CancellationFactory.shareTargetsResolver.invoke(context);
        if (list.isEmpty()) {
            return;
        }
        ChunkedBuffer chunkedBuffer = changeSubscriptions.events;
        chunkedBuffer.add(EmptyValue.EMPTY);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = list.get(i);
            // Keys follow list order, so three targets get keys 0, 1 and 2.
            IntValueKey intValueKey = new IntValueKey(i);
            // The label is the target's display label, loaded through the package manager.
            String label = resolveInfo.loadLabel(packageManager).toString();
            ShareTargetItem shareTargetItem = new ShareTargetItem(context, resolveInfo, z, str, j);
            chunkedBuffer.add(new TitleHolder(label, shareTargetItem, 0, intValueKey));
        }
        chunkedBuffer.add(EmptyValue.EMPTY);
    }
}
