package lava;

/**
Thrown where control should never arrive, e.g. by the hidden
constructors of classes that hold only static members.
@see lava.NotImplementedException
@see lava.LavaIncompatibilityException
*/
public class UnreachableCodeException extends RuntimeException {
    static { LavaVersion.checkin(); }

    /**
     * Takes no message; the stack trace already shows where control arrived.
     */
    public UnreachableCodeException() { super("unreachable code"); }
}
