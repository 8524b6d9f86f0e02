/*
 * AbstractFuture subclass that only adds an integer count fixed at construction.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class SizedFuture extends AbstractFuture {
    public final int count;

    public SizedFuture(int n) {
        this.count = n;
    }
}
