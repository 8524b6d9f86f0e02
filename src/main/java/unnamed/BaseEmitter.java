/*
 * Base for emitters that feed a ValueHandler: cached starts as TRUE and dirty as false, and
 * subclasses define accept.
 */
package unnamed;

public abstract class BaseEmitter {
    public final ValueHandler handler;
    public Boolean cached = Boolean.TRUE;
    public boolean dirty = false;

    public BaseEmitter(ValueHandler handler) {
        this.handler = handler;
    }

    public abstract void accept(Object value);
}
