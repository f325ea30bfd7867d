package qrg.simgen.runtime;

/**
 * The runtime's assertions: the same checks as qrg.util.Assert.
 */
public class Assert extends qrg.util.Assert {
}
