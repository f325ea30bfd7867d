package qrg.util.cons;

/**
 * The Cons class is meant to be a way of manageing the interactions between
 * gui components and the non-gui portion of an application
 */

public class Cons {

    /**
     * The corresponding class to the cons primative in 
     * functional programming, a Cons object contains two
     * partners. The first partner's referance in the car and 
     * the second partner is the cdr. Cons's form the basis of
     * many list structures.
     */
    public Cons( Object car, Object cdr ){
	this.car = car;
	this.cdr = cdr;
    }
        
    /** 
     * member variables of a Cons object.
     * the car and cdr names are from a Lisp programming langauge
     * primatives car and cdr (function) which stand for Contents of 
     * the Address part of the Register and Contents of the Decrement
     * part of the Register.
     */
    protected Object car;
  
    public Object getCar( ){
	return car;
    }

    public synchronized void setCar( Object value ){
	car = value;
    }

    protected Object cdr;

    public Object getCdr( ){
	return cdr;
    }

    public synchronized void setCdr( Object value ){
	cdr = value ;
    }

    /** 
     * Use a Cons objects, semantics like car's and cdr's to
     * find a specific element in a list.
     * @param consObject a reference to the structure you want to traverse
     * @param operationString a string containing cars cdrs and letters which
     * denote the car and cdr operations you want to perform
     * Examples "cadddr"    "caddr"  "cdr"
     * @return the result of the last operation, i.e., carcdrcar will return
     * the last result of the car operation in the string.
     */
    public static Object  get( String operationString, 
			       Object consObject ) {
	String op = operationString.toLowerCase();
	if( !(consObject instanceof Cons) ) return null;   // must start on a cons
	Cons start = (Cons)consObject;
        Object result = start;
	// do not process "c a d r"
	for( int  i = 1; i < op.length() - 1; i++){
	    char opchar = op.charAt( i  );
	    if( opchar == 'a' ){
		if( !( result instanceof Cons ) ) return null;
		result = ((Cons)result).getCar();
	    } else if( opchar == 'd' ){
		// can not do a cdr unless previous result was a cons
		if( !( result instanceof Cons ) ) return null;
		result = ((Cons)result).getCdr();
	    } else {
		return null;
	    }
	}
	return result;
    }
}
