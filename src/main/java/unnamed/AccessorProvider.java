/*
 * Supplies an app context on each get call by casting the holder's current value to
 * AppContextHolder2 and passing it to AppContextFactory.create.
 */
package unnamed;

public final class AccessorProvider implements TypedProvider {

    public final InstanceHolder2 holder;

    public AccessorProvider(final InstanceHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        AppContextHolder2 value = (AppContextHolder2) this.holder.value;
        return AppContextFactory.create(value);
    }

}
