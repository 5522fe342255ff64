/*
 * Checks a residue set built from the registered moieties: which variants it holds and their
 * masses, how parsePeptide places moieties and mass gaps whatever their spelling, and what
 * createVariant and isEquivalent return.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ResidueSetTest {

	private static final List<Moiety> moieties = MoietyRegistry.getInstance().moieties;
	/**
	 * These indexes follow the registry's list order, Carbamidomethyl first and Acetyl third.
	 */
	private static final Moiety carbamidomethyl = moieties.get(0);
	private static final Moiety acetyl = moieties.get(2);
	private static final ResidueSet residueSet = ResidueSet.create(moieties);

	@Test
	public void createHoldsAminoAcidsAndTheirVariants() {
		assertSame(AminoAcid.A, residueSet.getByName("A"));
		// C residue 103.009185 plus carbamidomethyl 57.021464 gives 160.030649.
		assertEquals(160.030649, residueSet.getByName("C(Carbamidomethyl)").getMass(), 1e-6);
		// Adding acetyl 42.010565 gives 202.041213, so a terminal and a side-chain moiety stack on
		// one residue.
		assertEquals(202.041213, residueSet.getByName("[Acetyl]C(Carbamidomethyl)").getMass(), 1e-6);
		// M 131.040485 plus oxidation 15.994915 plus methyl 14.015650 gives 161.051050.
		assertEquals(161.051050, residueSet.getByName("M(Oxidation)[Methyl]").getMass(), 1e-6);
		// G 57.021464 plus methyl 14.015650 gives 71.037114, the same mass as A.
		assertEquals(71.037114, residueSet.getByName("G[Methyl]").getMass(), 1e-6);
		// a moiety stays on its own amino acids, and two termini do not combine
		assertNull(residueSet.getByName("G(Carbamidomethyl)"));
		assertNull(residueSet.getByName("[Acetyl]G[Methyl]"));
	}

	@Test(expected = RuntimeException.class)
	public void duplicateNameIsRefused() {
		// The modified residue is named A, clashing with amino acid A.
		new ResidueSet(Arrays.<Residue>asList(AminoAcid.A, new ModifiedResidue("A", AminoAcid.G, acetyl)));
	}

	@Test
	public void parsePeptideResolvesSpellingsAndGaps() {
		Peptide peptide = residueSet.parsePeptide("[Acetyl]PEPTC(Carbamidomethyl)IDE");
		assertEquals(8, peptide.size());
		assertEquals("[Acetyl]P", peptide.getResidue(0).name());
		// The residues alone sum to 884.358585; acetyl and carbamidomethyl bring it to 983.3906,
		// with no water added for the termini.
		assertEquals(983.3906, peptide.getMass(), 1e-4);
		Peptide gapped = residueSet.parsePeptide("GAS[100.5]VLK");
		assertTrue(gapped.getResidue(3) instanceof MassGap);
		assertEquals("GAS[100.5]VLK", gapped.toString());
		// The gap's 100.5 adds straight to the other residues' 555.338047.
		assertEquals(655.8380, gapped.getMass(), 1e-4);
		assertEquals("C(Carbamidomethyl)", residueSet.parsePeptide("[Carbamidomethyl]C").toString());
		assertEquals("C(Carbamidomethyl)D", residueSet.parsePeptide("C[Carbamidomethyl]D").toString());
		// Placement follows each moiety's terminal type, not the bracket it was written in.
		assertEquals("[Acetyl]C(Carbamidomethyl)", residueSet.parsePeptide("[Carbamidomethyl]C(Acetyl)").toString());
		Peptide swapped = residueSet.parsePeptide("HAC(Methyl)[Carbamidomethyl]");
		assertEquals("HAC(Carbamidomethyl)[Methyl]", swapped.toString());
		// H, A and C give 311.105211, plus carbamidomethyl 57.021464 and methyl 14.015650.
		assertEquals(382.1423, swapped.getMass(), 1e-4);
	}

	@Test
	public void parsePeptideRefusesUnknownResidueAndUnmatchedBracket() {
		// Z is no amino acid and the bracket in PEP[12 never closes; each must throw.
		for (String text : new String[] {"PEPZIDE", "PEP[12"}) {
			try {
				residueSet.parsePeptide(text);
				fail(text);
			}
			catch (RuntimeException e) {
				// expected
			}
		}
	}

	@Test
	public void createVariantNamesAndWeighsOrGivesNull() {
		ModifiedResidue variant = ResidueSet.createVariant(AminoAcid.K, acetyl);
		assertEquals("[Acetyl]K", variant.name());
		assertEquals(AminoAcid.K.getMass() + acetyl.mass, variant.getMass(), 1e-9);
		// Null because carbamidomethyl may attach only to C.
		assertNull(ResidueSet.createVariant(AminoAcid.K, carbamidomethyl));
	}

	@Test
	public void isEquivalentIgnoresComponentOrderButNotClass() {
		Residue a = new CompositeResidue("a", AminoAcid.C, Arrays.asList(acetyl, carbamidomethyl));
		Residue b = new CompositeResidue("b", AminoAcid.C, Arrays.asList(carbamidomethyl, acetyl));
		assertTrue(ResidueSet.isEquivalent(a, b));
		// Both weigh 71.037114, so equal mass alone does not make two residues equivalent.
		assertFalse(ResidueSet.isEquivalent(AminoAcid.A, residueSet.getByName("G[Methyl]")));
	}
}
