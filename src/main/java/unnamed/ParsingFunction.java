/*
 * One Function class with two behaviours chosen by variant. Variant 0 collects a jsoup node's text
 * into a pooled StringBuilder. Any other value takes the first group of
 * DemoResourcesLocator.secondsPattern from a string and parses it as a long.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;

public final class ParsingFunction implements Function
{
    public final int variant;

    public ParsingFunction(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.variant) {
            default:
                final String s = (String)o;
                final Matcher matcher = DemoResourcesLocator.secondsPattern.matcher(s);
                // If the pattern finds no match, the group call throws IllegalStateException; a
                // group that is not a number makes parseLong throw.
                matcher.find();
                final String group = matcher.group(1);
                Objects.requireNonNull(group);
                return Long.parseLong(group);
            case 0:
                final org.jsoup.nodes.i node = (org.jsoup.nodes.i)o;
                node.getClass();
                // The builder is borrowed from a pool, and releaseBuilder both returns it and
                // yields the collected text.
                final StringBuilder b = StringBuilders.borrowBuilder();
                node.A(TextAppender2.create(b));
                return StringBuilders.releaseBuilder(b);
        }
    }
}
