package unnamed;

/**
 * Chemical elements, each named by its symbol, with their monoisotopic masses.
 */
public enum Element {

	/** Hydrogen */
	H(1.00782503207),

	/** Carbon */
	C(12.0),

	/** Nitrogen */
	N(14.0030740048),

	/** Oxygen */
	O(15.99491461956),

	/** Phosphorus */
	P(30.97376163),

	/** Sulfur */
	S(31.97207100);

	/** Monoisotopic mass of the most abundant isotope */
	public final double mass;

	Element(double mass) {
		this.mass = mass;
	}
}
