/*
 * A named ArrayList of EverestContractor entries with no added behaviour.
 */
package com.zenbetor.platform.api.everest.protocol.contractor;

import java.util.ArrayList;

import unnamed.EverestContractor;

public class EverestContractors extends ArrayList<EverestContractor> {
}
