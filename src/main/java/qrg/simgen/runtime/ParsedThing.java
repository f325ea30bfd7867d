package qrg.simgen.runtime;

/**
 * A typed piece of parsed data.
 */
public class ParsedThing {

	/**
	 * One of the P_ type constants below
	 *  
	 */
    private int type;

    private Object data;
    public final static int P_LIST = 0, P_KEYWORD = 1, P_NUMBER = 2, 
	    P_WORD = 3, P_END_OF_LIST = 4, P_EOF = 5;

	/**
	 * Returns a String form of this ParsedThing; this is intended 
	 * only for debugging purposes.
	 */
	public String toString () {
		String stringRep = null;
		switch ( type ) {
		case P_LIST:
			stringRep = "<ParsedThing LIST ";
			break;
		case P_KEYWORD:
			stringRep = "<ParsedThing KEYWORD ";
			break;
		case P_NUMBER:
			stringRep = "<ParsedThing NUMBER ";
			break;
		case P_WORD:
			stringRep = "<ParsedThing WORD ";
			break;
		case P_END_OF_LIST:
			stringRep = "<ParsedThing END_OF_LIST ";
			break;
		case P_EOF:
			stringRep = "<ParsedThing EOF ";
			break;
		}
		// An unknown type prints as "null" before the data, and a null data value throws
		// NullPointerException.
		return stringRep + data.toString () + ">";
	}


	public ParsedThing(int t, Object d) {
		type = t;
		data = d;
	}

	public Object getData() {
		return data;
	}

	public int getType() {
		return type;
	}
}
