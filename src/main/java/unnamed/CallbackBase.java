package unnamed;

/**
 * The supertype DismissListener extends (DeviceCommissioningActivity implements DismissListener). No
 * caller reaches a member through it.
 */
public interface CallbackBase {
}
