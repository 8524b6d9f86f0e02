/*
 * A ConstraintLayout WidgetRun that resolves a single dependency node, h, for widget b against
 * nodes of b.W. d() wires the links: orientation 1 uses the d runs and any other value uses the e
 * runs. The node gets an offset of relativeBegin, or minus relativeEnd; if neither is set, flag b
 * is set instead and a() later computes a scaled value. e() writes the resolved value back into b0
 * or c0. d() has to run before a(), because a() reads the first entry d() puts into l.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class MatchConstraintRun extends WidgetRun {
    @Override
    public final void a(Visitable visitable) {
        DependencyNode dependencyNode = this.h;
        // Computes only while c is true and j is false. Adding 0.5 before the int cast rounds a
        // non-negative product to the nearest integer. For example, v0 0.25 with a target g of 202
        // gives 50.5 + 0.5 = 51.
        if (dependencyNode.c && !dependencyNode.j) {
            DependencyNode target = (DependencyNode) dependencyNode.l.get(0);
            androidx.constraintlayout.core.widgets.f guideline = (androidx.constraintlayout.core.widgets.f) this.b;
            dependencyNode.d((int) ((guideline.v0 * ((float) target.g)) + 0.5f));
        }
    }

    @Override
    public final void d() {
        ConstraintWidget constraintWidget = this.b;
        androidx.constraintlayout.core.widgets.f guideline = (androidx.constraintlayout.core.widgets.f) constraintWidget;
        int relativeBegin = guideline.w0;
        int relativeEnd = guideline.x0;
        int orientation = guideline.z0;
        DependencyNode dependencyNode = this.h;
        // Orientation 1 links to the W.d nodes and to b's own d run; every other value uses the e
        // nodes.
        if (orientation == 1) {
            // -1 means unset. relativeBegin is checked first, so when both are set, relativeBegin
            // wins and relativeEnd is ignored.
            if (relativeBegin != -1) {
                dependencyNode.l.add(constraintWidget.W.d.h);
                this.b.W.d.h.k.add(dependencyNode);
                dependencyNode.f = relativeBegin;
            } else if (relativeEnd != -1) {
                dependencyNode.l.add(constraintWidget.W.d.i);
                this.b.W.d.i.k.add(dependencyNode);
                // The offset is negated, so a relativeEnd of 40 stores f = -40.
                dependencyNode.f = -relativeEnd;
            } else {
                // With neither value set, no offset is stored. Flag b marks the node for the
                // scaled computation in a().
                dependencyNode.b = true;
                dependencyNode.l.add(constraintWidget.W.d.i);
                this.b.W.d.i.k.add(dependencyNode);
            }
            // Each addDependency call records the link on both nodes.
            addDependency(this.b.d.h);
            addDependency(this.b.d.i);
        } else {
            if (relativeBegin != -1) {
                dependencyNode.l.add(constraintWidget.W.e.h);
                this.b.W.e.h.k.add(dependencyNode);
                dependencyNode.f = relativeBegin;
            } else if (relativeEnd != -1) {
                dependencyNode.l.add(constraintWidget.W.e.i);
                this.b.W.e.i.k.add(dependencyNode);
                dependencyNode.f = -relativeEnd;
            } else {
                dependencyNode.b = true;
                dependencyNode.l.add(constraintWidget.W.e.i);
                this.b.W.e.i.k.add(dependencyNode);
            }
            addDependency(this.b.e.h);
            addDependency(this.b.e.i);
        }
    }

    @Override
    public final void e() {
        ConstraintWidget constraintWidget = this.b;
        // Uses the same orientation test as d(), so the value lands in b0 for orientation 1 and in
        // c0 otherwise.
        if (((androidx.constraintlayout.core.widgets.f) constraintWidget).z0 == 1) {
            constraintWidget.b0 = this.h.g;
        } else {
            constraintWidget.c0 = this.h.g;
        }
    }

    @Override
    public final void f() {
        h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    public final void addDependency(DependencyNode dependencyNode) {
        DependencyNode ownNode = this.h;
        // Both lists change together, so each end of the link knows the other.
        ownNode.k.add(dependencyNode);
        dependencyNode.l.add(ownNode);
    }

    public MatchConstraintRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
