/*
 * Lazily filters an Iterable with a Guava Predicate; each iterator() call builds a fresh filtered
 * iterator over the current contents.
 */
package unnamed;

import java.util.Iterator;

public final class PredicateIterable extends com.google.common.collect.FluentIterable<Object> {
    public final com.google.common.base.Predicate predicate;
    public final Iterable unfiltered;

    public PredicateIterable(Iterable iterable, com.google.common.base.Predicate elementPredicate) {
        this.unfiltered = iterable;
        this.predicate = elementPredicate;
    }

    @Override // com.google.common.collect.q, java.lang.Iterable
    public final Iterator<Object> iterator() {
        Iterator itIterator = this.unfiltered.iterator();
        // The getClass() calls only null-check, so a null iterator or predicate fails here with
        // NullPointerException.
        itIterator.getClass();
        com.google.common.base.Predicate elementPredicate = this.predicate;
        elementPredicate.getClass();
        return com.google.common.collect.Iterators.filter(itIterator, elementPredicate);
    }
}
