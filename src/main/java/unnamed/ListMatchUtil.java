/*
 * Reports whether a given string appears in the list value of a fixed feature flag, read through
 * the flag manager's provider for that flag. Each entry is compared with equalsNullSafe with its
 * third argument set to true, and the first match returns true.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.JvmStatic;

public final class ListMatchUtil {

    @JvmStatic
    public static final boolean containsIgnoreCase(FeatureFlagManager aSFeatureFlagManager, String str) {

        aSFeatureFlagManager.getClass();
        str.getClass();
        FeatureFlag.ForceCommissioningToE3TouchScreensFlag of = FeatureFlag.ForceCommissioningToE3TouchScreensFlag.INSTANCE;
        of.getClass();

        List<String> v = aSFeatureFlagManager.getProvider(of).getList(of);
        v.getClass();

        Iterable<String> iterable = v;
        // An empty collection skips the loop and yields false; an iterable that is not a
        // Collection is always walked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (String item : iterable) {
                if (StringsOpsKt.equalsNullSafe(item, str, true)) {
                    return true;
                }
            }
        }
        return false;
    }
}
