/*
 * One static method works in two passes. First come string replacements over the whole input. Then
 * a single left-to-right walk over the URL matches rebuilds the text in a StringBuilder, with a
 * cursor marking how much of the cleaned text has already been copied.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntProgression;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The Class TextLinkifier.
 *
 * Implements the HTML linkification operation.
 */
public final class TextLinkifier {

    /**
     * Converts the supplied string with HMTL content.
     *
     * Citation markers such as "[1, 2]" are removed, percent signs are doubled, paragraph and list markup
     * is normalized and bare URLs that are not already inside an anchor are wrapped in one.
     *
     * @param content The content.
     * @return The converted string.
     */
    public static String linkify(String content) {

        // Matches optional leading whitespace plus bracketed, comma-separated numbers, so "text
        // [1, 2]." becomes "text.".
        String clean = new Regex("\\s?\\[\\d+(,\\s*\\d+)*]").replace(content, "");
        // Doubling runs before any markup is added, so only percent signs from the input are
        // affected.
        clean = StringsOpsKt.replaceAllOccurrences(clean, "%", "%%");
        clean = StringsOpsKt.replaceAllOccurrences(clean, "<p>", "");
        // The newline form of the closing paragraph tag must be replaced before the plain form, or
        // it would never match. For example, "<p>a</p>\n<p>b</p>" becomes "a<br><br>b<br>".
        clean = StringsOpsKt.replaceAllOccurrences(clean, "</p>\n", "<br><br>");
        clean = StringsOpsKt.replaceAllOccurrences(clean, "</p>", "<br>");
        clean = StringsOpsKt.replaceAllOccurrences(clean, "<ul>\n", "<ul>");
        clean = StringsOpsKt.replaceAllOccurrences(clean, "</ul>\n", "</ul>");
        clean = StringsOpsKt.replaceAllOccurrences(clean, "</li>\n", "</li>");

        // Trimming comes first so that a trailing break followed by whitespace is still removed.
        // For example, "a<br><br>b<br>" ends as "a<br><br>b".
        clean = StringUtils.removeSuffix(StringUtils.trim(clean).toString(), "<br>");

        if (clean.length() == 0) {
            return clean;
        }

        Regex regex = new Regex("(https?://[\\w-]+(\\.[\\w-]+)+(/[^\\s<]*)?|www\\.[\\w-]+(\\.[\\w-]+)+(/[^\\s<]*)?)");
        StringBuilder stringBuilder = new StringBuilder();
        String copy = clean;
        int copyLength = copy.length();
        Sequence<MatchResult> sequence = regex.findAll(copy, 0);
        Iterator<MatchResult> iterator = sequence.iterator();
        // The index of the first character of copy not yet appended.
        int matchIndex = 0;

        while (iterator.hasNext()) {
            MatchResult nextMatch = (MatchResult) iterator.next();
            IntProgression range = nextMatch.getRange();
            String prefix = nextMatch.getValue();
            int rangeStart = range.getFirst();
            int rangeEnd = range.getLast();

            // Copies the plain text between the previous URL and this one.
            if (rangeStart > matchIndex) {
                String subSequence = copy.substring(matchIndex, rangeStart);
                stringBuilder.append(subSequence);
            }

            String before = StringTruncation.takeFirst(range.getFirst(), copy);
            // The range's last index is inclusive, so the cursor moves to the character just after
            // the URL.
            matchIndex = rangeEnd + 1;
            String rangeSubString = copy.substring(matchIndex, copyLength);
            int lastIndexOfStartTag = StringUtils.lastIndexOf(6, before, "<a ");
            int lastIndexOfBareStartTag = StringUtils.lastIndexOf(6, before, "<a>");
            int maxOfStartTag = Math.max(lastIndexOfStartTag, lastIndexOfBareStartTag);
            int lastIndexEndTag = StringUtils.lastIndexOf(6, before, "</a>");

            // The URL counts as inside an anchor when the latest opening tag before it comes after
            // the latest closing tag and a closing tag follows somewhere after it. In an anchor
            // whose href and text are the same URL, both occurrences pass this test and stay
            // untouched.
            if (maxOfStartTag != -1 && maxOfStartTag > lastIndexEndTag && StringUtils.contains(rangeSubString, "</a>", false)) {
                // The URL is already part of an open anchor element.
                stringBuilder.append(prefix);
            } else {
                CommonHelpers.appendFour(stringBuilder, "<a href=\"",
                        !StringsOpsKt.startsWith(prefix, "http://", false)
                                && !StringsOpsKt.startsWith(prefix, "https://", false)
                                ? "https://".concat(prefix)
                                : prefix,
                        "\">", prefix);
                stringBuilder.append("</a>");
            }
        }

        // Appends whatever follows the last URL, or nothing when the text ended with one.
        if (matchIndex < copyLength) {
            String restSubString = copy.substring(matchIndex, copyLength);
            stringBuilder.append(restSubString);
        }

        return stringBuilder.toString();
    }
}
