/*
 * Checks that the Introspector gives each of three controls a 32 by 32 colour icon through its
 * BeanInfo.
 */
package qrg.ui.controls;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.Image;
import java.awt.MediaTracker;
import java.beans.BeanInfo;
import java.beans.Introspector;

import org.junit.Test;

import qrg.ui.controls.solarsystem.SolarSystem;
import qrg.ui.controls.thrusterswitch.ThrusterSwitch;
import qrg.ui.controls.vectordial.VectorDial;

public class BeanInfoTest {

    @Test
    public void introspectorGivesEachBeanItsIcon() throws Exception {
        for (Class<?> bean : new Class<?>[] {SolarSystem.class, ThrusterSwitch.class, VectorDial.class}) {
            Image icon = Introspector.getBeanInfo(bean).getIcon(BeanInfo.ICON_COLOR_32x32);
            MediaTracker tracker = new MediaTracker(new Canvas());
            tracker.addImage(icon, 0);
            // waitForAll blocks until the icon has loaded; getWidth returns -1 for an image still
            // loading, so checking the width without this wait could fail.
            tracker.waitForAll();
            assertEquals(bean.getName(), 32, icon.getWidth(null));
        }
    }
}
