/*
 * Opens resource files relative to a class found by name: findSimList returns a stream for
 * simlist.sim beside this class, and findSimFile prints a named sim's .sim file line by line to
 * standard output.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ClassFinder {

	public static InputStream findSimList() {
		try {
			Class simClass = Class.forName("unnamed.ClassFinder");
			return simClass.getResourceAsStream("simlist.sim");
		} catch (Exception e) {
			System.out.println("That didn't work because of\n"+e);
			return null;
		}
	}

	public static void main(String[] args) {
		ClassFinder.findSimFile("Power");
	}

	public static void findSimFile(String simName) {
		try {
			String out;
			// For simName "Power" this loads qrg.simgen.sims.Power.Power and reads Power.sim from
			// that class's package.
			Class simClass = Class.forName("qrg.simgen.sims."+simName+"."+simName);
			BufferedReader in = new BufferedReader(
				new InputStreamReader(
				simClass.getResourceAsStream(simName+".sim")));
			do {
				out = in.readLine();
				System.out.println(out);
			} while (out != null);
		} catch (Exception e) {
			System.out.println("That didn't work because of\n"+e);
		}
	}

}
