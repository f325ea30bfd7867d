package qrg.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The FileUtil class is a collection of utility methods
 * for dealing with files and pathnames.
 *
 */
public class FileUtil {


   /**
    * Opening the file for reading is the existence test, so an unreadable file that exists also
    * counts as missing.
    */
   public static boolean Exists (String name) {
      FileInputStream fis;
      try {
         fis = new FileInputStream(name);
      } catch (FileNotFoundException e) {
         return false;
      }
      try {
         fis.close();
      } catch (IOException e2) {
         // A failed close is only reported; the file was opened, so the answer stays true.
         System.out.println( "FileUtil:  " + e2);
      }
      return true;
   }

}
