/*
 * Builds one registry on the first lookup, holding the trypsin, LysC and nonspecific proteases
 * keyed by name; forName then returns the matching instance, or null for an unknown name.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton registry of known protease instances. Retrieves a protease by name
 */
public final class ProteaseRegistry {
	private static ProteaseRegistry instance;
	
	private final List<Protease> proteases;
	
	private final Map<String, Protease> byName = new HashMap<>();
	
	private ProteaseRegistry() {
		this.proteases = Arrays.asList(new Protease[] {
			new TrypsinProtease(),
			new LysCProtease(),
			new NonspecificProtease(),
		});
		// A later protease with an equal name would replace an earlier one in the map.
		for (Protease protease : this.proteases) {
			this.byName.put(protease.name, protease);
		}
	}
	
	public static Protease forName(String name) {
		if (instance == null) {
			instance = new ProteaseRegistry();
		}
		return instance.byName.get(name);
	}
}
