/*
 * Finds images and text for the simulator, images from an applet's code base or the local file
 * system and text as class resources. A single shared instance is made by makeResourceFetcher,
 * each call replacing the last, and returned by getResourceFetcher. setSimPath must run before the
 * image getters, since it builds the sim and gui image directories they prefix. Text and stream
 * reads resolve names as resources of the class named by the ClassName property, so setProperties
 * has to come first.
 */
package qrg.simgen.gui;

import gjt.Util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class ResourceFetcher {


    public String getProperty(String name) {
        // Returns null when no Properties were set or the name is absent.
        return (properties == null) ? null : properties.getProperty(name);
    }

    private ResourceFetcher(Applet applet) {
        this.applet = applet;
        isApplet = (applet != null);
    }

    public static ResourceFetcher getResourceFetcher() {
	return theFetcher;
    }

    public char getSeparatorChar() {
	// An applet keeps '/', as URLs use it; locally the platform separator is used.
	return isApplet ? '/' : File.separatorChar;
    }

    public Image getSimImage(Component c, String fileName) {
	Image image =  getImage(c, simImagePath + fileName);
	// A null image, which getImage returns when the applet URL is malformed, is replaced by
	// NoImage.gif from the gui image directory.
	if (image == null)
	    image = getNoImage(c);
	return image;
    }

    private Image getNoImage(Component c) {
	return getImage(c, guiImagePath + "NoImage.gif");
    }
 
    public boolean isApplet() {
	return isApplet;
    }

    public String getSeparator() {
	return isApplet ? "/" : File.separator;
    }

    public String replaceSeparator(String path) {
	return path.replace('/', getSeparatorChar());
    }

    public static ResourceFetcher makeResourceFetcher() {
	theFetcher = new ResourceFetcher(null);
	return theFetcher;
    }

    public static ResourceFetcher makeResourceFetcher(Applet applet) {
	theFetcher = new ResourceFetcher(applet);
	return theFetcher;
    }
	    
    public void setProperties(Properties properties) {
	this.properties = properties;
    }

    public Image getGuiImage(Component c, String fileName) {
	Image image =  getImage(c, guiImagePath + fileName);
	if (image == null)
	    image = getNoImage(c);
	return image;
    }


    public Image getImage(Component c, String fullname) {
	// Callers write '/' and it is converted here, so locally on Windows a/b.gif becomes a\b.gif.
	String name = replaceSeparator(fullname);
	Image image;

	if (isApplet) {
	    try {
		image = applet.getImage(new URL(applet.getCodeBase(), name));
	    } catch (MalformedURLException e) {
		System.out.println(e);
		return null;
	    }
	} else {
	    image = Toolkit.getDefaultToolkit().getImage(name);
	}
	Util.waitForImage(c, image);
	return image;
    }
	


    public InputStream getHashFileAsInputStream(String name) {
	try {
	    // The name is resolved by Class.getResourceAsStream, so one without a leading slash is
	    // looked up in that class's package.
	    Class c = Class.forName(getProperty("ClassName"));
	    InputStream result = c.getResourceAsStream(name);
	    return result;
	} catch (ClassNotFoundException e) {
	    System.out.println(e);
	    return null;
	}
    }


    public InputStream getFileAsInputStream(String fullname) {
        try {
	    Class c = Class.forName(fullname);
	    // The class name also names the resource: for a.b.Foo the class a.b.Foo is loaded and
	    // Foo.sim is read beside it; a name without a dot uses the whole name.
	    InputStream result = c.getResourceAsStream(fullname.substring(
									  fullname.lastIndexOf(".") +
									  1)+".sim");
	    return result;
	} catch (ClassNotFoundException e) {
	    // Returns null here without printing the exception.
	    return null;
	}
    }
 	
    public String getSimPath() {
        return simPath;
    }
	
    public void setSimPath(String sim_path) {
	simPath = replaceSeparator(sim_path);
	// A separator is appended only when missing, so locally on Windows both sims/x and sims/x/
	// become sims\x\, and sim images are looked for in sims\x\images\.
	if (!simPath.endsWith(getSeparator()))
	    simPath = simPath + getSeparator();
	simImagePath = simPath + "images" + getSeparator();
	guiImagePath = "qrg" + getSeparator() + "simgen" + getSeparator() 
	    + "gui" + getSeparator() + "images" + getSeparator();
    }

    private String simPath;
    private String simImagePath;
    private String guiImagePath;

    public InputStreamReader getFile(String fullname) {
	try {
	    Class c = Class.forName(getProperty("ClassName"));
	    InputStream in = c.getResourceAsStream(fullname);
	    // A missing resource gives null rather than a reader.
	    if (in == null)
		return null;
	    // No charset is given, so the platform default is used.
	    InputStreamReader result = new InputStreamReader(in);
	    return result;
	} catch (ClassNotFoundException e) {
	    System.out.println(e);
	    return null;
	}
    }

    public InputStreamReader getSimFile(String name) {
        // The name is passed on as it is; simPath is not prepended.
        return getFile(name);
    }

    private Applet applet;
    private boolean isApplet;

    private Properties properties;

    private static ResourceFetcher theFetcher;

}
