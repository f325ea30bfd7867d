/*
 * Loads four sims the way their prefs files describe and checks the data each one reads. load
 * makes the sim named by ClassName, then reads the strex, props and question files in that order.
 * isPage resolves link targets under the StaticLinkDir docs root as class-path resources. Separate
 * tests check articulable strexes, props going on stage with sane defaults and images, question
 * entries attaching to their strexes, and the ClassFinder sim list matching the prefs files.
 */
package qrg.simgen.sims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;

import org.junit.Test;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.props.BooleanPropConstraint;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropConstraint;
import qrg.simgen.runtime.props.PropSet;
import qrg.simgen.runtime.questions.QuestionFileParser;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenQuestion;
import qrg.simgen.runtime.strexes.SimgenStrex;
import unnamed.ClassFinder;

/** The sims' data files as Loader reads them: prefs, strex strings, props and questions. */
public class SimDataTest {

  /**
   * Absolute resource paths; index 1 (Orbits) is reloaded on its own by two tests below.
   */
  static final String[] PREFS = {
    "/qrg/simgen/sims/LostInSpace/LostInSpace.sim",
    "/qrg/simgen/sims/Orbits/Orbits.sim",
    "/qrg/simgen/sims/Power/Power.sim",
    "/qrg/simgen/sims/Power/PowerMonitor.sim" };

  /**
   * Names in the prefs are relative, so they are resolved against the sim class's own package.
   */
  static BufferedReader reader(Class c, String name) {
    return new BufferedReader(new InputStreamReader(c.getResourceAsStream(name)));
  }

  static Properties prefs(String resource) throws Exception {
    Properties prefs = new Properties();
    prefs.load(SimDataTest.class.getResourceAsStream(resource));
    return prefs;
  }

  /** Makes the sim and reads its strex, props and question files, in Loader's order. */
  static SelfExplanatorySimulator load(Properties prefs) throws Exception {
    // The prefs ClassName must name a SelfExplanatorySimulator with a no-argument constructor.
    Class c = Class.forName(prefs.getProperty("ClassName"));
    SelfExplanatorySimulator sim = (SelfExplanatorySimulator) c.newInstance();
    sim.readStrexFile(reader(c, prefs.getProperty("Strexes")));
    sim.readPropsFile(reader(c, prefs.getProperty("Props")));
    QuestionFileParser.parseQuestionFile(reader(c, prefs.getProperty("Questions")), sim);
    return sim;
  }

  /** A page under the docs root that StaticLinkDir names, as a class-path resource. */
  static boolean isPage(Properties prefs, String page) {
    // StaticLinkDir must begin with file:, which is cut off; a value such as file:x/ gives the
    // resource /x/ plus the page, and no slash is added between them.
    String dir = prefs.getProperty("StaticLinkDir").substring("file:".length());
    return SimDataTest.class.getResource("/" + dir + page) != null;
  }

  @Test
  public void everyStrexHasItsStrings() throws Exception {
    for (int p = 0; p < PREFS.length; p++) {
      SelfExplanatorySimulator sim = load(prefs(PREFS[p]));
      for (int i = 0; i < sim.getNumStrexes(); i++) {
        SimgenStrex strex = sim.getStrex(i);
        // The strex's form is the failure message, so a strex with no strings is named in the
        // report.
        assertTrue(strex.getForm(), strex.isArticulable());
      }
    }
    SelfExplanatorySimulator orbits = load(prefs(PREFS[1]));
    // One worked check of the strings: the Orbits strex for Earth's distance from the sun reads
    // back as this phrase.
    assertEquals("the distance from sun of Earth",
                 orbits.getStrexFromDatabase("(A (DISTANCE-FROM-SUN EARTH))").getOutputString());
  }

  /** Each prop sets its defaults on the initial state, and its image and the intro exist. */
  @Test
  public void everyPropGoesOnStage() throws Exception {
    for (int p = 0; p < PREFS.length; p++) {
      Properties prefs = prefs(PREFS[p]);
      SelfExplanatorySimulator sim = load(prefs);
      assertTrue(isPage(prefs, prefs.getProperty("Intro")));
      PropSet[] sets = sim.getPropSets();
      assertTrue(sets.length > 0);
      for (int s = 0; s < sets.length; s++) {
        // Each prop set must hold at least two props.
        assertTrue(sets[s].getName(), sets[s].getNumProps() >= 2);
        for (int i = 0; i < sets[s].getNumProps(); i++) {
          Prop prop = sets[s].getProp(i);
          // A fresh History for each prop, so that defaults from one prop never show up on the
          // next prop's initial state.
          History history = new History(sim);
          history.bringPropOnStage(prop);
          PropConstraint[] constraints = prop.getConstraints();
          for (int j = 0; j < constraints.length; j++) {
            // Any constraint that is not numeric is cast to BooleanPropConstraint, so a third kind
            // fails here with a ClassCastException.
            if (constraints[j] instanceof NumericPropConstraint) {
              NumericPropConstraint c = (NumericPropConstraint) constraints[j];
              assertEquals(c.getName(), c.getDefaultValue(), history.getInitialValue(c), 0.0);
              // Defaults must lie in [min, max], ends included.
              assertTrue(c.getName(), c.getMinValue() <= c.getDefaultValue()
                         && c.getDefaultValue() <= c.getMaxValue());
            } else {
              BooleanPropConstraint c = (BooleanPropConstraint) constraints[j];
              assertEquals(c.getName(), c.getDefaultValue(), history.getInitialValue(c));
            }
          }
          // The image must exist as a gif in an images folder under the sim's Path.
          assertNotNull(prop.getImageString(), SimDataTest.class.getResource(
              "/" + prefs.getProperty("Path") + "images/" + prop.getImageString() + ".gif"));
        }
      }
    }
    // SolarSysPropsPanel finds the set "position" and the rock's velocity fields by these names.
    PropSet[] sets = load(prefs(PREFS[1])).getPropSets();
    // Each first prop's constraint names are collected as set: name; pairs, and the whole string
    // is the failure message.
    String names = "";
    for (int s = 0; s < sets.length; s++) {
      PropConstraint[] constraints = sets[s].getProp(0).getConstraints();
      for (int j = 0; j < constraints.length; j++)
        names += sets[s].getName() + ": " + constraints[j].getName() + ";";
    }
    assertTrue(names, names.contains("position: rock's X-axis velocity;")
               && names.contains("position: rock's Y-axis velocity;"));
  }

  @Test
  public void everyQuestionAttachesToItsStrex() throws Exception {
    for (int p = 0; p < PREFS.length; p++) {
      Properties prefs = prefs(PREFS[p]);
      SelfExplanatorySimulator sim = load(prefs);
      // One context is shared by all of this sim's questions.
      ExplanationContext context = new ExplanationContext(new History(sim));
      BufferedReader in = reader(Class.forName(prefs.getProperty("ClassName")),
                                 prefs.getProperty("Questions"));
      // The first line of the question file is skipped; after it come triples of lines: strex
      // form, question text, link target.
      in.readLine();
      String form;
      while ((form = in.readLine()) != null) {
        String text = in.readLine(), target = in.readLine();
        // Each link target must be a page under the docs root.
        assertTrue(target, isPage(prefs, target));
        boolean found = false;
        // The question counts as attached only if one of the strex's questions is a static link
        // with both the same text and the same target.
        Enumeration e = sim.getStrexFromDatabase(form).getQuestions(context).elements();
        while (e.hasMoreElements()) {
          SimgenQuestion q = (SimgenQuestion) e.nextElement();
          // The quantities leave two empty slots for the questions that need a time.
          found |= q != null && q.isStaticLink() && text.equals(q.getText()) && target.equals(q.getLinkTarget());
        }
        assertTrue(form + " " + text, found);
      }
    }
  }

  @Test
  public void classFinderFindsSimList() throws Exception {
    // The list holds one fully qualified sim class name per line.
    BufferedReader in = new BufferedReader(new InputStreamReader(ClassFinder.findSimList()));
    String name;
    int sims = 0;
    while ((name = in.readLine()) != null) {
      Class c = Class.forName(name);
      // Each listed class must have a prefs file at its own path, such as
      // qrg.simgen.sims.Orbits.Orbits giving /qrg/simgen/sims/Orbits/Orbits.sim, that names the
      // same class back.
      assertEquals(name, prefs("/" + name.replace('.', '/') + ".sim").getProperty("ClassName"));
      sims++;
    }
    // Exactly four sims are listed.
    assertEquals(4, sims);
  }
}
