/*
 * Immutable Jackson-bound list of the users with access to an installation: one owner plus lists
 * of family members and consumers. Every key is optional, and equals, hashCode and toString cover
 * all three fields.
 */
package com.zenbetor.platform.api.everest.protocol.installation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.user.EverestUserEmail;

import java.util.List;
import java.util.Objects;

public final class EverestInstallationAccessList
{
	private final EverestUserEmail owner;

	private final List<EverestUserEmail> familyMembers;

	private final List<EverestUserEmail> consumers;

	/**
	 * Unlike EverestInstallation's gateways, no defaults are applied here, so an absent owner,
	 * familyMembers or consumers key leaves that field null and callers of the getters must handle
	 * null.
	 */
	@JsonCreator
	public EverestInstallationAccessList(
		@JsonProperty("owner")
		final EverestUserEmail owner,

		@JsonProperty("familyMembers")
		final List<EverestUserEmail> familyMembers,

		@JsonProperty("consumers")
		final List<EverestUserEmail> consumers)
	{
		this.owner = owner;
		this.familyMembers = familyMembers;
		this.consumers = consumers;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj != null && EverestInstallationAccessList.class == obj.getClass())
		{
			final EverestInstallationAccessList other = (EverestInstallationAccessList) obj;
			// Objects.equals lets two lists that are both null compare equal, while a null list
			// and an empty list compare unequal.
			return Objects.equals(owner, other.owner) && Objects.equals(familyMembers, other.familyMembers)
				&& Objects.equals(consumers, other.consumers);
		}

		return false;
	}

	public List<EverestUserEmail> getConsumers()
	{
		return consumers;
	}

	public List<EverestUserEmail> getFamilyMembers()
	{
		return familyMembers;
	}

	public EverestUserEmail getOwner()
	{
		return owner;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same three fields that equals compares, and Objects.hash accepts the null
		// fields this class allows.
		return Objects.hash(owner, familyMembers, consumers);
	}

	@Override
	public String toString()
	{
		return "EverestInstallationAccessList(owner=" + this.getOwner() + ", familyMembers=" + this.getFamilyMembers() + ", consumers=" + this.getConsumers() + ")";
	}
}
