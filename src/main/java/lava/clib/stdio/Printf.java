package lava.clib.stdio;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import lava.LavaVersion;
import lava.UnreachableCodeException;
import lava.string.StringToolbox;

/**
 * C printf formatting (see PrintfFormatString for the directives).
 * Each directive takes the next argument: %s a String, %d and %x an
 * Integer (Short with h, Long with l), %f and %g a Float or Double,
 * and each * an Integer. %x is unsigned; %g follows C (precision counts
 * significant digits, trailing zeros are dropped). The output does not
 * depend on the locale.
 */
public final class Printf {
    static { LavaVersion.checkin(); }

    private Printf() { throw new UnreachableCodeException(); }

    public static String format(String fmt, Object[] args) {
	return format(new PrintfFormatString(fmt), args);
    }

    /**
     * @param args may be null when the format has no directives.
     * @exception IllegalArgumentException if an argument is missing or
     * of the wrong type.
     */
    public static String format(PrintfFormatString pfs, Object[] args) {
	StringBuffer sb = new StringBuffer();
	// Next unused argument; each directive takes its * width, then its * precision, then its
	// value.
	int a = 0;
	for (int i = 0; i < pfs.parts.length; i++) {
	    if (pfs.parts[i] instanceof String) {
		sb.append((String)pfs.parts[i]);
		continue;
	    }
	    PrintfFormatString.Directive d = (PrintfFormatString.Directive)pfs.parts[i];
	    boolean left = d.left;
	    int width = d.width, precision = d.precision;
	    if (d.width_arg) {
		width = ((Integer)arg(args, a++, Integer.class)).intValue();
		// a negative width means left justification, as in C
		if (width < 0) { left = true; width = -width; }
	    }
	    if (d.precision_arg)
		precision = ((Integer)arg(args, a++, Integer.class)).intValue();
	    String sign = "", body;
	    boolean zero = d.zero && !left;
	    switch (d.conversion) {
	    case 's':
		body = (String)arg(args, a++, String.class);
		if (precision >= 0 && precision < body.length())
		    body = body.substring(0, precision);
		zero = false;
		break;
	    case 'd': case 'x': {
		Class type = d.length == 'h' ? Short.class
		    : d.length == 'l' ? Long.class : Integer.class;
		long v = ((Number)arg(args, a++, type)).longValue();
		if (d.conversion == 'd') {
		    if (v < 0) sign = "-";
		    // The sign stays apart from the digits so zero padding goes between them: -42 with
		    // %05d gives -0042.
		    body = Long.toString(v).substring(sign.length());
		} else
		    body = Long.toHexString(d.length == 'h' ? v & 0xffffL
					    : d.length == 'l' ? v : v & 0xffffffffL);
		if (precision >= 0) {
		    zero = false;
		    while (body.length() < precision) body = "0" + body;
		}
		break;
	    }
	    default: { // 'f' and 'g'
		Object o = arg(args, a++, Number.class);
		if (!(o instanceof Float || o instanceof Double))
		    throw new IllegalArgumentException("%" + d.conversion + " needs a Float or Double, not " + o.getClass().getName());
		double v = ((Number)o).doubleValue();
		// 1 / v is negative only for -0.0, so negative zero keeps its sign; NaN gets none.
		if (v < 0 || v == 0 && 1 / v < 0) { sign = "-"; v = -v; }
		if (precision < 0) precision = 6;
		if (Double.isNaN(v) || Double.isInfinite(v)) {
		    body = Double.isNaN(v) ? "nan" : "inf";
		    zero = false;
		} else if (d.conversion == 'f')
		    body = new BigDecimal(v).setScale(precision, RoundingMode.HALF_EVEN).toPlainString();
		else
		    body = formatG(v, precision == 0 ? 1 : precision);
	    }
	    }
	    int pad = width - sign.length() - body.length();
	    if (pad <= 0) sb.append(sign).append(body);
	    else if (left) sb.append(sign).append(body).append(StringToolbox.repeat(' ', pad));
	    else if (zero) sb.append(sign).append(StringToolbox.repeat('0', pad)).append(body);
	    else sb.append(StringToolbox.repeat(' ', pad)).append(sign).append(body);
	}
	return sb.toString();
    }

    /** C's %g of a non-negative finite v with p significant digits. */
    private static String formatG(double v, int p) {
	// Rounding comes first so the exponent sees any carry: 9.96 with p = 2 becomes 10, exponent 1.
	BigDecimal r = new BigDecimal(v).round(new MathContext(p, RoundingMode.HALF_EVEN));
	// Decimal exponent of the leading digit: 1.23E+5 has precision 3 and scale -3, so 3 + 3 - 1 =
	// 5. Zero gets 0.
	int x = r.signum() == 0 ? 0 : r.precision() - r.scale() - 1;
	String s;
	if (x >= -4 && x < p)
	    s = r.setScale(p - 1 - x).toPlainString();
	else {
	    String digits = r.unscaledValue().toString();
	    s = digits.charAt(0) + "." + digits.substring(1);
	}
	if (s.indexOf('.') >= 0) {
	    int end = s.length();
	    while (s.charAt(end - 1) == '0') end--;
	    if (s.charAt(end - 1) == '.') end--;
	    s = s.substring(0, end);
	}
	if (x >= -4 && x < p)
	    return s;
	// At least two exponent digits, as in C: 1e+05.
	return s + (x < 0 ? "e-" : "e+") + (Math.abs(x) < 10 ? "0" : "") + Math.abs(x);
    }

    private static Object arg(Object[] args, int i, Class type) {
	if (args == null || i >= args.length)
	    throw new IllegalArgumentException("too few arguments for the format");
	// A null argument fails isInstance and is reported here.
	if (!type.isInstance(args[i]))
	    throw new IllegalArgumentException("argument " + i + " is not a " + type.getName() + ": " + args[i]);
	return args[i];
    }
}
