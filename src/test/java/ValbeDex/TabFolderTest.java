/*
 * Drives the AWT tab widgets in real frames: show builds a visible TabFolder, waitFor polls until
 * layout or event handling reaches the expected state, and click sends a press and release
 * straight to a component. Each windowed test disposes its own frame and relies on its timeout,
 * since waitFor never gives up.
 */
package ValbeDex;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;

import org.junit.Test;

import qrg.simgen.gui.widgets.Confirmable;

public class TabFolderTest {

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Rechecks every 50 ms with no limit of its own.
        while (!condition.call())
            Thread.sleep(50);
    }

    /** Presses and releases the mouse at (x, y) on the event thread; a Robot's click can land before the X window maps. */
    private static void click(final Component c, final int x, final int y) throws Exception {
        EventQueue.invokeAndWait(() -> {
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
        });
    }

    /**
     * The frame is left open; callers reach it again through folder.getParent() to dispose it.
     */
    private static TabFolder show(int width, int tabs) {
        Frame f = new Frame("tabs");
        TabFolder folder = new TabFolder();
        for (int i = 0; i < tabs; i++)
            folder.addTab("Tab " + i, new Label("card " + i));
        f.add(folder);
        f.setSize(width, 150);
        f.setVisible(true);
        return folder;
    }

    @Test(timeout = 30000)
    public void clickOnSecondTabShowsItsCard() throws Exception {
        TabFolder folder = show(300, 2);
        final TabCanvas canvas = folder.tabStrip.tabCanvas;
        final Tab tab = (Tab)canvas.tabs.elementAt(1);
        // Tab bounds stay zero until the shown strip lays out, so the click waits for a real width
        // before aiming at the tab's centre.
        waitFor(() -> tab.width > 0);
        click(canvas, tab.x + tab.width / 2, tab.y + tab.height / 2);
        final Component card1 = folder.tabPanel.getComponent(1);
        waitFor(() -> card1.isVisible());
        assertFalse(folder.tabPanel.getComponent(0).isVisible());
        assertSame(tab, canvas.selectedTab);
        ((Frame)folder.getParent()).dispose();
    }

    @Test(timeout = 30000)
    public void arrowButtonScrollsOverflowingTabs() throws Exception {
        TabFolder folder = show(200, 8);
        final TabStrip strip = folder.tabStrip;
        // Eight tabs do not fit in 200 pixels, so once laid out the strip must show an enabled
        // forward button while back stays disabled at the first tab.
        waitFor(() -> strip.backButton.disabled() && strip.forwardButton.isShowing() && !strip.forwardButton.disabled());
        click(strip.forwardButton, 4, 4);
        // One forward step moves the first visible tab from index 0 to 1, which in turn must
        // enable back.
        waitFor(() -> strip.tabCanvas.tabIndex == 1 && !strip.backButton.disabled());
        ((Frame)folder.getParent()).dispose();
    }

    @Test(timeout = 30000)
    public void lightweightCardStaysVisibleWhenThePanelPaints() throws Exception {
        final Component card = new Component() {
            public void paint(Graphics g) {
                g.setColor(Color.red);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        Frame f = new Frame("tabs");
        final TabFolder folder = new TabFolder();
        folder.addTab("A", card);
        f.add(folder);
        f.setSize(200, 150);
        f.setVisible(true);
        waitFor(() -> card.isShowing() && card.getWidth() > 0);
        final BufferedImage image = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
        // Paints the panel alone into an offscreen image; the red pixel one in from the card's
        // corner shows that this paint also draws the lightweight child.
        EventQueue.invokeAndWait(() -> folder.tabPanel.paint(image.getGraphics()));
        f.dispose();
        assertEquals(Color.red.getRGB(), image.getRGB(card.getX() + 1, card.getY() + 1));
    }

    static class ConfirmPanel extends Panel implements Confirmable {
        boolean ok;
        public boolean confirmValues() { return ok; }
    }

    @Test
    public void qrgTabFolderSwitchesOnlyWhenConfirmed() {
        ConfirmPanel a = new ConfirmPanel(), b = new ConfirmPanel();
        QRGTabFolder folder = new QRGTabFolder();
        folder.addTab("A", a);
        folder.addTab("B", b);
        // Refused because the current panel a still answers false from confirmValues, so A stays
        // selected.
        folder.selectTab("B");
        assertSame(a, folder.getSelectedPanel());
        a.ok = true;
        folder.selectTab(1);
        assertSame(b, folder.getSelectedPanel());
        assertTrue(b.isVisible() && !a.isVisible());
    }
}
