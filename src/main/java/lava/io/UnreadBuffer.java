package lava.io;

/** Collects characters that have been read,
so that they can be unread together as a string.
*/
final class UnreadBuffer {
	// members

	private StringBuffer buffer = new StringBuffer();

	// constructors

	// actions

	/** Add a character to the unread buffer.
<br>The character value is discarded if less-than 0 (e.g., EOF).
	*/
	void push(int ch) {
		// EOF is dropped, so read results can be pushed without checking.
		if (ch < 0) return;
		buffer.append((char) ch);
	} // void push

	/** Return the current characters,
	and reset so that the unread buffer is empty.
	*/
	String pop() {
		String s = buffer.toString();
		// The reset lets one buffer collect several rounds, as searchAndSkipString does.
		buffer.setLength(0);
		return s;
	} // String pop

} // final class UnreadBuffer
