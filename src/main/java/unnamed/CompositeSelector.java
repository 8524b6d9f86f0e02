/*
 * Combines jsoup element matchers into one, requiring all of them (AllOf) or any of them (AnyOf).
 * update() takes a snapshot of the children: it records their count, sums their costs, builds a
 * copy sorted by cost for evaluation and notes whether any child reports a match. The match loops
 * read only that snapshot, so update() must run after every change to children, as both
 * constructors do.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.jsoup.nodes.Element;

public abstract class CompositeSelector extends ElementMatcher {
    public final ArrayList<ElementMatcher> children = new ArrayList<>();
    public boolean matchesAny;
    /**
     * Child count as of the last update(); the match loops use it as their bound, so children
     * added later are skipped until update() runs.
     */
    public int size = 0;
    // Same children as above, ordered by cost so the cheapest are evaluated first.
    public final ArrayList sortedChildren = new ArrayList();
    /**
     * Sum of child costs from the last update(), returned by getCost.
     */
    public int totalCost = 0;

    public static final class AllOf extends CompositeSelector {
        public AllOf(List list) {
            super();
            this.children.addAll(list);
            update();
        }

        @Override
        public final boolean matches(Element element, Element element2) {
            // Stops at the first child that fails, so cheap children screen elements out before
            // costly ones run. With no children every element matches.
            for (int i = 0; i < this.size; i++) {
                if (!((ElementMatcher) this.sortedChildren.get(i)).matches(element, element2)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean matchesNode(Element element, org.jsoup.nodes.h node) {
            for (int i = 0; i < this.size; i++) {
                if (!((ElementMatcher) this.sortedChildren.get(i)).matchesNode(element, node)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final String toString() {
            // Children are concatenated without a separator, whereas AnyOf separates them with a
            // comma and a space.
            return StringUtils.join("", this.children);
        }
    }

    public static final class AnyOf extends CompositeSelector {
        public AnyOf(ElementMatcher... matchers) {
            super();
            List asList = Arrays.asList(matchers);
            if (this.size > 1) {
                this.children.add(new AllOf(asList));
            } else {
                this.children.addAll(asList);
            }
            update();
        }

        @Override
        public final boolean matches(Element element, Element element2) {
            // Returns on the first child that matches; with no children nothing matches.
            for (int i = 0; i < this.size; i++) {
                if (((ElementMatcher) this.sortedChildren.get(i)).matches(element, element2)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean matchesNode(Element element, org.jsoup.nodes.h node) {
            for (int i = 0; i < this.size; i++) {
                if (((ElementMatcher) this.sortedChildren.get(i)).matchesNode(element, node)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final String toString() {
            return StringUtils.join(", ", this.children);
        }
    }

    @Override
    public final int getCost() {
        return this.totalCost;
    }

    @Override
    public final boolean hasMatch() {
        return this.matchesAny;
    }

    @Override
    public final void reset() {
        // Reset reaches every child in insertion order, whatever their match results.
        Iterator<ElementMatcher> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().reset();
        }
    }

    public final void update() {
        this.size = this.children.size();
        // Cost is recomputed from zero each time; e.g. children costing 2 and 5 give 7.
        this.totalCost = 0;
        Iterator<ElementMatcher> it = this.children.iterator();
        while (it.hasNext()) {
            this.totalCost += it.next().getCost();
        }
        this.sortedChildren.clear();
        this.sortedChildren.addAll(this.children);
        // Sorting a copy leaves children in insertion order for toString and reset.
        this.sortedChildren.sort(Comparator.comparingInt(new CostFunction()));
        Iterator<ElementMatcher> it2 = this.children.iterator();
        while (true) {
            if (it2.hasNext()) {
                // Stops at the first child reporting a match; matchesAny is only ever set to true
                // here and never cleared.
                if (it2.next().hasMatch()) {
                    this.matchesAny = true;
                    break;
                }
            } else {
                break;
            }
        }
    }
}
