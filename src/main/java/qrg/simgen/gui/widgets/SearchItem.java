/*
 * Holds one search hit: the text shown in a result list and the link that selecting it passes on.
 */
package qrg.simgen.gui.widgets;

import java.io.Serializable;

public class SearchItem implements Serializable
{ private String outputString;
  private String URLString;
  /**
   * Link value given to the not-found placeholder in place of a real URL.
   */
  public final static String BADLINK = "Bad Link";
  public SearchItem(String out, String URL)
  { outputString = out;
    URLString = URL;
  }
  public SearchItem()//for when no matches found in search
  { outputString = "Search String not found";
    URLString = BADLINK;
  }
  public String getOutputString(){return outputString;}
  public String getURLString(){return URLString;}
  public void setOutputString(String out){outputString = out;}
  public void setURLString(String URL){URLString = URL;}
}
