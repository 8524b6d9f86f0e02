/*
 * Adapts an RE2/J pattern to the RegexEngine interface. Matching always goes through the RE2/J
 * pattern, so the parent only receives a shared empty java.util.regex pattern. Compiling and
 * finding turn syntax errors, OutOfMemoryError and StackOverflowError into jsoup
 * ValidationException, so callers handle one exception type.
 */
package unnamed;

import com.google.re2j.Matcher;

import java.util.regex.Pattern;

import org.jsoup.helper.ValidationException;

public final class Re2jPattern extends RegexEngine {

    public final com.google.re2j.Pattern re2jPattern;

    /**
     * Compiled once and shared by every instance as the parent's pattern.
     */
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public static final class Re2jMatcher implements RegexEngine.Finder {

        public final Matcher matcher;

        public Re2jMatcher(Matcher matcher) {
            this.matcher = matcher;
        }

        @Override // unnamed.RegexEngine.Finder
        public final boolean find() {
            try {
                // Resource exhaustion during a search surfaces as a complexity error instead of an
                // Error.
                return this.matcher.find();
            } catch (OutOfMemoryError unused) {
                throw new ValidationException("Pattern complexity error");
            } catch (StackOverflowError unused2) {
                throw new ValidationException("Pattern complexity error");
            }
        }
    }

    public Re2jPattern(com.google.re2j.Pattern pattern) {
        super(EMPTY_PATTERN);
        this.re2jPattern = pattern;
    }

    public static Re2jPattern compile(String str) {
        try {
            return new Re2jPattern(com.google.re2j.Pattern.compile(str));
        } catch (RuntimeException e) {
            // The underlying message is appended so the caller can see why the expression was
            // rejected.
            throw new ValidationException("Pattern syntax error: " + e.getMessage());
        } catch (OutOfMemoryError unused) {
            throw new ValidationException("Pattern complexity error");
        } catch (StackOverflowError unused2) {
            throw new ValidationException("Pattern complexity error");
        }
    }

    @Override // unnamed.RegexEngine
    public final RegexEngine.Finder matcher(String str) {
        // Each call creates a fresh matcher, so finders do not share search state.
        return new Re2jMatcher(this.re2jPattern.matcher(str));
    }

    @Override
    public final String toString() {
        return this.re2jPattern.toString();
    }
}
