package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Representation of a molecule with a predefined chemical composition.
 */
public final class Molecule implements HasMass {

    /** Empty molecule */
    public static final Molecule EMPTY = parse("");

    /** Molecule object for water */
    public static final Molecule WATER = parse("H2O");

    /** Molecule object for ammonia */
    public static final Molecule AMMONIA = parse("NH3");
    
    /** Molecule object for carbon dioxide */
    public static final Molecule CARBON_DIOXIDE = parse("CO2");

    /** Mass of H2O */
    public static final double WATER_MASS = WATER.mass;
    
    /**
     * The formula text is kept exactly as given and returned by toString, so "OH2" and "H2O" stay
     * different strings with equal mass.
     */
    private String formula;
    
    /** Alias for {@link #getMass()} */
    public double mass;
    
    private Molecule(String formula, double mass) {
        this.formula = formula;
        this.mass = mass;
    }
    
    /** Chemical formula of this molecule */
    @Override
    public final String toString() {
        return formula;
    }
    
    /** Returns an instance corresponding to a chemical formula */
    public static Molecule parse(String formula) {
    	
    	List<Element> elements = new ArrayList<>();
    	List<Integer> counts = new ArrayList<>();
    	
    	// Each token is one uppercase letter, optional lowercase letters, then optional digits. An
    	// empty formula skips the loop and gives mass 0.
    	for (int i = 0; i < formula.length(); ) {
    		char c = formula.charAt(i);
    		// A token starting with a digit or a lowercase letter, such as "2H", is rejected.
    		if (!Character.isUpperCase(c)) {
    			throw new RuntimeException("Incorrect format: " + formula);
    		}
    		StringBuilder name = new StringBuilder();
    		name.append(c);
    		for (++i; i < formula.length() && Character.isLowerCase(formula.charAt(i)); ++i) {
    			name.append(formula.charAt(i));
    		}
    		// An unknown symbol makes Element.valueOf throw IllegalArgumentException.
    		elements.add(Element.valueOf(name.toString()));
    		StringBuilder count = new StringBuilder();
    		while (i < formula.length() && Character.isDigit(formula.charAt(i))) {
    			count.append(formula.charAt(i++));
    		}
    		if (count.length() > 0) {
    			// A count beyond int range makes Integer.valueOf throw NumberFormatException. "H0"
    			// gives count 0.
    			counts.add(Integer.valueOf(count.toString()));
    		}
    		else {
    			counts.add(1);
    		}
    	}
    	
    	// Repeated symbols are summed, so "CH3CH3" yields C=2 and H=6.
    	Map<Element, Integer> elementCounts = new EnumMap<>(Element.class);
    	for (int i = 0; i < elements.size(); ++i) {
    		int count = counts.get(i);
    		if (elementCounts.containsKey(elements.get(i))) {
    			count += elementCounts.get(elements.get(i));
    		}
    		elementCounts.put(elements.get(i), count);
    	}

    	double mass = 0;
    	for (Element element : elementCounts.keySet()) {
    		mass +=  element.mass * elementCounts.get(element);
    	}

        return new Molecule(formula, mass);
    }

    /** Returns the mass of the molecule */
    @Override
    public final double getMass() {
        return mass;
    }
}
