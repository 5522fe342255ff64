/*
 * Checks that a peptide keeps its residues in order, joins their names, sums their masses and
 * equals only a peptide with the same residues in the same order, and that a null residue throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class PeptideTest {

	@Test
	public void peptideIsValueOfResiduesInOrder() {
		Peptide peptide = new Peptide(Arrays.<Residue>asList(AminoAcid.G, AminoAcid.A));
		assertEquals(2, peptide.size());
		assertSame(AminoAcid.A, peptide.getResidue(1));
		assertEquals("GA", peptide.toString());
		// G 57.021464 plus A 71.037114, with no water added.
		assertEquals(128.058578, peptide.getMass(), 1e-6);
		assertEquals(new Peptide(Arrays.<Residue>asList(AminoAcid.G, AminoAcid.A)), peptide);
		assertNotEquals(new Peptide(Arrays.<Residue>asList(AminoAcid.A, AminoAcid.G)), peptide);
	}

	@Test(expected = RuntimeException.class)
	public void nullResidueIsRefused() {
		new Peptide(Arrays.<Residue>asList(AminoAcid.G, null));
	}
}
