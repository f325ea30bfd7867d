package lava.clib;

import lava.LavaVersion;
import lava.NotImplementedException;

/* most of these just use java.lang.Character equivalents.
   becareful of arg type conversion.
   */
public final class Ctype {
    private Ctype() { 
	throw new RuntimeException
	    ("this class cannot be instantiated");
    }
    static {
	LavaVersion.checkin();
    }
    
    public static boolean isalpha(int c) {
	return java.lang.Character.isLetter((char) c);
    }

    public static boolean isupper(int c) { 
	return java.lang.Character.isUpperCase((char) c);
    }

    public static boolean islower(int c) { 
	return java.lang.Character.isLowerCase((char) c);
    }

    public static boolean isdigit(int c) {
	return java.lang.Character.isDigit((char) c);
    }
    public static boolean isxdigit(int c) { 
	if ((c>='0' && c<='9') ||
	    (c>='a' && c<='f') ||
	    (c>='A' && c<='F')) {
	    return true;
	} else {
	    return false;
	}
    }

    public static boolean isalnum(int c) {
	return java.lang.Character.isLetterOrDigit((char) c);
    }
    /** This includes [ \t\v\n\r] */
    public static boolean isspace(int c) {
	return java.lang.Character.isWhitespace((char) c);
    }
    /** not a letter or number, is visible, doesn't include space ' ' */
    public static boolean ispunct(int c) {
	// visible, !isalnum,!isspace
	switch (java.lang.Character.getType((char)c)) {
	case Character.CONNECTOR_PUNCTUATION:
	case Character.DASH_PUNCTUATION:
	case Character.START_PUNCTUATION:
	case Character.END_PUNCTUATION:
	case Character.CURRENCY_SYMBOL:
	case Character.MODIFIER_SYMBOL:
	case Character.OTHER_PUNCTUATION:
	case Character.MATH_SYMBOL:
	    return true;
	default: 
	    return false;
	}
    }
    /** printable ASCII characters [0x20-0x7e], including ' ' */
    public static boolean isprint(int c) {
	if (c>255) 
	    throw new NotImplementedException("c="+c);
	if (c>=0x20 && c<=0x7e) 
	    return true;
	else
	    return false;
    }
    /** Implementation suggested by manpage.  Does not include ' ' */
    public static boolean isgraph(int c){
	if (c>255) 
	    throw new NotImplementedException("c="+c);
	if (c>0x20 && c<=0x7e) 
	    return true;
	else
	    return false;
    }
    /** control characters [0-31], and 127 */
    public static boolean iscntrl(int c) {
	// just right from manpages.
	if (c>255) 
	    throw new NotImplementedException("c="+c);
	if (c>=0 && c<=0x1f) return true;
	if (c==0x7f) return true;
	return false;
    }
    /** Returns whether or not c is an ascii character.
     */ 
    public static boolean isascii(int c) {
	if (c>=0 && c<=127) 
	    return true;
	else
	    return false;
    }
    /** Characters which are vertical space which are legal only line
	endings. \n \v \f \r */
    public static boolean isvspace(int c) { 
	switch (c) { 
	case '\n': case '\u000B': case '\f': case '\r':
	    return true;
	default:
	    return false;
	}
    }
    /** Returns whether c is a horiz. white space: \t \b " " */
    public static boolean ishspace(int c) {
	switch (c) { 
	case '\b': case '\t': case ' ':
	    return true;
	default:
	    return false;
	}
    }
    /** Returns true for '\n' and '\r' -- convenience function */
    public static boolean isendline(int c) {
	if (c!='\n' && c!='\r') 
	    return false;
	else
	    return true;
    }
}
