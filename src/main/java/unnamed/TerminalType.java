package unnamed;

/**
 * Where a moiety attaches to a residue.
 */
public enum TerminalType {

	/** Peptide N-terminus */
	nTerm,

	/** Peptide C-terminus */
	cTerm,

	/** Side chain (R group) */
	rGroup;
}
