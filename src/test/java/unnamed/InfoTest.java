/*
 * Checks the exact version string and that the third banner line holds the padded, stable-labelled
 * form of it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InfoTest {

	@Test
	public void versionAndBannerAgree() {
		assertEquals("v1.3.489", Info.getVersion());
		assertTrue(Info.banner[2].contains("v1.03.0489 (stable)"));
	}
}
