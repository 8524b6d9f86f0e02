/*
 * Jackson payload for a remuneration price change, holding status, state, the price start and
 * optional end, the remuneration amount and a list of per-inverter prices. The annotated
 * constructor is the only binding path, and every field is public.
 */
package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.pricechanged;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationState;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationStatus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.InverterPrice;

public class EverestRemunerationEvolutionPriceChangedBody {

	@JsonProperty("status")
	public EverestRemunerationStatus status;

	@JsonProperty("state")
	public EverestRemunerationState state;

	@JsonProperty("priceStart")
	public Date priceStart;

	@JsonProperty("priceEnd")
	public Date priceEnd;

	@JsonProperty("remuneration")
	public BigDecimal remuneration;

	@JsonProperty("invertersPrices")
	public List<InverterPrice> invertersPrices;

	/**
	 * Every key except priceEnd is required, so a missing status, state, priceStart, remuneration
	 * or inverter price list fails the read, while priceEnd stays null when absent.
	 */
	@JsonCreator
	public EverestRemunerationEvolutionPriceChangedBody(
			@JsonProperty(required = true, value = "status") EverestRemunerationStatus status,
			@JsonProperty(required = true, value = "state") EverestRemunerationState state,
			@JsonProperty(required = true, value = "priceStart") Date priceStart,
			@JsonProperty(required = false, value = "priceEnd") Date priceEnd,
			@JsonProperty(required = true, value = "remuneration") BigDecimal remuneration,
			@JsonProperty(required = true, value = "inverterPrices") List<InverterPrice> invertersPrices) {
		super();
		this.status = status;
		this.state = state;
		this.priceStart = priceStart;
		this.priceEnd = priceEnd;
		this.remuneration = remuneration;
		// The list from the parser is stored as given, without a copy, so later changes to it show
		// through this field.
		this.invertersPrices = invertersPrices;
	}
}
