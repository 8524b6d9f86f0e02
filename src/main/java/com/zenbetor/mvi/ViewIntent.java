package com.zenbetor.mvi;

import androidx.lifecycle.SavedStateHandle;

/**
 * View Intent.
 * In MVI, Intent is what the user wants to do.
 */
public interface ViewIntent {

	/**
	 * Generic no-op view intent.
	 */
	final class NoopIntent implements ViewIntent {
		/**
		 * A shared instance. The class still has an implicit public constructor, so other
		 * instances can exist.
		 */
		public static final NoopIntent INSTANCE = new NoopIntent();
	}

	/**
	 * A view intent that brings a value.
	 */
	final class ValueEvent implements ViewIntent {
		public final SavedStateHandle value;

		public ValueEvent( final SavedStateHandle value ) {
			this.value = value;
		}
	}

	/**
	 * A view intent that brings a value.
	 */
	final class ValueIntent implements ViewIntent {
		public final SavedStateHandle value;

		public ValueIntent( final SavedStateHandle value ) {
			this.value = value;
		}
	}

}
