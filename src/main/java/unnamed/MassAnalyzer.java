package unnamed;

/** Type of mass analyzer of a spectrum */
public enum MassAnalyzer {
	
	/** Ion trap mass analyzer */
	Trap,
	
	/** Fourier transform mass analyzer */
	FT,
	
	/** Time-of-flight mass analyzer */
	TOF;
}
