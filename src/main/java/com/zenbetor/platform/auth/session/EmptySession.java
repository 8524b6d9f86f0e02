package com.zenbetor.platform.auth.session;

import com.zenbetor.platform.Environment;

/**
 * Placeholder for no session: it is disabled, uses the build-default environment and returns
 * "empty" strings.
 */
public final class EmptySession implements Session {
	
	public final static EmptySession INSTANCE = new EmptySession();
	
	public static final Environment environment= Environment.BUILD_DEFAULT;
	
	public static final Lifespan lifespan = Lifespan.RUNTIME;
	
	@Override
	public final String getKey() {
		return "empty";
	}

	@Override
	public final Environment getEnvironment() {
		return EmptySession.environment;
	}

	@Override
	public final String getAccessToken() {
		return "empty";
	}

	@Override
	public final String getRefreshToken() {
		// This is null rather than "empty", unlike the other strings.
		return null;
	}

	@Override
	public final String getAccount() {
		return "empty";
	}

	@Override
	public final String getViAccount() {
		return "empty";
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final Lifespan getLifespan() {
		return lifespan;
	}

	// No access token backs this session, so there is nothing to expire.
	@Override
	public final boolean isExpired() {
		return false;
	}

	// No access token backs this session, so no Authorization header is sent for it.
	@Override
	public final String getTag() {
		return null;
	}

}
