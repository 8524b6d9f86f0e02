/*
 * An Rx Action that, when run, first records the key in its owner's pendingIds set and then has
 * the owner save the value under that key.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigUpdateTask implements io.reactivex.functions.Action {

	@Override
	public final void run() {
		InstallationManagerImpl owner = this.owner;
		HashSet hashSet = owner.pendingIds;
		String str = this.key;
		hashSet.add(str);
		owner.saveCredentials(this.value, str);
	}

	public ConfigUpdateTask(InstallationManagerImpl owner, String key, String value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	public final InstallationManagerImpl owner;
	public final String key;
	public final String value;
}
