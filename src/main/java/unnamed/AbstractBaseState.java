/*
 * Abstract state base that always passes null up to its holder.
 */
package unnamed;

public abstract class AbstractBaseState extends BaseStateHolder implements StateContract {
    public static final int initialIndex = 0;
    
    protected AbstractBaseState() {
        super(null);
    }
}
