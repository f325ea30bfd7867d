package qrg.util;

import java.net.URL;

import javax.media.Controller;
import javax.media.Manager;
import javax.media.Player;

import qrg.simgen.gui.ResourceFetcher;

// This class is used to load a valid sound in from a file
public class SoundLoader {
  /**
   * Returns null if the lookup, player creation or prefetch fails; the error is only printed.
   */
  public static Player fetchSound (String soundFile) {
        Player player = null;
        ResourceFetcher resF = ResourceFetcher.getResourceFetcher();

        try {

            // The resource is looked up relative to the class named by the ClassName property, not
            // relative to this class.
            Class cls = Class.forName(resF.getProperty("ClassName"));

	    System.out.println("Class = " + cls);

            URL soundURL = cls.getResource(soundFile);

            // create a player and prefetch the sound to make it ready for use
            player = Manager.createPlayer(soundURL);
            ((Controller) player).prefetch();

        } catch (Exception ex) {
            System.out.println("I got this error\n" + ex.toString() + "\n" + ex.getMessage());
        }
        return player;
    }

    /**
     * The player must not be null; a failed fetchSound result would throw here.
     */
    public static void playSound(Player player){
        player.start();
    }
}
