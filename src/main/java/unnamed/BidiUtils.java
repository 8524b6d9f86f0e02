/*
 * Estimates the direction of a string at its start and at its end from Java's bidirectional
 * character types. A result of -1 means a left-to-right character (type 0) decided, 1 means a
 * right-to-left one (type 1 or 2) decided, and 0 means nothing did. Both methods walk the text one
 * code point at a time through a BidiCharScanner: forward for entryDirection, backward for
 * exitDirection. Embedding and override marks (types 14 to 17) and the pop mark (type 18) move an
 * embedding level, so characters inside an embedding are resolved by the mark that opened it.
 */
package unnamed;

public final class BidiUtils {

    static {
        // Reading the field makes sure the heuristics class is initialised first.
        androidx.core.text.TextDirectionHeuristicCompat defaultHeuristic = androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    }

    public static final String LRM_MARK = Character.toString((char) 8206);
    public static final String RLM_MARK = Character.toString((char) 8207);
    public static final BidiUtils LTR = new BidiUtils(false);
    public static final BidiUtils RTL = new BidiUtils(true);
    public final boolean isRtl;

    public BidiUtils(boolean isRtl) {
        androidx.core.text.TextDirectionHeuristicCompat initialHeuristic = androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        this.isRtl = isRtl;
    }

    // Direction at the start of the text: -1 right-to-left, 1 left-to-right, 0 unknown.
    public static int entryDirection(String str) {
        // Scans forward until a character settles the answer. For example, "abc" returns -1 at
        // 'a'. "123" returns 0, because digits (type 3) at level 0 leave strongLevel at 0 and the
        // loop runs off the end.
        BidiCharScanner scanner = new BidiCharScanner(str);
        scanner.position = 0;
        int strongLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = scanner.position;
            // strongLevel becomes nonzero only when a non-boundary character is met inside an
            // embedding, and that stops the forward scan.
            if (position >= scanner.length || strongLevel != 0) {
                break;
            }
            String text = scanner.text;
            boolean highSurrogate = Character.isHighSurrogate(scanner.lastChar = text.charAt(position));
            int index = scanner.position;
            byte directionality;
            // A high surrogate is read as a full code point, and the position moves past both
            // chars.
            if (highSurrogate) {
                int codePointAt = Character.codePointAt(text, index);
                int current = scanner.position;
                scanner.position = Character.charCount(codePointAt) + current;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                index++;
                scanner.position = index;
                char lastChar = scanner.lastChar;
                if (lastChar < '\u0700') {
                    directionality = BidiCharScanner.DIRECTIONALITY_TABLE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    // Boundary-neutral characters (type 9) are ignored and never stop the scan.
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Reached for a strong character inside an embedding or for any other non-boundary
            // character; at level 0 this keeps strongLevel at 0 and the loop goes on.
            strongLevel = embeddingLevel;
        }
        if (strongLevel != 0) {
            // The last mark seen wins: an RLE mark (type 16) followed by '1' raises the level to
            // 1, the digit sets strongLevel to 1, and 1 is returned.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Reached only after a pop mark has reset embeddingDirection. Walks back from where
            // the scan stopped, raising the level at each pop mark and lowering it past each
            // opener, until the opener at strongLevel gives the direction.
            while (scanner.position > 0) {
                switch (scanner.directionalityBefore()) {
                    case 14:
                    case 15:
                        if (strongLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (strongLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    // Direction at the end of the text: -1 right-to-left, 1 left-to-right, 0 unknown.
    public static int exitDirection(String str) {
        // Scans backward from the end: a strong character at level 0 decides. Inside an embedding,
        // the first non-boundary character met fixes lastNonEmptyLevel, and the opening mark at
        // that level decides. For example, "abc." passes the neutral '.' at level 0 and returns -1
        // at 'c'.
        BidiCharScanner scanner = new BidiCharScanner(str);
        scanner.position = scanner.length;
        int embeddingLevel = 0;
        scan: while (true) {
            // Each restart of the outer loop copies the current level, which is how the first
            // non-empty level inside an embedding is recorded. While it stays 0, each neutral or
            // inner strong character restarts the loop and records the level again.
            int lastNonEmptyLevel = embeddingLevel;
            while (scanner.position > 0) {
                byte directionality = scanner.directionalityBefore();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    // Going backward, a pop mark enters an embedding, so the level
                                    // rises.
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            return 0;
        }
    }

    /**
     * A cursor over one string: position is the index of the next char for forward reads, and
     * directionalityBefore reads the code point that ends just before it; lastChar holds the last
     * char read. directionalityBefore needs a position above 0, which both callers check first.
     */
    public static final class BidiCharScanner {
        // Cached directionality of the first 0x700 characters.
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public int position;
        public char lastChar;
        public final String text;
        public final int length;

        static {
            // Filled once per class load with the values Character.getDirectionality gives, so the
            // table and the fallback path agree.
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public BidiCharScanner(String text) {
            this.text = text;
            length = text.length();
        }

        // Steps back one code point and returns its directionality.
        public final byte directionalityBefore() {
            int index = this.position - 1;
            String text = this.text;
            boolean lowSurrogate = Character.isLowSurrogate(lastChar = text.charAt(index));
            int position = this.position;
            if (lowSurrogate) {
                // A low surrogate is combined with the char before it when that char is a high
                // surrogate, and the position steps back by the code point's full char count.
                int codePointBefore = Character.codePointBefore(text, position);
                this.position -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            position--;
            this.position = position;
            char current = lastChar;
            return current < '\u0700' ? DIRECTIONALITY_TABLE[current] : Character.getDirectionality(current);
        }
    }
}
