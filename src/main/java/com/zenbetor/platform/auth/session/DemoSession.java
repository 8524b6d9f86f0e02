package com.zenbetor.platform.auth.session;

import com.zenbetor.platform.Environment;

/**
 * Stateless singleton whose getters return constants, so INSTANCE can be shared freely.
 */
public final class DemoSession implements Session{
	
	public final static DemoSession INSTANCE = new DemoSession();
	
	public static final Environment environment = Environment.Demo;
	
	public static final Lifespan lifespan = Lifespan.RUNTIME;
	
	public static final boolean enabled = true;
	
	@Override
	public final String toString() {
		return "DemoSession";
	}
	
	@Override
	public final String getKey() {
		// The key is the same value that getViAccount returns.
		return "demoViAccount";
	}

	@Override
	public final Environment getEnvironment() {
		return DemoSession.environment;
	}

	@Override
	public final String getAccessToken() {
		return "demoAccessToken";
	}

	@Override
	public final String getRefreshToken() {
		// A demo session has no refresh token, so callers get null here.
		return null;
	}

	@Override
	public final String getAccount() {
		return "demoAccount";
	}

	@Override
	public final String getViAccount() {
		return "demoViAccount";
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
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

	// Demo mode talks to no backend with a session, so no Authorization header is sent for it.
	@Override
	public final String getTag() {
		return null;
	}

}
