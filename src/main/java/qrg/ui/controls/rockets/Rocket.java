/*
 * Draws a small rocket as a filled five-point white polygon, plus a flickering orange flame while
 * thrustP is set, placed at satx, saty and turned by rotation through a GraphicsTransform.
 * drawRocket sets up the transform, then maps the model points into the screen arrays before
 * filling them.
 */
package qrg.ui.controls.rockets;

import arc.util.GraphicsTransform;

import java.awt.Color;
import java.awt.Graphics;

public class Rocket {

/**
 * Screen position of the rocket's centre; Starfield keeps these at the middle of its canvas.
 */
public int satx, saty;
public boolean thrustP;
double rotation;
int[] rocketx, rockety;
int[] trocketx, trockety;
int[] thrustx, thrusty;
int[] tthrustx, tthrusty;

GraphicsTransform transform = new GraphicsTransform();

public void transformRocket() {
	transform.prepare();
	// drawRocket calls this before transformThrust, which does not call prepare itself.
	for (int i=0; i<5; i++) {
		trocketx[i] = (int)Math.round(transform.transformPointX(rocketx[i],rockety[i]));
		trockety[i] = (int)Math.round(transform.transformPointY(rocketx[i],rockety[i]));
	}
}

public Rocket () {
	thrustP = true;
	satx = 20;
	saty = 20;
	rocketx = new int[5];
	rockety = new int[5];
	trocketx = new int[5];
	trockety = new int[5];
	thrustx = new int[5];
	thrusty = new int[5];
	tthrustx = new int[5];
	tthrusty = new int[5];
	// Model outline: nose at (0,-3), shoulders at y -2 and base at y 3; with the 5 by 10 scale the
	// body is about 10 px wide and 60 px tall.
	rocketx[0] = 0;
	rockety[0] = -3;
	rocketx[1] = 1;
	rockety[1] = -2;
	rocketx[2] = 1;
	rockety[2] = 3;
	rocketx[3] = -1;
	rockety[3] = 3;
	rocketx[4] = -1;
	rockety[4] = -2;
	
	// Flame points 0 and 1 sit on the base corners, and points 2 to 4 form the tail below them.
	thrustx[1] = -1;
	thrusty[1] = 3;
	thrustx[2] = -1;
	thrusty[2] = 5;
	thrustx[3] = 0;
	thrusty[3] = 4;
	thrustx[4] = 1;
	thrusty[4] = 5;
	thrustx[0] = 1;
	thrusty[0] = 3;
	
	rotation = 0;
	
}

public void drawRocket(Graphics g) {
	transform.setGraphics(g);
	transform.setTranslation(satx,saty);
	transform.setRotation(rotation);
	transform.setScale(5.0,10.0);
	g.setColor(Color.white);
	transformRocket();
	g.fillPolygon(trocketx,trockety,5);
	if (thrustP) {
		g.setColor(Color.orange);
		transformThrust();
		g.fillPolygon(tthrustx,tthrusty,5);
	}
}

public void transformThrust() {
	// Tail points get a random offset in [-5, 5) pixels on each draw, so the flame flickers while
	// its base stays fixed to the body.
	for (int i=2; i<5; i++) {
		tthrustx[i] = (int)Math.round(transform.transformPointX(thrustx[i],thrusty[i])+10*Math.random()-5);
		tthrusty[i] = (int)Math.round(transform.transformPointY(thrustx[i],thrusty[i])+10*Math.random()-5);
	}
	for (int i=0; i<2; i++) {
		tthrustx[i] = (int)Math.round(transform.transformPointX(thrustx[i],thrusty[i]));
		tthrusty[i] = (int)Math.round(transform.transformPointY(thrustx[i],thrusty[i]));
	}
	
}
}
