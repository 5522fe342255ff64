package unnamed;

/** Fragmentation method of a spectrum */
public enum FragmentationMethod {
	
	/** Collision-induced dissociation */
	CID,
	
	/** Higher-energy collisional dissociation */
	HCD;
}
