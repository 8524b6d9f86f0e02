/*
 * Parses a compact source-information spec string in one left-to-right pass into a
 * SourceInformation. A leading section decides the composable flag and an optional file name.
 * Next, a run of letter-plus-parenthesis groups fills the parameter list: 'N' and 'P' groups build
 * CodeHolder lists and every other letter is skipped. After that comes a list of IndexHolder2
 * location tokens, and finally a group name and an optional trailing segment split at '#'. All
 * steps share one scanner whose field b is moved forward directly and also read as an index into
 * fullSpec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class FunctionSignatureParser {
    public static final SourceInformation parse(String fullSpec) {
        String fileName;
        boolean isComposable;
        androidx.compose.runtime.tooling.b scanner = new androidx.compose.runtime.tooling.b(fullSpec);

        // isComposable is true whenever this first 'C' check passes, with or without the '('
        // branch that reads fileName; otherwise fileName stays null as well.
        if (scanner.c('C')) {
            scanner.b++;

            if (scanner.c('C')) {
                scanner.b++;
            }

            if (scanner.c('(')) {
                scanner.b++;
                fileName = scanner.e(")");
                scanner.b();
                scanner.b++;
                isComposable = true;
            } else {
                isComposable = true;
                fileName = null;
            }

        } else {

            isComposable = false;
            fileName = null;

        }
        // Stays the shared empty list when no 'N' or 'P' group occurs; each such group assigns a
        // fresh list, so with several of them only the last group's entries are returned.
        List params = EmptyList.INSTANCE;

        // Keeping scanner.b below length - 1 guarantees charAt(start) on the next lines is in
        // range; a letter not followed by '(' ends the group run.
        while (scanner.b < fullSpec.length() - 1 && Character.isLetter(fullSpec.charAt(scanner.b))) {
            int s = scanner.b;
            int start = s + 1;

            if (fullSpec.charAt(start) == '(') {
                char groupCode = fullSpec.charAt(s);
                if (groupCode == 'N') {
                    // Skips the group letter and its '('. Each entry then gets a CodeHolder whose
                    // code is the list size before adding, so three entries yield codes 0, 1 and 2
                    // whatever their text.
                    scanner.b += 2;
                    List<CodeHolder> localParams = new ArrayList<>();
                    params = localParams;
                    while (!scanner.a() && !scanner.c(')')) {
                        scanner.e(":,)");

                        if (scanner.c(':')) {
                            scanner.b++;
                            String description = scanner.e(",)");
                            int modulePrefixIndex = StringUtils.indexOf(description, "c#", 0, false, 2);

                            if (modulePrefixIndex >= 0) {
                                StringUtils.replaceRange(description, modulePrefixIndex, modulePrefixIndex + 2, "androidx.compose.");
                            }
                        }

                        int size = localParams.size();
                        localParams.add(new CodeHolder(size));

                        if (scanner.c(',')) {
                            scanner.b++;
                        }
                    }

                    scanner.b();
                    scanner.b++;
                } else if (groupCode != 'P') {
                    // Unknown group: skip it, honouring nested parentheses
                    scanner.b += 2;
                    // Every letter other than 'N' and 'P' lands here and adds nothing to params;
                    // depth rises and falls on the inner pair checks, so only a closing check met
                    // at depth 0 stops the loop, and reaching the end first goes to scanner.f.
                    int depth = 0;
                    while (depth > 0 || !scanner.c(')')) {
                        if (scanner.a()) {
                            scanner.f("unexpected end");
                            throw null;
                        }

                        if (scanner.c('(')) {
                            depth++;
                        } else if (scanner.c(')')) {
                            depth--;
                        }
                        scanner.b++;
                    }
                    scanner.b();
                    scanner.b++;
                } else {
                    // 'P' group: entries are either '!' markers or explicit indices, and codes may
                    // be appended out of numeric order.
                    scanner.b += 2;
                    List<CodeHolder> sortedParams = new ArrayList<>();
                    params = sortedParams;
                    boolean isSorted = false;

                    while (!scanner.a() && !scanner.c(')')) {
                        if (scanner.c('!')) {
                            scanner.b++;
                            String indexText = scanner.e("!,)");
                            // An empty '!' only sets isSorted, which affects the next explicit
                            // index.
                            if (indexText.length() == 0) {
                                isSorted = true;
                            } else {
                                int idx = 0;
                                // A numeric '!' appends that many of the smallest codes not yet in
                                // the list: with codes 0 and 2 present, '!2' adds 1 and then 3.
                                // parseInt throws NumberFormatException on text that is not a
                                // valid int.
                                int remaining = Integer.parseInt(indexText);
                                while (remaining > 0) {
                                    int i3 = 0;
                                    int n2 = sortedParams.size();
                                    boolean found = false;

                                    while (i3 < n2) {
                                        if (sortedParams.get(i3).code == idx) {
                                            found = true;
                                            break;
                                        }
                                        i3++;
                                    }

                                    if (found) {
                                        idx++;
                                    } else {
                                        sortedParams.add(new CodeHolder(idx));
                                        remaining--;
                                    }
                                }
                            }
                        } else {
                            // An explicit entry takes its int from scanner.d; the optional ':'
                            // part that follows does not affect which codes are added.
                            int index = scanner.d("!:,)");

                            if (scanner.c(':')) {
                                scanner.b++;
                                String typeInfo = scanner.e("!,)");
                                int hashPrefixIndex = StringUtils.indexOf(typeInfo, "c#", 0, false, 2);

                                if (hashPrefixIndex >= 0) {
                                    StringUtils.replaceRange(typeInfo, hashPrefixIndex, hashPrefixIndex + 2, "androidx.compose.");
                                }
                            }

                            if (isSorted) {
                                // Fill in every index below this one that is not yet present
                                int p = 0;
                                while (p < index) {
                                    boolean tracked = false;
                                    int i3 = 0;
                                    int n2 = sortedParams.size();

                                    while (i3 < n2) {
                                        if (sortedParams.get(i3).code == p) {
                                            tracked = true;
                                            break;
                                        }
                                        i3++;
                                    }

                                    if (tracked) {
                                        p++;
                                    } else {
                                        sortedParams.add(new CodeHolder(p));
                                    }
                                }
                                // The flag is one-shot: with codes [0] and an empty '!' before
                                // index 3, codes 1 and 2 are filled in, then 3 is appended, and
                                // later indices are appended plainly.
                                isSorted = false;
                            }
                            sortedParams.add(new CodeHolder(index));
                        }

                        if (scanner.c(',')) {
                            scanner.b++;
                        }
                    }

                    scanner.b();
                    scanner.b++;
                }
            } else {
                break;
            }
        }

        // Tokens stay empty when this section opens directly with the ':' check; otherwise one
        // IndexHolder2 is built per entry until that check passes or scanner.a() holds.
        List tokens = EmptyList.INSTANCE;

        if (scanner.c(':')) {
            scanner.b++;
        } else {
            List<IndexHolder2> localTokens = new ArrayList<>();
            tokens = localTokens;
            while (!scanner.a() && !scanner.c(':')) {
                if (scanner.c('*')) {
                    scanner.b++;
                }
                Integer start = null;

                if (!scanner.c('@')) {
                    // start is scanner.d("@") + 1 when the '@' check fails; otherwise it stays
                    // null and the token stores -1.
                    start = scanner.d("@") + 1;
                }
                scanner.b++;
                scanner.d("L,:");

                if (scanner.c('L')) {
                    scanner.b++;
                    scanner.d(",:");
                }

                localTokens.add(new IndexHolder2(start != null ? start.intValue() : -1));

                if (scanner.c(',')) {
                    scanner.b++;
                }
            }
            // Advances scanner.b once more after the loop, whichever condition stopped it, before
            // the group name is read.
            scanner.b++;
        }

        String groupName = scanner.e("#");
        // An empty group name is returned as null.
        String str = groupName.length() > 0 ? groupName : null;

        // The pre-increment moves one past the position where the '#' check passed, so the segment
        // runs from there to the end; if the check fails the segment is null.
        String nextSegment = scanner.c('#') ? fullSpec.substring(++scanner.b, fullSpec.length()) : null;
        return new SourceInformation(isComposable, fileName, str, params, nextSegment, tokens);
    }
}
