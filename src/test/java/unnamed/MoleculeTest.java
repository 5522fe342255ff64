/*
 * Checks that a formula gives its monoisotopic mass and that a leading digit or an unknown symbol
 * is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoleculeTest {

	@Test
	public void formulaGivesMonoisotopicMass() {
		assertEquals(18.010565, Molecule.parse("H2O").getMass(), 1e-6);
		// Repeated symbols add up, so CH3CH3 weighs as C2H6, yet toString keeps the text as
		// written.
		assertEquals(Molecule.parse("C2H6").mass, Molecule.parse("CH3CH3").mass, 1e-9);
		assertEquals("CH3CH3", Molecule.parse("CH3CH3").toString());
	}

	@Test(expected = RuntimeException.class)
	public void leadingDigitIsRefused() {
		Molecule.parse("2H");
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownSymbolIsRefused() {
		Molecule.parse("Xy2");
	}
}
