package unnamed;

/**
 * Anything with a monoisotopic mass.
 */
public interface HasMass {
	/** Returns the monoisotopic mass */
	double getMass();
}
