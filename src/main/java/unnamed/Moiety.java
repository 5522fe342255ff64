package unnamed;

import java.util.EnumSet;

/**
 * A modification moiety that attaches to certain amino acids at certain terminal types.
 */
public final class Moiety {

	/** Unique moiety name */
	public final String name;

	/** Monoisotopic mass added by the moiety */
	public final double mass;

	/** Where the moiety attaches */
	public final EnumSet<TerminalType> terminalTypes;

	/** Amino acids the moiety may attach to */
	public final EnumSet<AminoAcid> aminoAcids;

	/** Primary constructor */
	public Moiety(String name, double mass, EnumSet<TerminalType> terminalTypes, EnumSet<AminoAcid> aminoAcids) {
		this.name = name;
		this.mass = mass;
		this.terminalTypes = terminalTypes;
		this.aminoAcids = aminoAcids;
	}

	/** Whether the moiety has the terminal type */
	public final boolean hasType(TerminalType type) {
		return this.terminalTypes.contains(type);
	}

	/** Call to {@link #hasType(TerminalType)}. */
	public final boolean allowsType(TerminalType type) {
		return hasType(type);
	}

	/** Whether the moiety may attach to the amino acid */
	public final boolean isCompatibleWith(AminoAcid aminoAcid) {
		return this.aminoAcids.contains(aminoAcid);
	}
}
