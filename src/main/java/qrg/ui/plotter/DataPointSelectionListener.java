/*
 * Callback interface that receives a DataPointSelectionEvent when a data point is selected.
 */
package qrg.ui.plotter;

import java.util.EventListener;

public interface DataPointSelectionListener extends EventListener
{
  public void pointSelected(DataPointSelectionEvent e);
}
