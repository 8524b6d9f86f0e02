/*
 * Generic contract that checks a TreeNode3 against a feature node; failures surface as
 * InstallationModelException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

public interface ModelValidator<T> {
    void validate(TreeNode3 node, TreeNode3 feature) throws InstallationModelException;
}
