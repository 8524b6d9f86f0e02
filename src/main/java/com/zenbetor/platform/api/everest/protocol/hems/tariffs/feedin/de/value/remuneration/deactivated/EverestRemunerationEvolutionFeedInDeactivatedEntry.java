/*
 * Event entry that pairs the event type, stored in the shared base class, with a deactivation
 * body, read from one JSON object.
 */
package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.deactivated;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestRemunerationEventType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.EverestRemunerationEvolutionEntry;

public class EverestRemunerationEvolutionFeedInDeactivatedEntry extends EverestRemunerationEvolutionEntry {

	@JsonProperty("body")
	public EverestRemunerationEvolutionFeedInDeactivatedBody body;

	/**
	 * Both eventType and body must be present as keys or Jackson fails the read; the type is
	 * passed to the superclass and the body is kept here.
	 */
	@JsonCreator
	public EverestRemunerationEvolutionFeedInDeactivatedEntry(
			@JsonProperty(required = true, value = "eventType") EverestRemunerationEventType eventType,
			@JsonProperty(required = true, value = "body") EverestRemunerationEvolutionFeedInDeactivatedBody body) {
		super(eventType);
		this.body = body;
	}
}
