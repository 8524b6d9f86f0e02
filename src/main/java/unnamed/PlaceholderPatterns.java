/*
 * Holds a static int flag that class initialization sets to 0.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PlaceholderPatterns {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
