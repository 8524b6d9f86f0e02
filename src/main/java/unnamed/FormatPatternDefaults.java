/*
 * Holds one integer constant, DEFAULT_VALUE, which is set to 0 when the class is first
 * initialised.
 */
package unnamed;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

import java.util.regex.Pattern;

@ExcludeFromCoverageGeneratedReport
public final class FormatPatternDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("(%s)|(%\\d+\\$s)", 8);
    }
}
