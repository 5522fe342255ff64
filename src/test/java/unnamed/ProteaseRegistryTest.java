/*
 * Checks that forName gives each protease its set of cleavage residues, with nonspecific covering
 * all twenty amino acids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.EnumSet;

import org.junit.Test;

public class ProteaseRegistryTest {

	@Test
	public void forNameGivesCleavageRules() {
		assertEquals(EnumSet.of(AminoAcid.K, AminoAcid.R), ProteaseRegistry.forName("Trypsin").getCleavageResidues());
		assertEquals(EnumSet.of(AminoAcid.K), ProteaseRegistry.forName("LysC").getCleavageResidues());
		assertEquals(EnumSet.allOf(AminoAcid.class), ProteaseRegistry.forName("nonspecific").getCleavageResidues());
		// Lower-case trypsin finds nothing, so the name lookup is case sensitive.
		assertNull(ProteaseRegistry.forName("trypsin"));
	}
}
