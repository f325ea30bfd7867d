package lava;

/**
Thrown by incomplete implementations.
@see lava.UnreachableCodeException
*/
public class NotImplementedException extends RuntimeException {
    /**
     * Default message used when no method name is given.
     */
    public NotImplementedException() { super("not implemented"); }
    public NotImplementedException(String method) { super(method); }
}
