package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a composite residue consisting of a residue base and added moieties.
 * Mass is not set explicitly, but rather calculated as the sum of parent residue mass and
 * mass of all added moieties.
 */
public final class CompositeResidue implements Residue {

	/**
	 * Package-visible so ResidueSet.isEquivalent can compare base amino acids.
	 */
	final AminoAcid residueType;
	private final List<Moiety> moieties;
	private final String name;
	private final double mass;

	/** Primary constructor */
	public CompositeResidue(String name, AminoAcid residueType, List<Moiety> moieties) {
		this.residueType = residueType;
		this.moieties = new ArrayList<>(moieties);
		this.name = name;

		// Mass is fixed here as the base molecule mass plus every moiety mass. Later changes to
		// the caller's list do not affect it.
		double mass = residueType.molecule.mass;
		for (Moiety moiety : moieties) {
			mass += moiety.mass;
		}
		this.mass = mass;
	}

	/**
	 * Returns a new list in component order, so callers may sort it freely.
	 */
	public final List<String> getComponentNames() {
		List<String> result = new ArrayList<>();
		for (Moiety moiety : this.moieties) {
			result.add(moiety.name);
		}
		return result;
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
