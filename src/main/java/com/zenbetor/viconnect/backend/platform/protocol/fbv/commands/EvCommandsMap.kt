/*
 * Maps action names to EvCommand definitions for lookup by EvCommand.getCommand.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.commands

import java.util.HashMap

class EvCommandsMap : HashMap<String, EvCommand>()
