/*
 * Interface that exposes a single shared Holder object through INSTANCE.
 */
package unnamed;

public interface ServiceLocator2 {
    public static final Holder INSTANCE = Holder.INSTANCE;


    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

    }
}
