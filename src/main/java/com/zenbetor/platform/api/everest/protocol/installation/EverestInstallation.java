/*
 * Immutable Jackson-bound view of an installation: its identity, address, gateways, timestamps,
 * status, ownership and access settings, and building contact details. Jackson fills all final
 * fields through the one annotated constructor, which replaces a missing gateway list or missing
 * Boolean flags with defaults. Getters expose the stored values unchanged, and equals, hashCode
 * and toString all cover the same eighteen fields, so two instances built from equal JSON compare
 * equal.
 */
package com.zenbetor.platform.api.everest.protocol.installation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.invitation.EverestAccessLevel;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGateway;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.InstallationAddress;

public final class EverestInstallation
{
	private final String id;

	private final String description;

	private final InstallationAddress address;

	/**
	 * Never null after construction, because a missing gateways key becomes an empty list.
	 */
	private final List<EverestGateway> gateways;

	private final Date registeredAt;

	private final Date updatedAt;

	private final EverestAggregatedStatus aggregatedStatus;

	private final String servicedBy;

	private final String heatingType;

	/**
	 * Primitive flags hold the defaults applied in the constructor, so they can be compared with
	 * == and do not need null checks.
	 */
	private final boolean ownedByMaintainer;

	private final boolean endUserWlanCommissioned;

	private final EverestInstallationType installationType;

	private final EverestAccessLevel accessLevel;

	private final boolean withoutViCareUser;

	private final EverestOwnershipType ownershipType;

	private final String buildingEmail;

	private final String buildingName;

	private final String buildingPhone;

	/**
	 * Jackson binds by property name, so the parameter order does not have to match the JSON; id,
	 * address, registeredAt, aggregatedStatus, ownershipType, accessLevel and withoutViCareUser
	 * must be present as keys or the read fails.
	 */
	@JsonCreator
	public EverestInstallation(
		@JsonProperty(required = true, value = "id")
		final String id,

		@JsonProperty("description")
		final String description,

		@JsonProperty(required = true, value = "address")
		final InstallationAddress address,

		@JsonProperty("gateways")
		final List<EverestGateway> gateways,

		@JsonProperty(required = true, value = "registeredAt")
		final Date registeredAt,

		@JsonProperty("updatedAt")
		final Date updatedAt,

		@JsonProperty(required = true, value = "aggregatedStatus")
		final EverestAggregatedStatus aggregatedStatus,

		@JsonProperty("servicedBy")
		final String servicedBy,

		@JsonProperty("heatingType")
		final String heatingType,

		@JsonProperty("ownedByMaintainer")
		final Boolean ownedByMaintainer,

		@JsonProperty("endUserWlanCommissioned")
		final Boolean endUserWlanCommissioned,

		@JsonProperty("installationType")
		final EverestInstallationType installationType,

		@JsonProperty(required = true, value = "ownershipType")
		final EverestOwnershipType ownershipType,

		@JsonProperty(required = true, value = "accessLevel")
		final EverestAccessLevel accessLevel,

		@JsonProperty(required = true, value = "withoutViCareUser")
		final boolean withoutViCareUser,

		@JsonProperty("buildingEmail")
		final String buildingEmail,

		@JsonProperty("buildingName")
		final String buildingName,

		@JsonProperty("buildingPhone")
		final String buildingPhone)
	{
		this.id = id;
		this.description = description;
		this.address = address;
		// Callers can iterate gateways without a null check; with no gateways key they get
		// Collections.emptyList(), which is unmodifiable.
		this.gateways = gateways != null ? gateways : Collections.emptyList();
		this.registeredAt = registeredAt;
		this.updatedAt = updatedAt;
		this.aggregatedStatus = aggregatedStatus;
		this.servicedBy = servicedBy;
		this.heatingType = heatingType;
		// The Boolean parameter distinguishes an absent key from false; absent or null maps to
		// false here.
		this.ownedByMaintainer = ownedByMaintainer != null ? ownedByMaintainer : false;
		// The default here is the opposite of ownedByMaintainer: JSON without
		// endUserWlanCommissioned yields true, and only an explicit false yields false.
		this.endUserWlanCommissioned = endUserWlanCommissioned != null ? endUserWlanCommissioned : true;
		this.installationType = installationType;
		this.accessLevel = accessLevel;
		// This parameter is a primitive and marked required, so no default is applied; the key
		// itself must be sent.
		this.withoutViCareUser = withoutViCareUser;
		this.ownershipType = ownershipType;
		this.buildingEmail = buildingEmail;
		this.buildingName = buildingName;
		this.buildingPhone = buildingPhone;
	}

	@Override
	public boolean equals(final Object obj)
	{
		// The check requires the exact same class rather than instanceof, so equality stays
		// symmetric even though the class is final.
		if (obj != null && EverestInstallation.class == obj.getClass())
		{
			final EverestInstallation other = (EverestInstallation) obj;
			// Primitive flags are compared first, which is cheap, and Objects.equals handles null
			// descriptions, dates and contact fields; aggregatedStatus, installationType,
			// ownershipType and accessLevel are compared by reference with ==.
			return ownedByMaintainer == other.ownedByMaintainer && endUserWlanCommissioned == other.endUserWlanCommissioned
				&& withoutViCareUser == other.withoutViCareUser && Objects.equals(id, other.id)
				&& Objects.equals(description, other.description) && Objects.equals(address, other.address)
				&& Objects.equals(gateways, other.gateways) && Objects.equals(registeredAt, other.registeredAt)
				&& Objects.equals(updatedAt, other.updatedAt) && aggregatedStatus == other.aggregatedStatus
				&& Objects.equals(servicedBy, other.servicedBy) && Objects.equals(heatingType, other.heatingType)
				&& installationType == other.installationType && ownershipType == other.ownershipType
				&& accessLevel == other.accessLevel && Objects.equals(buildingEmail, other.buildingEmail)
				&& Objects.equals(buildingName, other.buildingName) && Objects.equals(buildingPhone, other.buildingPhone);
		}

		return false;
	}

	public EverestAccessLevel getAccessLevel()
	{
		return accessLevel;
	}

	public InstallationAddress getAddress()
	{
		return address;
	}

	public EverestAggregatedStatus getAggregatedStatus()
	{
		return aggregatedStatus;
	}

	public String getBuildingEmail()
	{
		return buildingEmail;
	}

	public String getBuildingName()
	{
		return buildingName;
	}

	public String getBuildingPhone()
	{
		return buildingPhone;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * The stored list is returned directly, so callers share it with this instance; when it came
	 * from the empty default it cannot be modified.
	 */
	public List<EverestGateway> getGateways()
	{
		return gateways;
	}

	public String getHeatingType()
	{
		return heatingType;
	}

	public String getId()
	{
		return id;
	}

	public EverestInstallationType getInstallationType()
	{
		return installationType;
	}

	public EverestOwnershipType getOwnershipType()
	{
		return ownershipType;
	}

	public Date getRegisteredAt()
	{
		return registeredAt;
	}

	public String getServicedBy()
	{
		return servicedBy;
	}

	public Date getUpdatedAt()
	{
		return updatedAt;
	}

	@Override
	public int hashCode()
	{
		// This hashes the same eighteen fields that equals compares, which keeps equal instances
		// in the same hash bucket; adding a field to one method means adding it to the other.
		return Objects.hash(id, description, address, gateways, registeredAt, updatedAt, aggregatedStatus, servicedBy, heatingType,
			ownedByMaintainer, endUserWlanCommissioned, installationType, ownershipType, accessLevel, withoutViCareUser,
			buildingEmail, buildingName, buildingPhone);
	}

	public boolean isEndUserWlanCommissioned()
	{
		return endUserWlanCommissioned;
	}

	public boolean isOwnedByMaintainer()
	{
		return ownedByMaintainer;
	}

	public boolean isWithoutViCareUser()
	{
		return withoutViCareUser;
	}

	@Override
	public String toString()
	{
		// Values are read through the getters, so the text matches what callers see, including the
		// defaulted gateways and flags.
		return "EverestInstallation(id=" + this.getId() + ", description=" + this.getDescription() + ", address=" + this.getAddress() + ", gateways=" + this.getGateways() + ", registeredAt=" + this.getRegisteredAt() + ", updatedAt=" + this.getUpdatedAt() + ", aggregatedStatus=" + this.getAggregatedStatus() + ", servicedBy=" + this.getServicedBy() + ", heatingType=" + this.getHeatingType() + ", ownedByMaintainer=" + this.isOwnedByMaintainer() + ", endUserWlanCommissioned=" + this.isEndUserWlanCommissioned() + ", installationType=" + this.getInstallationType() + ", ownershipType=" + this.getOwnershipType() + ", accessLevel=" + this.getAccessLevel() + ", withoutViCareUser=" + this.isWithoutViCareUser() + ", buildingEmail=" + this.getBuildingEmail() + ", buildingName=" + this.getBuildingName() + ", buildingPhone=" + this.getBuildingPhone() + ")";
	}
}
