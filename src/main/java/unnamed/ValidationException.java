/*
 * Reports a failed check as a checked IOException; require throws one with the given message when
 * its condition is false.
 */
package unnamed;

import java.io.IOException;

/** Checked exception for failed validations */
@SuppressWarnings("serial")
public final class ValidationException extends IOException {
	
	public ValidationException(String reason) {
		super(reason);
	}
	
	public static void require(boolean hasProperty, String errorMessage) throws ValidationException {
		if (!hasProperty) {
			throw new ValidationException(errorMessage);
		}
	}
}
