package qrg.util;

import gjt.Util;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.ImageProducer;
import java.io.IOException;
import java.net.URL;

// This class is used to load a valid image in from a file
public final class ImageLoader {

  public static Image loadImage (String fileName, Component component) {
    try {
      // Obtain a URL to the designated resource
      Class componentClass = component.getClass();
      // The name is resolved relative to the component's class, so the image must sit beside that
      // class or use an absolute resource path.
      URL url = componentClass.getResource(fileName);
      if (url == null) {
        System.out.println("Error: No resource at URL:" + fileName);
        return null;
      } 

      // Acquire the image as an ImageProducer object
      ImageProducer producer = (ImageProducer)url.getContent();
      // A null producer is only reported; createImage is still reached with it.
      if (producer == null) {
        System.out.println("Error: No image at :" + url);
      }
      
      // Create an actual Image object from the ImageProducer object
      Image image = component.createImage(producer);
      
      // Wait for the image to load
      Util.waitForImage(component, image);

      return image;
      
    } catch (IOException x) {
      return null;
    }
  }
}
