package unnamed;

import java.util.EnumSet;

/**
 * Implementation of a protease cleaving proteins after lysine residues.
 * @see Protease
 */
public final class LysCProtease extends Protease {
	
	LysCProtease() {
		super("LysC");
	}
	
	/** {@inheritDoc} */
	@Override
    public final EnumSet getPrecedingResidues() {
        // Every amino acid may precede the site, so only K decides cleavage.
        return EnumSet.allOf(AminoAcid.class);
    }
    
    /** A list of amino acids cleaved after in the LysC protease model (K) */
    @Override
	public final EnumSet getCleavageResidues() {
		return EnumSet.of(AminoAcid.K);
	}
}
