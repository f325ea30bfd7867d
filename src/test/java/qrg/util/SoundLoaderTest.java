/*
 * Checks that SoundLoader.fetchSound finds a sound file beside the class named by the ClassName
 * property of the shared ResourceFetcher. For a name with no file it must return null.
 */
package qrg.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

import qrg.simgen.gui.ResourceFetcher;

public class SoundLoaderTest {

    @Test
    public void fetchSoundGivesAPlayerForASoundBesideTheSimClass() throws Exception {
        // A short silent sound, written beside this class, which stands as the sim class here.
        File wav = new File(new File(SoundLoaderTest.class.getResource("").toURI()), "beep.wav");
        // The format is 8000 Hz, 8-bit signed, mono, little-endian. The 800 zero bytes make a
        // tenth of a second of silence, written as a WAVE file into this test class's folder.
        AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[800]), format, 800),
                          AudioFileFormat.Type.WAVE, wav);
        Properties properties = new Properties();
        properties.setProperty("ClassName", SoundLoaderTest.class.getName());
        ResourceFetcher.makeResourceFetcher().setProperties(properties);

        assertNotNull(SoundLoader.fetchSound("beep.wav"));
        assertNull(SoundLoader.fetchSound("missing.wav"));
    }
}
