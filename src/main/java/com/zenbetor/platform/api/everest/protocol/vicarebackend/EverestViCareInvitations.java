/*
 * Gives a mutable list of Invitation2 items its own named type. It adds no members.
 */
package com.zenbetor.platform.api.everest.protocol.vicarebackend;

import java.util.ArrayList;

import unnamed.Invitation2;

public class EverestViCareInvitations extends ArrayList<Invitation2> {
	
}
