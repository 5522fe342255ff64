package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a polypeptide with all its attributes.
 */
public final class Peptide {

    /** A list of residue objects sequentially comprising the peptide */
    public List<Residue> residues;
    
    /** Primary constructor of a polypeptide. All residues given must not be null. */
    public Peptide(List<Residue> residues) {
    	// Checked before copying so that no null enters. A null list itself throws
    	// NullPointerException.
    	for (Residue residue : residues) {
    		if (residue == null) {
    			throw new RuntimeException("Peptide construction: there is a null residue.");
    		}
    	}
    	// Later changes to the caller's list do not reach this peptide.
    	this.residues = new ArrayList<>(residues);
    }
    
    /** Returns the concatenated residue names of the peptide */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        for (Residue residue : residues) {
            result.append(residue.name());
        }
        return result.toString();
    }
    
    /** Returns the number of residues in the peptide */
    public final int size() {
        return residues.size();
    }

    /** Returns a residue object at a certain position in the peptide (zero-based) */
    public final Residue getResidue(int i) {
        return residues.get(i);
    }

    /** Returns the sum of the residue masses */
    public final double getMass() {
        // An empty peptide has mass 0.
        double mass = 0;
        for (Residue residue : residues) {
            mass += residue.getMass();
        }
        return mass;
    }
    
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || this.getClass() != other.getClass()) return false;
		Peptide that = (Peptide)other;
		// Two peptides are equal only when they hold the same residues in the same order, and
		// hashCode follows the same list.
		if (!this.residues.equals(that.residues)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return this.residues.hashCode();
	}
}
