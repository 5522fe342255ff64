package unnamed;

/**
 * Position relative to the protein and peptide termini.
 */
public enum TerminalPosition {
    /**
     * Constant names differ in case (proNTerm versus pepNterm), and valueOf needs the exact
     * spelling.
     */
    proNTerm,
    proCTerm,
    pepNterm,
    pepCterm,
    middle;
}
