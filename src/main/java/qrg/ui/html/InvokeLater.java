/*
 * Runs the given Runnable on a newly started thread, returning at once.
 */
package qrg.ui.html;

class InvokeLater    {
  public static void invokeLater(Runnable runnable)   {
    Thread thread = new Thread(runnable);
    thread.start();
  }
}
