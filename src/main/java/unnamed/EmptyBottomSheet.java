package unnamed;

/**
 * BaseAdapter2 subclass with no added state or behavior.
 */
public final class EmptyBottomSheet extends BaseAdapter2 {

    public EmptyBottomSheet() {
    }
}
