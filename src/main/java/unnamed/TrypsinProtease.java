package unnamed;

import java.util.EnumSet;

/**
 * Implementation of a model trypsin protease cleaving proteins after R/K.
 * @see Protease
 */
final class TrypsinProtease extends Protease {	
	TrypsinProtease() {
		super("Trypsin");
	}
	
	/** {@inheritDoc} */
	@Override
	public final EnumSet getPrecedingResidues() {
        return EnumSet.allOf(AminoAcid.class);
    }
    
    /** A list of amino acids cleaved after in tryptic proteases (R,K) */
    @Override
	public final EnumSet getCleavageResidues() {
		return EnumSet.of(AminoAcid.R, AminoAcid.K);
	}
}
