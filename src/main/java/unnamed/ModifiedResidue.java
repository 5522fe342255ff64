package unnamed;

/**
 * Representation of an amino acid carrying one moiety. Mass is the amino acid mass plus the
 * moiety mass.
 */
public final class ModifiedResidue implements Residue {

	/** Package-visible so ResidueSet can compare and cross-link modified residues. */
	final AminoAcid aminoAcid;
	final Moiety moiety;
	private final String name;
	private final double mass;

	/** Primary constructor */
	public ModifiedResidue(String name, AminoAcid aminoAcid, Moiety moiety) {
		this.aminoAcid = aminoAcid;
		this.moiety = moiety;
		this.name = name;
		this.mass = aminoAcid.molecule.mass + moiety.mass;
	}

	/** {@inheritDoc} */
	@Override
	public final double getMass() {
		return this.mass;
	}

	/** {@inheritDoc} */
	@Override
	public final String name() {
		return this.name;
	}

	/**
	 * Call to {@link #name()}.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		return name();
	}
}
