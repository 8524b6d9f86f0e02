/*
 * An iterable view over another iterable. Each iterator call returns a new TypeFilteredIterator
 * built from a fresh source iterator and the stored type token.
 */
package unnamed;

import java.util.Iterator;

public final class TypeFilteredIterable extends com.google.common.collect.q<Object> {
    public final Iterable iterable;
    public final com.google.common.reflect.h typeToken;

    public TypeFilteredIterable(Iterable collection, com.google.common.reflect.h hVar) {
        this.iterable = collection;
        this.typeToken = hVar;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator iterator = this.iterable.iterator();
        return new TypeFilteredIterator(iterator, this.typeToken);
    }
}
