/*
 * Prints the banner and version, then parses each argument with a residue set built from the
 * registered moieties and prints the peptide with its mass to four decimals.
 */
import unnamed.Info;
import unnamed.MoietyRegistry;
import unnamed.Peptide;
import unnamed.ResidueSet;

/** Parses each argument into a peptide and prints it with its mass. */
public class Example {
	public static void main(String[] args) {
		for (String line : Info.banner) {
			System.out.println(line);
		}
		System.out.println(Info.getVersion());
		ResidueSet residueSet = ResidueSet.create(MoietyRegistry.getInstance().moieties);
		for (String arg : args) {
			try {
				Peptide peptide = residueSet.parsePeptide(arg);
				System.out.printf("%s %.4f%n", peptide, peptide.getMass());
			}
			catch (RuntimeException e) {
				// A bad argument prints its message and the loop goes on to the next one.
				System.out.println(arg + ": " + e.getMessage());
			}
		}
	}
}
