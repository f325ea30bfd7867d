/*
 * A window that searches the index and lists the hits. Pressing Enter in the field or clicking the
 * button runs search(), which gets title and word hits from the SearchEngine. It keeps the two
 * Vectors and fills each list with the items' output strings in the same order. Selecting a row
 * uses its index to fetch the matching SearchItem from the kept Vector and hands it to the
 * QuestionBrowser. Closing the window only hides it.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

public class SearchPanel extends Frame
{	QuestionBrowser browser;
	private SearchEngine searcher;
	List questionList, pageList;
	/**
	 * Row i of questionList shows element i of this Vector; pageResults pairs with pageList the
	 * same way. Both stay null until the first search.
	 */
	Vector questionResults;
	Vector pageResults;
	TextField searchField;
	private void setup()
	{ setLayout(new BorderLayout());
		doRightPanel();
		doCenterPanel();
		addWindowListener( new WindowAdapter()
  	{public void windowClosing(WindowEvent e)
   { setVisible(false);
   }
  });
	}
	/**
	 * On a miss, each list gets the one placeholder row "Search String not found", and selecting
	 * it sends the placeholder with its BADLINK link to the browser.
	 */
	void search()
	{	 questionList.removeAll();
    pageList.removeAll();
    Vector searchResults = searcher.search(searchField.getText());
    questionResults = (Vector)searchResults.elementAt(0);
    pageResults = (Vector)searchResults.elementAt(1);
    for (int i = 0; i < questionResults.size();i++)
     questionList.add(((SearchItem)questionResults.elementAt(i)).getOutputString(),i);
    for (int i = 0; i < pageResults.size();i++)
     pageList.add(((SearchItem)pageResults.elementAt(i)).getOutputString(),i);
	}
	public SearchPanel(QuestionBrowser b,String base,String hashFile)
	{ super("index");
		// The engine reads its index here, so the window is not built until that read has finished
		// or failed.
		searcher = new SearchEngine(base,hashFile);
		browser = b;
		setup();
	}
	/**
	 * Preferred and minimum size are both a fixed 600 by 400.
	 */
	public Dimension getPreferredSize()
 { return getMinimumSize();
 }
 public Dimension getMinimumSize()
 { return new Dimension(600,400);
 }
 private void doRightPanel()
 { Panel rightPanel = new Panel();
   Panel searchFieldPanel = new Panel();
   searchFieldPanel.setLayout(new BorderLayout());
   rightPanel.setLayout(new GridLayout(2,1));
   Panel labelPanel = new Panel();
   labelPanel.setLayout(new BorderLayout());
   // The label sits at the bottom of its cell, so it appears just above the text field.
   labelPanel.add("South",new Label("Search String:",Label.LEFT));
   searchField = new TextField();
   searchField.addKeyListener(
   new KeyAdapter()
   {public void keyPressed(KeyEvent e)
    {if(e.getKeyCode() == KeyEvent.VK_ENTER)
      {search();
      }     	
    }
    }
   );
   Button searchButton = new Button("Search");
   searchButton.addActionListener(
     new ActionListener()
     {public void actionPerformed(ActionEvent e)
       {search();
       }
       }
     );
   Panel searchButtonPanel = new Panel();
   searchButtonPanel.add(searchButton);
   searchFieldPanel.add("Center",labelPanel);
   searchFieldPanel.add("South",searchField);
   rightPanel.add(searchFieldPanel);
   rightPanel.add(searchButtonPanel);
   add("East",rightPanel);
 }
 private void doCenterPanel()
 { Panel listPanel = new Panel();
   listPanel.setLayout(new GridLayout(2,1));
   Panel questionIndex = new Panel();
   questionIndex.setLayout(new BorderLayout());
   Panel pageIndex = new Panel();
   pageIndex.setLayout(new BorderLayout());
   questionIndex.add("North",new Label("Questions that include your search string",Label.LEFT));
   questionList = new List();
   questionList.addItemListener(new ItemListener()
     {
     	public void itemStateChanged(ItemEvent e)
     	{
     	 SearchItem item;
       // The selected row index is used directly as the Vector index, which holds because search()
       // filled the rows in Vector order.
       item = (SearchItem)questionResults.elementAt(questionList.getSelectedIndex());
       browser.updatePage(item);
     	}
     	});
   questionIndex.add("Center",questionList);
   pageIndex.add("North",new Label("Pages that include your search string",Label.LEFT));
   pageList = new List();
   pageList.addItemListener(new ItemListener()
     {
     	public void itemStateChanged(ItemEvent e)
     	{
     	 SearchItem item;
       item = (SearchItem)pageResults.elementAt(pageList.getSelectedIndex());
       browser.updatePage(item);
     	}
     	});
   pageIndex.add("Center",pageList);
   listPanel.add(questionIndex);
   listPanel.add(pageIndex);
   add("Center",listPanel);
	}
}
