/*
 * Checked exception with no state of its own; only its class carries meaning.
 */
package com.zenbetor.viconnect.backend.platform.liveupdate;

public class SubscriptionUnarmedException extends Exception
{
}
