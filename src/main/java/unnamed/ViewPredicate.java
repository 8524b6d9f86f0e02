package unnamed;

import android.view.View;

/**
 * Single-method predicate on a View. It also nests seven empty final classes that all extend the
 * empty abstract ViewPredicateBase, and none of them implements test.
 */
public interface ViewPredicate {

    final class ViewPredicateD extends ViewPredicateBase {
    }

    final class ViewPredicateF extends ViewPredicateBase {
    }

    final class ViewPredicateE extends ViewPredicateBase {
    }

    final class ViewPredicateH extends ViewPredicateBase {
    }

    final class ViewPredicateG extends ViewPredicateBase {
    }

    final class ViewPredicateC extends ViewPredicateBase {
    }

    final class ViewPredicateB extends ViewPredicateBase {
    }

    abstract class ViewPredicateBase {
    }

    /**
     * Returns whether the given view matches this predicate.
     */
    boolean test(View view);
}
