/*
 * An IOException subclass, built with or without a message, that calls LavaVersion.checkin when
 * the class loads.
 */
package lava.io;

import java.io.IOException;

import lava.LavaVersion;

public class StreamFormatException extends IOException {
	static { LavaVersion.checkin(); }
	public StreamFormatException() {}
	public StreamFormatException(String msg) { super(msg); }
}
