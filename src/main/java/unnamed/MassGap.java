package unnamed;

/**
 * A stretch of residues of which only the total mass is known, named in brackets as "[12.5]".
 */
public final class MassGap implements Residue {

	private final double mass;

	/** Primary constructor */
	public MassGap(double mass) {
		this.mass = mass;
	}

	/** {@inheritDoc} */
	@Override
	public final double getMass() {
		return this.mass;
	}

	/** {@inheritDoc} */
	@Override
	public final String name() {
		return "[" + this.mass + "]";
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
