/*
 * Abstract view of a compiled pattern that exposes its matcher, flags and source string.
 */
package unnamed;

import com.google.common.base.JdkPattern;

public abstract class PatternSource {

    public abstract JdkPattern.a matcher(CharSequence charSequence);

    public abstract int flags();

    public abstract String pattern();
}
