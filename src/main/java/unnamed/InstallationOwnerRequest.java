/*
 * Carries the installation ids that a JSON request body sends under the key installationsId, with
 * equality and hashing over that list.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A request for requesting the information about the owner of the installations.
 *
 */
public final class InstallationOwnerRequest {

	@JsonProperty("installationsId")
	@JsonInclude
	private final List<Integer> installationIds;

	/**
	 * Constructor.
	 *
	 * @param installationIds The list of installation ids.
	 */
	public InstallationOwnerRequest(final ArrayList<Integer> installationIds) {
		// The caller's list is stored without a copy, so later changes to that list alter this
		// request, its equality and its hash.
		this.installationIds = installationIds;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		final InstallationOwnerRequest that = (InstallationOwnerRequest) o;
		return Objects.equals(installationIds, that.installationIds);
	}

	@Override
	public int hashCode() {
		return Objects.hash(installationIds);
	}

	@Override
	public String toString() {
		return "EverestInstallationOwnerRequest{" +
				"installationsId=" + installationIds +
				'}';
	}
}
