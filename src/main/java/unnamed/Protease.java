package unnamed;

import java.util.EnumSet;

/**
 * Representation of a protease enzyme with its cleavage rules: a set of preceding amino acids
 * and a set of amino acids cleaved after.
 */
public abstract class Protease {

	/** Unique protease name */
	public final String name;
	
	/** Constructor. Should only be called from subclasses */
	public Protease(String name) {
		// The name is the ProteaseRegistry lookup key and is matched case-sensitively, so
		// "Trypsin" matches but "trypsin" does not.
		this.name = name;
	}
	
	/**
	 * A set of preceding amino acids in the protease model.
	 */
	public abstract EnumSet getPrecedingResidues();
    
    /**
	 * A set of amino acids cleaved after in the protease model.
	 */
	public abstract EnumSet getCleavageResidues();
}
