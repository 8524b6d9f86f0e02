/*
 * Iterator over a single null element: the first next() returns null and sets done, and any later
 * call goes to throwNoSuchElement.
 */
package unnamed;

public final class SingleUseIterator extends AbstractListIterator {
    public boolean done;

    public SingleUseIterator(int i) {
        super(i);
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            MiscAdapter.throwNoSuchElement();
            return null;
        }
        this.done = true;
        return null;
    }
}
