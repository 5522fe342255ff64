/*
 * Enumerates amino acids carrying up to two moieties and indexes the result for lookup. buildAll
 * runs enumerateVariants for each amino acid, which combines it with moieties through
 * createVariant and crosslink; removeRedundant then collapses equivalent results before the
 * constructor indexes them by name, by reference and by mass. parsePeptide splits a sequence
 * string into residue texts and mass gaps, resolving each text through parseModified and the name
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ResidueSet {

	/**
	 * Kept in input order; the indices in residueIndices refer to positions in this list.
	 */
	public final List<Residue> residues;
	
	/** Residues by name */
	private final Map<String, Residue> residuesByName;
	
	/** Indices of the residues in the residue list, keyed by reference */
	private final IdentityHashMap<Residue, Integer> residueIndices;
	
	/**
	 * Ascending by mass; residues of equal mass keep their order from residues because the sort is
	 * stable.
	 */
	private final List<Residue> sortedResidues;
	
	static {
		// Builds a residue set from every moiety in MoietyRegistry when the class is first
		// initialized, so a failure there, such as a duplicated name, makes class initialization
		// fail.
		create(Collections.unmodifiableList(MoietyRegistry.getInstance().moieties));
	}
	
	/** Primary constructor of a residue set */
	public ResidueSet(Collection<Residue> residues) {
		this.residues = new ArrayList<>(residues);
		
		// build residue name map
		this.residuesByName = new HashMap<>();
		this.residueIndices = new IdentityHashMap<>();
		for (int i = 0; i < this.residues.size(); ++i) {
			Residue residue = this.residues.get(i);
			// Names must be unique, so the residues passed in must already be free of duplicate
			// names; buildAll makes sure of this through removeRedundant.
			if (this.residuesByName.containsKey(residue.name())) {
				throw new RuntimeException("Duplicated name " + residue.name() + " in ResidueSet()");
			}
			this.residuesByName.put(residue.name(), residue);
			// Keys are compared by reference, so two equal but distinct objects each get their own
			// index.
			this.residueIndices.put(residue, i);
		}
		
		// copy of the residues sorted by mass
		this.sortedResidues = new ArrayList<>(this.residues);
		Collections.sort(this.sortedResidues, new MassComparator());
	}
	
	public static ResidueSet create(List<Moiety> moieties) {
		// The synthetic list is empty, so each amino acid starts from itself and only the two
		// moiety rounds in enumerateVariants apply.
		return buildAll(EnumSet.allOf(AminoAcid.class), moieties, new ArrayList<Moiety>());
	}
	
	private static CompositeResidue crosslink(ModifiedResidue a, Moiety moiety) {
		Moiety moiety_a = a.moiety;
		// Only moieties with exactly one terminal type can pair; the two types must differ and one
		// must be rGroup, so nTerm with cTerm gives null.
		if (moiety_a.terminalTypes.size() > 1 || moiety.terminalTypes.size() > 1) return null;
		TerminalType t_a = moiety_a.terminalTypes.iterator().next();
		TerminalType t_b = moiety.terminalTypes.iterator().next();
		if (t_a.equals(t_b)) return null;
		if (t_a != TerminalType.rGroup && t_b != TerminalType.rGroup) return null;
		// For example, an nTerm moiety n already on X plus an rGroup moiety r gives "[n]X(r)", and
		// an rGroup r on X plus a cTerm c gives "X(r)[c]"; the builders return null if either
		// moiety is incompatible with X.
		switch (t_a) {
		case nTerm:
			return createNTermAdduct(moiety_a, a.aminoAcid, moiety);
		case cTerm:
			return createCTermAdduct(moiety, a.aminoAcid, moiety_a);
		case rGroup:
			switch (t_b) {
			case nTerm:
				return createNTermAdduct(moiety, a.aminoAcid, moiety_a);
			case cTerm:
				return createCTermAdduct(moiety_a, a.aminoAcid, moiety);
			default:
				assert (false);
				break;
			}
		default:
			assert (false);
			break;
		}
		return null;
	}
	
	public static ModifiedResidue createVariant(AminoAcid aminoAcid, Moiety moiety) {
		// Naming marks the attachment site: "[m]X" for N-terminal, "X[m]" for C-terminal and
		// "X(m)" for the side chain; null means the moiety is incompatible with the amino acid.
		if (moiety.hasType(TerminalType.nTerm)) {
			if (!moiety.isCompatibleWith(aminoAcid)) return null;
			return new ModifiedResidue("[" + moiety.name + "]" + aminoAcid.name(), aminoAcid, moiety);
		}
		else if (moiety.hasType(TerminalType.cTerm)) {
			if (!moiety.isCompatibleWith(aminoAcid)) return null;
			return new ModifiedResidue(aminoAcid.name() + "[" + moiety.name + "]", aminoAcid, moiety);
		}
		else {
			assert (moiety.allowsType(TerminalType.rGroup));
			if (!moiety.isCompatibleWith(aminoAcid)) return null;
			return new ModifiedResidue(aminoAcid.name() + "(" + moiety.name + ")", aminoAcid, moiety);
		}
	}
	
	private static CompositeResidue createNTermAdduct(Moiety a, AminoAcid aminoAcid, Moiety b) {
		assert (a.hasType(TerminalType.nTerm));
		assert (b.allowsType(TerminalType.rGroup));
		if (!a.isCompatibleWith(aminoAcid)) return null;
		if (!b.isCompatibleWith(aminoAcid)) return null;
		return new CompositeResidue(
			"[" + a.name + "]" + aminoAcid.name() +
			"(" + b.name + ")", aminoAcid, Arrays.asList(a, b));
	}
	
	private static CompositeResidue createCTermAdduct(Moiety a, AminoAcid aminoAcid, Moiety b) {
		assert (a.hasType(TerminalType.rGroup));
		assert (b.hasType(TerminalType.cTerm));
		if (!a.isCompatibleWith(aminoAcid)) return null;
		if (!b.isCompatibleWith(aminoAcid)) return null;
		return new CompositeResidue(
			aminoAcid.name() + "(" + a.name + ")" +
			"[" + b.name + "]", aminoAcid, Arrays.asList(a, b));
	}

	static ResidueSet buildAll(EnumSet<AminoAcid> aminoAcids, List<Moiety> moieties, List<Moiety> synthetic) {
		List<Residue> result = new ArrayList<>();
		for (AminoAcid aminoAcid : aminoAcids) {
			result.addAll(enumerateVariants(aminoAcid, moieties, synthetic));
		}
		// remove redundant synthetic variants
		return new ResidueSet(removeRedundant(result));
	}

	private static List<Residue> enumerateVariants(AminoAcid aminoAcid, List<Moiety> moieties,
		List<Moiety> synthetic)
	{
		// enumerate mono-variants
		List<ModifiedResidue> monoVariants = new ArrayList<>();
		// Only compatible synthetic moieties are tried, so createVariant does not return null
		// here.
		for (Moiety moiety : synthetic) {
			if (moiety.isCompatibleWith(aminoAcid)) {
				monoVariants.add(createVariant(aminoAcid, moiety));
			}
		}
		
		// enumerate synthetic cross-linked variants
		List<Residue> variants = new ArrayList<>();
		for (ModifiedResidue a : monoVariants) {
			boolean analogExists = false;
			for (Moiety moiety : synthetic) {
				CompositeResidue product = crosslink(a, moiety);
				if (product == null) continue;
				analogExists = true;
				variants.add(product);
			}
			// A mono-variant without a cross-link partner is kept as it is.
			if (!analogExists) {
				variants.add(a);
			}
		}
		// With no synthetic variants, the bare amino acid seeds the rounds.
		if (variants.isEmpty()) {
			variants.add(aminoAcid);
		}
		
		// enumerate composite two-fold variants
		for (int step = 0; step < 2; ++step) {
			List<Residue> newVariants = new ArrayList<>();
			for (Residue a : variants) {
				for (Moiety moiety : moieties) {
					if (a instanceof AminoAcid) {
						AminoAcid aminoAcidResidue = (AminoAcid)a;
						if (!moiety.isCompatibleWith(aminoAcidResidue)) continue;
						newVariants.add(createVariant(aminoAcidResidue, moiety));
					}
					else if (a instanceof ModifiedResidue) {
						CompositeResidue product = crosslink((ModifiedResidue)a, moiety);
						if (product == null) continue;
						newVariants.add(product);
					}
				}
				// The unextended residue is kept too, so shorter variants survive each round.
				newVariants.add(a);
			}
			variants = newVariants;
		}
		
		// Round two repeats some round-one variants, such as X(r), which are merged here.
		return removeRedundant(variants);
	}

	private static List<Residue> removeRedundant(List<Residue> residues) {
		List<Residue> result = new ArrayList<>();
		for (Residue a : residues) {
			
			// if an equivalent residue exists, replace a modified one with the
			// new residue when the new residue's moiety allows the R group
			boolean sameExists = false;
			for (int i = 0; i < result.size(); ++i) {
				Residue b = result.get(i);
				if (!isEquivalent(a, b)) continue;
				// isEquivalent requires the same class, so a is a ModifiedResidue whenever b is.
				// An equivalent later residue whose moiety allows rGroup replaces the earlier one;
				// otherwise the first one is kept.
				if (b instanceof ModifiedResidue && ((ModifiedResidue)a).moiety.allowsType(TerminalType.rGroup)) {
					result.set(i, a);
				}
				sameExists = true;
				break;
			}
			
			if (!sameExists) {
				result.add(a);
			}
		}
		return result;
	}

	public static boolean isEquivalent(Residue a, Residue b) {
		if (a.getClass() != b.getClass()) return false;
		
		// Masses within 0.00001 count as equal, which absorbs floating-point differences from
		// summing in another order.
		if (Math.abs(a.getMass() - b.getMass()) > 0.00001) return false;
		
		if (a instanceof AminoAcid) {
			if (b != a) return false;
		}
		else if (a instanceof ModifiedResidue) {
			ModifiedResidue castedA = (ModifiedResidue)a;
			ModifiedResidue castedB = (ModifiedResidue)b;
			if (castedB.aminoAcid != castedA.aminoAcid) return false;
			if (!castedB.moiety.name.equals(castedA.moiety.name)) return false;
		}
		else if (a instanceof CompositeResidue) {
			CompositeResidue castedA = (CompositeResidue)a;
			CompositeResidue castedB = (CompositeResidue)b;
			if (castedB.residueType != castedA.residueType) return false;
			List<String> componentsA = castedA.getComponentNames();
			List<String> componentsB = castedB.getComponentNames();
			// getComponentNames returns new lists, so sorting leaves the residues alone, and
			// [n]X(r) matches however its two moieties were ordered.
			Collections.sort(componentsA);
			Collections.sort(componentsB);
			if (!componentsA.equals(componentsB)) return false;
		}
		else {
			assert (false);
		}
		
		return true;
	}

	public final int size() {
		return this.residues.size();
	}

	public final Residue getByName(String name) {
		// Returns null for an unknown name.
		return this.residuesByName.get(name);
	}
	
	private Residue parseModified(String a) {
		
		Residue match = getByName(a);
		if (match != null) return match;
		
		// Retries a name in an alternate notation by swapping the two moiety names: "[p]C(q)" is
		// looked up as "[q]C(p)", and "[p]C" as "C(p)".
		if (a.startsWith("[")) {
			int i = a.indexOf("]");
			if (a.endsWith(")")) {
				int j = a.lastIndexOf("(");
				return getByName("[" + a.substring(j + 1, a.length() - 1) + "]" + a.substring(i + 1, j) + "(" + a.substring(1, i) + ")");
			}
			else {
				return getByName(a.substring(i + 1) + "(" + a.substring(1, i) + ")");
			}
		}
		
		// Assumes a one-letter amino acid first: "C[q]" is looked up as "C(q)", and "C(p)[q]" as
		// "C(q)[p]".
		if (a.endsWith("]")) {
			if (a.charAt(1) == '[') {
				return getByName(a.substring(0, 1) + "(" + a.substring(2, a.length() - 1) + ")");
			}
			int j = a.lastIndexOf("[");
			return getByName(a.substring(0, 1) + "(" + a.substring(j + 1, a.length() - 1) + ")[" + a.substring(2, j - 1) + "]");
		}
		
		// A null result reaches the Peptide constructor, which throws for a null residue.
		return null;
	}

	public final Residue getResidue(int i) {
		return this.residues.get(i);
	}

	public final Peptide parsePeptide(String a) {
		
		// split to tokens like [-1.2, 13.4], [+1.3]. then parse terminal mods, etc.
		
		List<String> tokens = new ArrayList<>();
		// Each bracket or parenthesis group runs to the first matching closer, without nesting;
		// for example "[n]AC(x)[12.5]D" gives [n], A, C, (x), [12.5] and D, and a missing closer
		// throws.
		for (int i = 0; i < a.length(); ++i) {
			char c = a.charAt(i);
			if (c == '[' || c == '(') {
				int j = a.indexOf(c == '[' ? ']' : ')', i + 1);
				if (j < 0) throw new RuntimeException("Unmatched " + c);
				tokens.add(a.substring(i, j + 1));
				i = j;
			}
			else {
				tokens.add(a.substring(i, i + 1));
			}
		}
		
		List<Residue> residues = new ArrayList<>();
		StringBuilder residue = new StringBuilder();
		for (int i = 0; i < tokens.size(); ++i) {
			String token = tokens.get(i);
			if (token.startsWith("[")) {
				// a bracketed number starting with a digit or '.' is a mass gap
				Double value = null;
				// Only a first character that is a digit or '.' marks a mass gap; a token such as
				// "[+1.3]" fails this test and becomes part of the residue text.
				if (token.endsWith("]") && token.length() >= 3) {
					char first = token.charAt(1);
					if (first == '.' || Character.isDigit(first)) {
						// Non-numeric content after a digit, such as "[1.2, 3]", makes parseDouble
						// throw NumberFormatException.
						value = Double.parseDouble(token.substring(1, token.length() - 1).trim());
					}
				}
				if (value != null) {
					if (residue.length() > 0) {
						// The pending residue is completed before the gap so the order is kept:
						// "C(x)[12.5]" gives C(x) and then the gap.
						residues.add(parseModified(residue.toString()));
						residue = new StringBuilder();
					}
					residues.add(new MassGap(value));
				}
				else {
					// A non-numeric bracket builds onto the pending residue, such as "[n]" before
					// a letter or "[c]" after one.
					residue.append(token);
				}
			}
			else if (token.startsWith("(")) {
				residue.append(token);
			}
			else {
				// A letter joins pending text that is only a prefix "[x]", so "[x]C" forms one
				// residue. Otherwise the pending residue is completed first, so "AC(x)D" and
				// "AC[x]D" give A, C(x) or C[x], and D.
				if (residue.length() > 0 && (residue.charAt(residue.length() - 1) != ']' || residue.lastIndexOf("[") > 0)) {
					residues.add(parseModified(residue.toString()));
					residue = new StringBuilder();
				}
				residue.append(token);
			}
		}
		// Completes the last pending residue, so "[n]AC(x)[12.5]D" ends as [n]A, C(x), a gap of
		// 12.5 and D.
		if (residue.length() > 0) {
			residues.add(parseModified(residue.toString()));
		}
		
		return new Peptide(residues);
	}
}
