package lava;

/**
Thrown when Lava detects an incompatibility at runtime.
@see lava.NotImplementedException
@see lava.UnreachableCodeException
*/
public class LavaIncompatibilityException extends RuntimeException {
    public LavaIncompatibilityException() {}
    /**
     * The message carries the method name.
     */
    public LavaIncompatibilityException(String method) { super(method); }
}
