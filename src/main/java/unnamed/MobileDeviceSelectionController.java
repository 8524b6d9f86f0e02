package unnamed;

/**
 * The controller SwitchingProvider3 kind 3 hands out unchanged after a null check; nothing in this
 * tree builds that kind or calls on it. The rest of its work is not in this tree.
 */
public interface MobileDeviceSelectionController {
}
