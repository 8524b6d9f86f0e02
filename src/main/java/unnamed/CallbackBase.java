package unnamed;

/**
 * The supertype DismissListener extends (DeviceCommissioningActivity implements DismissListener). No
 * caller reaches a member through it.
 */
public interface CallbackBase {

    /**
     * The base EmptyHolder5 extends: a plain CallbackBase that adds no members of its own.
     */
    class Stub implements CallbackBase {
    }
}
