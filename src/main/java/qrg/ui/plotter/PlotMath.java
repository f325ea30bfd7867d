package qrg.ui.plotter;

/**
 * Math helpers for the plotter.
 *
 */
public final class PlotMath
{

  /**
   * Return the base 10 logarithm of a value.
   */
  public static double log10(double value)
  {
    // Gives NaN for negative or NaN input and negative infinity for zero.
    return Math.log10(value);
  }
}
