/*
 * Stores a tree whose edges are inclusive index ranges into an int text, and tracks a walking
 * point in it made of activeNode, the text index position and the count remaining still to
 * descend. walkDown moves that point down whole edges while remaining covers them, and advance
 * moves it to the node's next link or back to the root before walking down again. regionMatches
 * compares two ranges of the same text, and toString prints the tree as a Graphviz DOT graph whose
 * edge labels are the covered values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class SuffixTreeMatcher {

    public IntervalNode activeNode;
    public int remaining;
    public int position;
    public final int[] text;
    public final IntervalNode root;
    /**
     * Only read by advance: when positive, falling back to the root also moves position one index
     * forward.
     */
    public int pending;

    public SuffixTreeMatcher(int[] text) {
        this.text = text;
        // The root's range of -1 to -1 never appears as a label, because appendEdges only labels
        // child edges.
        IntervalNode rootNode = new IntervalNode(-1, -1);
        this.root = rootNode;
        this.activeNode = rootNode;
    }

    /**
     * When remaining is nonzero, activeNode and every node reached must have a child keyed by
     * text[position], or child is null and the loop cannot continue.
     */
    public final void walkDown() {
        if (this.remaining != 0) {
            IntervalNode active = this.activeNode;
            int index = this.position;
            int[] values = this.text;
            IntervalNode child = (IntervalNode) active.children.get(values[index]);
            while (true) {
                int end = child.end;
                int start = child.start;
                // Ranges are inclusive, so an edge from 2 to 4 spans 3 symbols; with remaining 5
                // the point moves below it, position grows by 3 and remaining drops to 2.
                int edgeLength = (end - start) + 1;
                int left = this.remaining;
                if (edgeLength <= left) {
                    this.position += edgeLength;
                    this.activeNode = child;
                    this.remaining = left - edgeLength;
                    // Once remaining reaches 0 the next pass finds an edge of at least one symbol
                    // longer than 0 and returns, leaving activeNode at the node just reached.
                    if (left - edgeLength > 0) {
                        child = (IntervalNode) child.children.get(values[this.position]);
                    }
                } else {
                    return;
                }
            }
        }
    }

    public final void advance() {
        // A set next link jumps directly to the linked node and keeps remaining and position as
        // they are.
        IntervalNode next = this.activeNode.next;
        if (next != null) {
            this.activeNode = next;
        } else {
            this.activeNode = this.root;
            int left = this.remaining;
            // remaining never goes below zero here.
            if (left > 0) {
                this.remaining = left - 1;
            }
            if (this.pending > 0) {
                this.position++;
            }
        }
        // Walking down afterwards leaves remaining shorter than the edge it points into, or zero.
        walkDown();
    }

    public final boolean regionMatches(int start1, int end1, int start2, int end2) {
        // Negative starts are rejected outright; ends beyond the text are clamped to its length
        // before the two lengths are compared.
        if (start1 < 0 || start2 < 0) {
            return false;
        }
        int[] values = this.text;
        int length = values.length;
        int min1 = Math.min(length, end1);
        int min2 = Math.min(length, end2);
        if (min1 - start1 != min2 - start2) {
            return false;
        }
        // Ends are inclusive: start1 0, end1 2 against start2 3, end2 5 compares indices 0 to 2
        // with 3 to 5 pairwise.
        for (int i = start1; i <= min1; i++) {
            if (values[i] != values[(i + start2) - start1]) {
                return false;
            }
        }
        return true;
    }

    public final void appendEdges(IntervalNode node, StringBuilder sb) {
        for (IntervalNode child : (Collection<IntervalNode>) node.children.values()) {
            sb.append("  ");
            sb.append(node);
            sb.append(" -> ");
            sb.append(child);
            sb.append(" [label=\"");
            // The label lists the text values of the child's inclusive range, with the end clamped
            // to the text length.
            sb.append(Arrays.toString(Arrays.copyOfRange(this.text, child.start, Math.min(this.text.length, child.end + 1))));
            sb.append("\"]");
            sb.append('\n');
            // Recursing after each edge gives a depth-first listing; each node's toString serves
            // as its DOT identifier.
            appendEdges(child, sb);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("digraph {");
        sb.append('\n');
        appendEdges(this.root, sb);
        sb.append("}");
        return sb.toString();
    }
}
