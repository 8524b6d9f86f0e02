/*
 * Callback handed a TreeNode3; onResult may throw InstallationModelException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

public interface InstallationModelCallback<T> {
    void onResult(TreeNode3 node) throws InstallationModelException;
}
