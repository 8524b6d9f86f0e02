package unnamed;

import java.util.Iterator;

/**
 * Lazy filtered view. Each iterator() call draws a fresh iterator from unfiltered, so the source
 * is walked again on every iteration.
 */
public final class PredicateIterable extends com.google.common.collect.q<Object> {
    public final ElementPredicate predicate;
    public final Iterable unfiltered;

    public PredicateIterable(Iterable iterable, ElementPredicate elementPredicate) {
        this.unfiltered = iterable;
        this.predicate = elementPredicate;
    }

    @Override // com.google.common.collect.q, java.lang.Iterable
    public final Iterator<Object> iterator() {
        Iterator itIterator = this.unfiltered.iterator();
        // These getClass() calls act as null checks: a null iterator or predicate throws here
        // rather than during iteration.
        itIterator.getClass();
        ElementPredicate elementPredicate = this.predicate;
        elementPredicate.getClass();
        return new com.google.common.collect.w(itIterator, elementPredicate);
    }
}
