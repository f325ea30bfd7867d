/*
 * Builds a word index over a tree of HTML pages. main lists every .html or .htm file under a root
 * directory in linkFile. parseLinkFile writes each path with its title to resultFile and its
 * paragraph text to wordOutFile. parseResultFiles turns both files into tables from upper-case
 * word to a Vector of SearchItem and serializes them to hashFile. Each step reads what the one
 * before wrote, and the tables are fields that later parses keep adding to.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import qrg.simgen.gui.widgets.SearchItem;

public class QuestionSearch {
	public Hashtable ht;
	public Hashtable wordTable;
	public String linkFile;
	public String resultFile;
	public String hashFile;
	public String wordOutFile;

	/**
	 * Consumes characters through ch and returns those before it, with CR and LF turned into
	 * spaces; end of stream or an IOException returns what was read so far. For "TITLE>Intro" and
	 * '>' it returns "TITLE" and leaves "Intro" unread.
	 */
	private static String getUntil(Reader in, char ch) {
		String s = "";
		try {
			while (true) {
				int nextch = in.read();
				if (nextch == -1)
					break;
				if ((char)nextch == ch)
					break;
				if ((char)nextch == '\n' || (char)nextch == '\r')
					s += ' ';
				else
					s += (char)nextch;
			}
			return s;
		} catch (IOException e) {
		  return s;
		}
	}

	/**
	* @param linkFile, a file to pass back and forth between methods
	* */
	public QuestionSearch(String linkFile, String resultFile, String hashFile, String wordOutFile) {
		this.linkFile = linkFile;
		this.resultFile = resultFile;
		this.hashFile = hashFile;
		this.wordOutFile = wordOutFile;
		ht = new Hashtable();
		wordTable = new Hashtable();
	}

	/**
	 * Returns the text from the first tag that is exactly TITLE, in any case, up to the next '<';
	 * a tag with attributes does not match, and no title, an empty tag "<>" or a read error gives
	 * "".
	 */
	public String getTitleTag(String page) {
		String tag, title;
		try {
			Reader pageReader = new FileReader(page);
			while (true) {
				boolean ok = skipUntil(pageReader,'<');
				if (!ok)
					return "";
				tag = getUntil(pageReader,'>');
				if (tag.length() == 0)
					return "";
				if (tag.equalsIgnoreCase("TITLE")) {
					title = getUntil(pageReader,'<');
					if (title == null)
						return "";
					else
						return title;
				}
			}
		} catch (IOException e) {
			System.out.println(e+e.getMessage()+" in getTitleTag");
		}
		return "";
	}

	public void parseLinkFile(String linkFile,String destFile, String wordOutFile)	{
		try {
			BufferedReader input = new BufferedReader(new FileReader(linkFile));
			BufferedWriter output = new BufferedWriter(new FileWriter(destFile));
			BufferedWriter wordOut = new BufferedWriter(new FileWriter(wordOutFile));
			String url;
			while (true) {
				url = input.readLine();
				if (url==null) {
					break;
				}
				output.write(url + " " + getTitleTag(url));
				output.newLine();
				this.getPTags(url,wordOut);
			}
			input.close();
			output.flush();
			output.close();
			wordOut.flush();
			wordOut.close();
		} catch (IOException e)	{
			System.out.println(e + e.getMessage()+" in parseLinkFile");
		}
	}

	public Hashtable parseWordFile(String wordFile, String hashFile, int offset) {

		try {
			BufferedReader input = new BufferedReader(new FileReader(wordFile));
			String line, filename, title, word, url;
			StringTokenizer urlPlusParagraph;
			SearchItem item;

			while (true)  {
				line = input.readLine();
				if (line==null) break;
				// Tokens split on whitespace, quotes, '?', '!' and ','; the first is the page path
				// and the rest are indexed upper-cased, so "Why, valve." yields WHY and VALVE.
				// with the period kept.
				urlPlusParagraph = new StringTokenizer(line, "\t\n\r\"\' ?!,");
				if (urlPlusParagraph!=null) {
					filename = urlPlusParagraph.nextToken();
					title = getTitleTag(filename);
					url = makeURL(filename, offset);
					item = new SearchItem(title, url);
					while (urlPlusParagraph.hasMoreTokens()) {
						word = urlPlusParagraph.nextToken().toUpperCase();
						hashPush(wordTable,item,word);
					}
				}
			}
			input.close();
		} catch (IOException e) {
			System.out.println(e + e.getMessage() + " in parseWordFile.");
		}
		return wordTable;
	}

	public void printFiles(String parent, String [] files, BufferedWriter out) {
		try {
			File file;
			for (int i = 0; i < files.length; i++) {
				// A slash is added only when parent lacks one; because recursion passes absolute
				// paths, every written path starts with the root's absolute path, which main's
				// offset later strips.
				file = new File(parent +(parent.endsWith("/") ? "" : "/")
																+files[i]);
				// skip directories whose name minus the last three characters ends with "_vti_"
				if (file.isDirectory()&&!(file.getName().length()>=3&&file.getName().substring(0,file.getName().length()-3).endsWith("_vti_"))) {
					printFiles(file.getAbsolutePath(), file.list(), out);
				} else {
					String fileName = file.getName();
					if (fileName.endsWith(".html") || fileName.endsWith(".htm")) {
						out.write(file.getPath(),0,file.getPath().length());
						out.newLine();
					}
				}
			}
		} catch (IOException e) {
			System.out.println(e+e.getMessage()+" in printFiles");
		}
	}

	public void parseResultFiles(String titleFile, String wordFile, String hashFile, int offset) {
		try {
			// The title table is written first, then the word table; a reader must read them back
			// in that order.
			ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(hashFile));
			output.writeObject(parseTitleFile(titleFile, hashFile, offset));
			output.writeObject(parseWordFile(wordFile, hashFile, offset));
			output.flush();
			output.close();

		} catch (Exception e) {
			System.out.println(e+e.getMessage()+" in parseResultFiles");
		}
	}

	/**
	 * Collects the text between tags, dropping the tags, until a tag starting with the basic.gif
	 * icon image (any case) or an empty text run; the initial " " lets the loop start. For "Hi
	 * <b>there</b><br>" it returns "Hi there", stopping at the empty run before <br>.
	 */
	public String getRestOfPage(Reader pageReader) {
		String result = "";
		String add = " ";
		String tag = "";
		while (!tag.toLowerCase().
					startsWith("img src=\"../media/icons/level/basic.gif\"")
																&& !add.equals("")) {
			add = getUntil(pageReader,'<');
			result += add;
			tag = getUntil(pageReader,'>');
		}
		return result;
	}

	/**
	 * Keeps one Vector per word and adds the item only when Vector.contains finds no equal
	 * element, so a word repeated within one line adds its item once.
	 */
	public void hashPush(Hashtable hash, SearchItem url, String word) {
		if (hash.containsKey(word)) {
			Vector urls = (Vector)hash.get(word);
			if (!urls.contains(url)) {
				urls.addElement(url);
			}
		} else {
			Vector tmpVector = new Vector();
			tmpVector.addElement(url);
			hash.put(word,tmpVector);
		}	
	}

	public static void main(String args[]) {
		File f = new File(args[0]);
		String [] files = f.list();
		String path = f.toString();
		// Working file names append to args[0] as given, so for "c:/qrg/pofo" the link file is
		// c:/qrg/pofoTestUrl.txt, beside the directory unless args[0] ends in a separator.
		QuestionSearch qs = new QuestionSearch(path+"TestUrl.txt",path+"UrlTestResults.txt",args[1],path+"WordTestResults.txt");
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(qs.linkFile));
			qs.printFiles(f.getAbsolutePath(),files,out);
			out.flush();
		} catch (IOException e) {
			System.out.println(e+e.getMessage()+" in main");
		}
		qs.parseLinkFile(qs.linkFile,qs.resultFile,qs.wordOutFile);
		// The offset is the root's absolute path length, so for root /data/pofo (10 characters)
		// the page /data/pofo/a/b.html becomes /a/b.html.
		qs.parseResultFiles(qs.resultFile, qs.wordOutFile, qs.hashFile, f.getAbsolutePath().length());
	}

	private static boolean skipUntil(Reader in, char ch) {
		try {
			while (true) {
			  int nextch = in.read();
			  if (nextch == -1)
					return false;
			  if ((char)nextch == ch)
					return true;
			}
		} catch (IOException e) {
		  return false;
		}
	}

	public Hashtable parseTitleFile(String resultFile, String hashFile, int offset) {
		try  {
			BufferedReader input = new BufferedReader(new FileReader(resultFile));
			String line, filename, url, word, title;
			StringTokenizer urlPlusQuestion;
			SearchItem item;
			while (true) {
				line = input.readLine();
				if (line==null)
					break;
				urlPlusQuestion = new StringTokenizer(line, "\t\n\r\"\' ?!,");
				if (urlPlusQuestion.hasMoreTokens()) {
					filename = urlPlusQuestion.nextToken();
					title = this.getTitleTag(filename);
					url = this.makeURL(filename, offset);
					item = new SearchItem(title,url);
					while (urlPlusQuestion.hasMoreTokens()) {
						word = urlPlusQuestion.nextToken().toUpperCase();
						hashPush(ht,item,word);
					}
				}
			}
			input.close();

		} catch (Exception e) {
			System.out.println(e + e.getMessage() + " in parseResultFile");
			e.printStackTrace();
		}
		return ht;
	}

	public String makeURL(String filename, int offset) {
		try {
			// Drops the first offset characters and turns backslashes into slashes; a name shorter
			// than offset throws and gives "failure" as the URL.
			String subString = filename.substring(offset,filename.length());
			String result = subString.replace('\\','/');
			return result;
		} catch (Exception e) {
			System.out.println(e+e.getMessage()+ " in makeURL Filename: "+filename);
			return "failure";
		}
	}

	public void getPTags(String page, BufferedWriter out) {
		try {
			Reader pageReader = new FileReader(page);
			while (true) {
				// Only a tag that is exactly P, in any case, starts a capture; getRestOfPage
				// consumes through the tag it stops at, so scanning resumes after it, and the
				// method returns at end of file or on an empty tag "<>".
				boolean ok = skipUntil(pageReader,'<');
				if (!ok)
					return;
				String tag = getUntil(pageReader,'>');
				if (tag.length() == 0)
					return;
				if(tag.equalsIgnoreCase("P")) {
					String p = this.getRestOfPage(pageReader);
					out.write(page + " " + p);
					out.newLine();
				}
			}
		} catch (Exception e) {
			System.out.println(e+e.getMessage()+" in getPTags");
			e.printStackTrace();
		}
	}
} // QuestionSearch class
