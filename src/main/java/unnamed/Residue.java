package unnamed;

/**
 * Basic residue type.
 */
public interface Residue extends HasMass {
	/**
	 * Names must be unique within a ResidueSet and are concatenated by Peptide.toString.
	 */
	String name();
}
