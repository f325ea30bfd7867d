package qrg.ui.controls.solarsystem;

import static org.junit.Assert.assertEquals;

import java.awt.TextField;

import org.junit.Test;

public class SolarSystemTest {

    /** A field not yet holding a number leaves its vector at 0; the other field still sets its own. */
    @Test
    public void vectorFieldsWithoutANumberAreSkipped() {
        SolarSystem solar = new SolarSystem("asteroid.gif", new TextField(""), new TextField("250.0"), true);
        assertEquals(0.0, solar.getXVect(), 0.0);
        assertEquals(250.0, solar.getYVect(), 0.0);
    }
}
