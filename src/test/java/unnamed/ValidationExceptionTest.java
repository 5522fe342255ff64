/*
 * Checks that require does nothing on true and, on false, throws exactly ValidationException, an
 * IOException, carrying the given message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class ValidationExceptionTest {

	@Test
	public void requireThrowsOnlyWhenFalse() throws IOException {
		ValidationException.require(true, "unused");
		try {
			ValidationException.require(false, "bad input");
			fail();
		}
		catch (IOException e) {
			// Comparing the class itself rules out any subclass.
			assertEquals(ValidationException.class, e.getClass());
			assertEquals("bad input", e.getMessage());
		}
	}
}
