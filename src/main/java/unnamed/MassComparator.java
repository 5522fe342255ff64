/*
 * Orders residues by mass through Double.compare, as used when sorting residue lists.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders residues by ascending mass.
 */
final class MassComparator implements Comparator {

	/** {@inheritDoc} */
	@Override
    public final int compare(Object _a, Object _b) {
		// A non-Residue argument throws ClassCastException.
		Residue a = (Residue)_a;
		Residue b = (Residue)_b;
		return Double.compare(a.getMass(), b.getMass());
    }
}
