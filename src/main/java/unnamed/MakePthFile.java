package unnamed;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * This class is configured to run from a command line and to write a pth-file
 */
public class MakePthFile {
	private static final String introBase = "IntroBase:\t\t\t";
	private static final String pofoDir = "StaticLinkDir:\t\t\t\t";
	/**
	 * Write a pth-file to the specified location with the information that
	 * the user provides.  In order:
	 * PthFile IntroBase StaticLinkDir
	 */
	public static void main(String args[]) {
		try {
			// Arguments in order: the pth-file path, the IntroBase value, then the StaticLinkDir
			// value; fewer than three throws ArrayIndexOutOfBoundsException, which is not caught
			// here.
			BufferedWriter out = new BufferedWriter(new FileWriter(args[0]));
			out.write(introBase, 0, introBase.length());
			out.write(args[1], 0, args[1].length());
			out.newLine();
			out.write(pofoDir, 0, pofoDir.length());
			out.write(args[2], 0, args[2].length());
			out.newLine();
			out.flush();
			out.close();
		} catch (IOException e) {
			System.out.println("Unable to make .pth file:");
			System.out.println(e);
		}
	}
}
