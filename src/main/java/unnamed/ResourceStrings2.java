/*
 * Wraps a Context to read strings, dimension sizes and plurals from resources. Formatted strings
 * go through ResourceUtils.getStringSafely.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ResourceStrings2 {
    public final Context context;

    public ResourceStrings2(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        String string = context.getString(resId);
        return string;
    }

    /**
     * Returns the dimension converted to whole pixels, as given by getDimensionPixelSize.
     */
    public int getPixelSize(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public String formatString(int resId, Object... args) {
        // Copies the varargs array before handing it to the formatter.
        Object[] objectArg = Arrays.copyOf(args, args.length);
        return ResourceUtils.getStringSafely(context, resId,
                objectArg);
    }

    /**
     * Resolves each id in resIds in order and passes the results as the format arguments of
     * formatResId. For example, ids {a, b} fill the first and second placeholders.
     */
    public String formatStrings(int[] resIds, int formatResId) {
        final List<String> strings = new ArrayList<>(resIds.length);
        for (int resId : resIds) {
            strings.add(context.getString(resId));
        }

        return ResourceUtils.getStringSafely(
                context,
                formatResId,
                (Object[]) strings.toArray(new String[0])
        );
    }

    /**
     * A null flag gives the empty string instead of either label.
     */
    public String getOnOffString(Boolean flag) {
        if (flag == null) {
            return "";
        }

        return context.getString(flag ? R.string.common_on : R.string.common_off);
    }

    public String getQuantityString2(int resId, int quantity) {
        String plural = context.getResources().getQuantityString(resId, quantity);
        return plural;
    }
}
