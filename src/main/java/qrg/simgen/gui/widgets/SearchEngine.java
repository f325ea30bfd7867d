/*
 * Loads a title index and a word index, both Hashtables, by deserializing them from the URL formed
 * by base plus file name, and answers lookups from them. Each lookup upper-cases the query and
 * returns the Vector stored under that key. Misses return one shared Vector that holds a single
 * default SearchItem. search() pairs both results for SearchPanel, which reads the title hits at
 * index 0 and the word hits at index 1.
 */
package qrg.simgen.gui.widgets;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import qrg.simgen.gui.ResourceFetcher;

public class SearchEngine {
  private Hashtable searchTable;//Hashtable for search on titles
  private Hashtable wordTable; //table for search on word in text
  private String hashFile;
  private Vector failure;
  private ResourceFetcher fetcher;

  public Vector search(String word)
  { Vector result = new Vector();
    // Title hits are always element 0 and word hits element 1, the order SearchPanel.search reads
    // them in.
    result.addElement(searchTitles(word));
    result.addElement(searchWords(word));
    return result;  
  }
  public SearchEngine(String base,String hF)
  { hashFile = hF;
    // Built before the index is read, so it is ready for every miss; every miss returns this same
    // instance, so a caller that changed it would change later misses.
    failure = makeFailure();
    getHashTable(base);
  }
  public SearchEngine(String hF)
  { this(ResourceFetcher.getResourceFetcher().getProperty("StaticLinkDir"),hF);
  }

  private Vector makeFailure()
  { Vector nothingFound = new Vector();
    nothingFound.addElement(new SearchItem());
    return nothingFound;
  }
  /**
   * Keys in the index must be upper case: a query of "moon" is looked up as "MOON".
   */
  public Vector searchWords(String word)
  { if (wordTable.containsKey(word.toUpperCase()))
      return(Vector) wordTable.get(word.toUpperCase());
    return failure;
  }
  public Vector searchTitles(String word)
  { if (searchTable.containsKey(word.toUpperCase()))
      return(Vector) searchTable.get(word.toUpperCase());
    return failure;
  }
  
  private void getHashTable(String base)
  { try
    { URL hashLocation = new URL(base+hashFile);
      // Class resolution is limited to the types the index is made of, so any other class in the
      // stream aborts the read with InvalidClassException.
      ObjectInputStream input = new ObjectInputStream(hashLocation.openStream())
      { protected Class resolveClass(ObjectStreamClass desc)
          throws IOException, ClassNotFoundException
        { if (!isIndexClass(desc.getName()))
            throw new InvalidClassException(desc.getName(), "Unexpected class in search index");
          return super.resolveClass(desc);
        }
      };
      // The two tables are read in stream order, titles first and then words, so the file must be
      // written in that same order.
      searchTable = (Hashtable) input.readObject();
      wordTable = (Hashtable) input.readObject();
    } catch(Exception e) {System.out.println(e);}
  }

  private static boolean isIndexClass(String name)
  { return name.equals(Hashtable.class.getName())
        || name.equals(Vector.class.getName())
        || name.equals(Object[].class.getName())
        || name.equals(String.class.getName())
        || name.equals(SearchItem.class.getName());
  }
}
