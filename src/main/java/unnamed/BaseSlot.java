/*
 * Abstract ServiceBase that also implements ServiceInterface; DEFAULT_VALUE is 0.
 */
package unnamed;

public abstract class BaseSlot extends ServiceBase implements ServiceInterface {
    public static final int DEFAULT_VALUE = 0;
}
