package qrg.simgen.runtime;

import java.io.BufferedReader;
import java.io.StringReader;

import qrg.simgen.runtime.strexes.SimgenStrex;

/** Loads the sims for the tests as the Loader does. */
class Sims {
    static final String POWER = "qrg.simgen.sims.Power.Power";
    static final String ORBITS = "qrg.simgen.sims.Orbits.Orbits";
    static final String LOST_IN_SPACE = "qrg.simgen.sims.LostInSpace.LostInSpace";

    /**
       Creates the sim by its class name and reads a strex file that names
       every strex after its own form.
    */
    static SelfExplanatorySimulator load(String class_name) throws Exception {
        // Needs a public no-argument constructor. The cast fails if the class is not a
        // SelfExplanatorySimulator.
        SelfExplanatorySimulator sim =
            (SelfExplanatorySimulator) Class.forName(class_name).newInstance();
        // A header line, then three lines for each strex: its index, its form and the form in
        // lower case as its text. For example, "(A (XPOS EARTH))" reads "(a (xpos earth))".
        StringBuffer file = new StringBuffer("STREX-STRINGS\n");
        for (int i = 0; i < sim.getNumStrexes(); i++) {
            String form = sim.getStrex(i).getForm();
            file.append(i + "\n" + form + "\n" + form.toLowerCase() + "\n");
        }
        sim.readStrexFile(reader(file.toString()));
        return sim;
    }

    static BufferedReader reader(String text) {
        return new BufferedReader(new StringReader(text));
    }

    static SimgenStrex strex(SelfExplanatorySimulator sim, String form) {
        return sim.getStrexFromDatabase(form);
    }
}
