/*
 * Converts an AnnotatedString into TransformedText; Defaults holds one shared CallbackHelper
 * created with 21.
 */
package unnamed;

public interface TextMeasurerInterface {

	final class Defaults {

		public static final CallbackHelper factory;

		static {
			factory = new CallbackHelper(21);
		}
	}

	TransformedText measure(androidx.compose.ui.text.AnnotatedString annotatedString);
}
