/*
 * Computes bounds over a graph of constraint-layout dependency nodes by depth-first recursion.
 * minPosition keeps the smallest value it reaches and maxPosition the largest, and each step adds
 * the target's f to the running distance. Both return the distance unchanged for runs of class b
 * and skip targets that share the current run. The two methods mirror each other: minPosition adds
 * a pass for a node that is its run's i, and maxPosition one for a node that is its run's h.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public final class DependencyChains {

    public WidgetRun root;
    public ArrayList<WidgetRun> children;

    public static long minPosition(final DependencyNode node, final long distance) {
        final WidgetRun run = node.d;
        final ArrayList<Visitable> targets = node.k;
        long result = distance;
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return distance;
        }
        for (int i = 0, size = targets.size(); i < size; ++i) {
            final Visitable target = targets.get(i);
            if (target instanceof DependencyNode) {
                final DependencyNode targetNode = (DependencyNode) target;
                // Targets owned by the same run are skipped, so the loop only follows links that
                // leave the run.
                if (targetNode.d != run)
                    result = Math.min(result, minPosition(targetNode, distance + targetNode.f));
            }
        }
        final WidgetRun child = run;
        final DependencyNode next = child.h;
        final DependencyNode previous = child.i;
        if (node == previous) {
            // Example: distance 100 and run.j() 30 give runEnd 70, and the result is the least of
            // the target results, the walk from h at 70, and 70 minus h.f.
            long runEnd = distance - run.j();
            return Math.min(Math.min(result, minPosition(next, runEnd)), runEnd - next.f);
        }
        return result;
    }

    public static long maxPosition(final DependencyNode node, final long distance) {
        final WidgetRun run = node.d;
        final ArrayList<Visitable> targets = node.k;
        long result = distance;
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return distance;
        }
        for (int i = 0, size = targets.size(); i < size; ++i) {
            final Visitable target = targets.get(i);
            if (target instanceof DependencyNode) {
                final DependencyNode targetNode = (DependencyNode) target;
                if (targetNode.d != run)
                    result = Math.max(result, maxPosition(targetNode, distance + targetNode.f));
            }
        }
        final WidgetRun child = run;
        final DependencyNode next = child.h;
        final DependencyNode previous = child.i;
        if (node == next) {
            // Mirror of the min case: distance 100 and j() 30 give 130, which is compared against
            // the walk from i and 130 minus i.f.
            long runEnd = distance + run.j();
            return Math.max(Math.max(result, maxPosition(previous, runEnd)), runEnd - previous.f);
        }
        return result;
    }
}
