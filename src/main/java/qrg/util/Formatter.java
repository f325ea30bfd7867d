/*
 * Copies the Vector's elements in order into an array and returns what Printf.format produces from
 * the format string and that array.
 */
package qrg.util;

import java.util.Vector;

import lava.clib.stdio.Printf;

public class Formatter {

	/** Return a formatted string used for printing.
	*/
	public static String sprintf(String format, Vector args) {
		Object[] bos;
		int len;
		len = args.size();
		bos = new Object[len];
		args.copyInto(bos);
		String formatted_string = Printf.format(format, bos);
		return formatted_string;
	}
}
