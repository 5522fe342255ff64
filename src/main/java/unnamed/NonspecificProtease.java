package unnamed;

import java.util.EnumSet;

/**
 * Implementation of a protease cleaving proteins after every residue.
 * @see Protease
 */
public final class NonspecificProtease extends Protease {	
	public NonspecificProtease() {
		super("nonspecific");
	}
	
	/** {@inheritDoc} */
	@Override
	public final EnumSet getPrecedingResidues() {
        return EnumSet.allOf(AminoAcid.class);
    }
    
    /** A list of amino acids cleaved after in non-specific protease model */
    @Override
	public final EnumSet getCleavageResidues() {
		// Every amino acid is a cleavage residue, so cleavage is allowed after any position.
		return EnumSet.allOf(AminoAcid.class);
	}
}
