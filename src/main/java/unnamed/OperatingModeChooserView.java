/*
 * View interface that declares no members of its own beyond BaseView.
 */
package unnamed;

public interface OperatingModeChooserView extends BaseView {

}
