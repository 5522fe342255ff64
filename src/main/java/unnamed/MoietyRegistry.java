package unnamed;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

/**
 * Singleton registry of known modification moieties.
 */
public final class MoietyRegistry {
	private static MoietyRegistry instance;

	/** Known moieties, their masses from their formulas */
	public final List<Moiety> moieties;

	private MoietyRegistry() {
		this.moieties = Arrays.asList(new Moiety[] {
			new Moiety("Carbamidomethyl", Molecule.parse("C2H3NO").mass,
				EnumSet.of(TerminalType.rGroup), EnumSet.of(AminoAcid.C)),
			new Moiety("Oxidation", Molecule.parse("O").mass,
				EnumSet.of(TerminalType.rGroup), EnumSet.of(AminoAcid.M)),
			new Moiety("Acetyl", Molecule.parse("C2H2O").mass,
				EnumSet.of(TerminalType.nTerm), EnumSet.allOf(AminoAcid.class)),
			new Moiety("Methyl", Molecule.parse("CH2").mass,
				EnumSet.of(TerminalType.cTerm), EnumSet.allOf(AminoAcid.class)),
		});
	}

	public static MoietyRegistry getInstance() {
		// The registry is built on the first call.
		if (instance == null) {
			instance = new MoietyRegistry();
		}
		return instance;
	}
}
