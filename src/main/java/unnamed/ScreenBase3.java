package unnamed;

/**
 * Presenter of a HEMS details bottom sheet. Adds nothing to BaseContract; the sheet contracts
 * extend it so that BaseViewBindingSheet can host their presenters.
 */
public interface ScreenBase3 extends BaseContract {
}
