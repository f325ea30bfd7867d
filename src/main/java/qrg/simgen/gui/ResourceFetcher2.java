/*
 * Finds images and text for the simulator, either over URLs relative to an applet's code base or,
 * with no applet, straight from the local file system. makeResourceFetcher stores the one shared
 * instance, replacing any earlier one, and getResourceFetcher hands it out. setSimPath builds the
 * sim, sim image and gui image directories that getSimFile, getSimImage and getGuiImage prefix to
 * their names, so it has to be called before them. Failures are printed and reported as null
 * instead of thrown.
 */
package qrg.simgen.gui;

import gjt.Util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class ResourceFetcher2 {


    public String getProperty(String name) {
        // Returns null when no Properties were set or the name is absent.
        return (properties == null) ? null : properties.getProperty(name);
    }

    private ResourceFetcher2(Applet applet) {
        this.applet = applet;
        isApplet = (applet != null);
    }

    public static ResourceFetcher2 getResourceFetcher() {
	return theFetcher;
    }

    public char getSeparatorChar() {
	// URLs use '/', so an applet keeps it; locally the platform separator is used.
	return isApplet ? '/' : File.separatorChar;
    }

    public Image getSimImage(Component c, String fileName) {
	Image image =  getImage(c, simImagePath + fileName);
	// A null result, as from a malformed applet URL, falls back to NoImage.gif.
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

    public static ResourceFetcher2 makeResourceFetcher() {
	theFetcher = new ResourceFetcher2(null);
	return theFetcher;
    }

    public static ResourceFetcher2 makeResourceFetcher(Applet applet) {
	theFetcher = new ResourceFetcher2(applet);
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
	// Callers write '/' and it becomes the platform separator locally, for example a/b.gif becomes
	// a\b.gif on Windows.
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
	


    public InputStream getFileAsInputStream(String fullname) {
	// The name is converted before it is used as either a URL or a file path.
	String name = replaceSeparator(fullname);
        try {
            if (isApplet) {
		try {
		    URL url = new URL(applet.getCodeBase(), name);
		    return url.openStream();
		} catch (MalformedURLException e) {
		    System.out.println(e);
		    return null;
		}
	    } else {
		// A relative name is resolved against the working directory; a missing file ends in the
		// IOException handler.
		return new FileInputStream(name);
	    }
	} catch (IOException e) {
	    System.out.println(e);
	    return null;
	}
    }
 	
    public String getSimPath() {
        return simPath;
    }
	
    public void setSimPath(String sim_path) {
	simPath = replaceSeparator(sim_path);
	// The separator is appended only when missing, so on Unix data and data/ both give data/, and
	// sim images come from data/images/.
	if (!simPath.endsWith(getSeparator()))
	    simPath = simPath + getSeparator();
	simImagePath = simPath + "images" + getSeparator();
	// The gui image directory is fixed and relative, whatever the sim path is.
	guiImagePath = "qrg" + getSeparator() + "simgen" + getSeparator() 
	    + "gui" + getSeparator() + "images" + getSeparator();
    }

    private String simPath;
    private String simImagePath;
    private String guiImagePath;

    public InputStreamReader getFile(String fullname) {
	String name = replaceSeparator(fullname);
        try {
            if (isApplet) {
		try {
		    URL url = new URL(applet.getCodeBase(),name);
		    InputStream is = url.openStream();
		    return new InputStreamReader(is);
		} catch (MalformedURLException e) {
		    System.out.println(e);
		    return null;
		} 
	    } else {
		// FileReader reads with the platform default charset.
		return new FileReader(name);
	    }
	} catch (IOException e) {
	    System.out.println(e);
	    return null;
	}
    }

    public InputStreamReader getSimFile(String name) {
        // Prefixes simPath, so after setSimPath("data") on Unix, x.sim is read from data/x.sim;
        // before setSimPath the prefix is the text null.
        return getFile(simPath + name);
    }

    private Applet applet;
    private boolean isApplet;

    private Properties properties;

    private static ResourceFetcher2 theFetcher;

}
