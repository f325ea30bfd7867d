/*
 * Stacks a container's visible children from top to bottom, each at its own preferred height and
 * stretched to nearly the container's width.
 */
package IB;

import gjt.ColumnLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

public class FillColumnLayout extends ColumnLayout {
    public void layoutContainer(Container target) {
        Insets     insets = target.getInsets();
        int        top = insets.top;
        int        left = 0;
        int        ncomponents = target.getComponentCount();
        Component  comp;
        target.getPreferredSize();
        Dimension  d = target.getSize();

        for (int i = 0 ; i < ncomponents ; i++) {
            comp = target.getComponent(i);
            left = insets.left;

            System.out.println("Size of comp = " + comp.getSize().width);

            if (comp.isVisible()) {
                Dimension ps = comp.getPreferredSize();

                left = (d.width / 2) - (ps.width / 2);
                // Each visible child starts at x=2 and is 5 pixels narrower than the container, so
                // a 200-wide container gives 195-wide rows; top advances only here, so invisible
                // children take no space.
                comp.setBounds(2, top, d.width - 5, ps.height);

                top += ps.height + 0;
                System.out.println("Size of aFTER = " + comp.getSize().width);
            }
	    
        }

        System.out.println("I've laid out." + d.width);
    }
}
