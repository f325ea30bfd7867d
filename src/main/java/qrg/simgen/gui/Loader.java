package qrg.simgen.gui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.questions.QuestionFileParser;
import qrg.util.QRGError;

/** Serves to cache and create the appropriate objects for a given
	simulation.
 */
public class Loader {
	// -----------------------------------------------------
	// instance variables
	
	protected SelfExplanatorySimulator sim;
	                // the simulation itself
	protected ResourceFetcher resources;
	                // resource fetcher
	protected SimDirector director;
	                // the director for this sim.
	protected Class setupClass;
	                // classes for dynamic loading
	public Class runClass;
	protected Class inspectionClass;
	                // the three main panels for this sim

	// the setup panel, created once and then reused
	protected Object setupObj = null;
	
	// ------------------------------------------------------
	
	// ------------------------------------------------------
	private Class getClass(String class_name) {
		if (class_name == null)
			return null;

		Class c = null;

		try {
			// A null name yields a null class, and makeClassInstance then gives null instead of
			// failing.
			c = Class.forName(class_name);
		} catch (ClassNotFoundException e) {
			// If fatalError returns, null is passed on to the caller.
			QRGError.fatalError("Error cannot find class: " + class_name);
		}
		return c;
	}
	
	/** Returns the phase panel with the Runtime GUI.
	 */
	public PhasePanel getRunPanel() {
		// A fresh run panel is built on every call, unlike the setup panel.
		return (PhasePanel) makeClassInstance(runClass);
	}

	/** Loads the classes of the setup, run and inspection panels.
	  */
	private void loadRuntimePanels
	  (String setup, String run, String inspection) {

		  setupClass = getClass(setup);
		  runClass = getClass(run);
		  inspectionClass = getClass(inspection);
	  }

	/** Load the sim.
			The propfile is the top-level configuration file for each simulation.
			It contains pathname info, the classname of the simulation to create,
			and (optional) names of other input files, such as the
			strex data file, the props file and the question file.
			It is itself loaded through the ResourceFetcher.

			This also loads the GUI panel classes.
	*/
	public Loader (String prefs_file, String alternate_static_path) {
	  
		resources = ResourceFetcher.getResourceFetcher();
		Properties parser = new Properties();
		try {
			// A read failure is reported but loading continues with whatever properties were read.
			parser.load(resources.getFileAsInputStream(prefs_file));
			// The override goes in after loading, so it replaces any StaticLinkDir from the file.
			if (alternate_static_path != null)
			  parser.put("StaticLinkDir", alternate_static_path);
		} catch (IOException e) {
			QRGError.error
			  ("Error trying to read preferences file.");
		}
		// Set before the sim files below are fetched, since getSimFile resolves against this path.
		resources.setSimPath(parser.getProperty("Path"));
		 // the properties may hold the static path as well
		resources.setProperties(parser);
		// The sim must exist before the strex, props and question files, which all read into it.
		loadSim(parser.getProperty("ClassName"));
		// Unlike props and questions, no null check here, so the Strexes entry is required.
		loadStrexStringFile(parser.getProperty("Strexes"));
		loadPropsFile(parser.getProperty("Props"));
		loadQuestionFile(parser.getProperty("Questions"));
		// Needs the loaded sim, so it must follow all the file loads.
		director = new SimDirector(sim, this);

		loadRuntimePanels(parser.getProperty("Setup"), parser.getProperty("Run"), parser.getProperty("Inspection"));
	}

	private void loadSim(String class_name) {
		sim = (SelfExplanatorySimulator)
		  makeClassInstance(getClass(class_name));
	}

	private void loadPropsFile(String props_file) {
		if (props_file == null)
			return;
		InputStreamReader props_isr = resources.getSimFile(props_file);
		BufferedReader props_reader = new BufferedReader(props_isr);
		sim.readPropsFile(props_reader);
	}
	
	private Object makeClassInstance(Class the_class) {
		
		if (the_class == null) return null;

		try {
			return the_class.newInstance();
		} catch (InstantiationException e) {
			QRGError.fatalError("Could not instantiate class: " + the_class.getName());
		} catch (IllegalAccessException e) {
			QRGError.fatalError("Could not access class: " + the_class.getName());
		}
		// Reached only if fatalError returns.
		return null;
	}

	// -------  accessor methods  -----------------------
	/** Gets the sim.
	 */
	public SelfExplanatorySimulator getSim() { return sim; }
	public SimDirector getDirector() { return director; }

	// -------------------------------------------------------

	/** Hands the strex file to the sim to be read.
	 */
	private void loadStrexStringFile(String strex_file) {
		InputStreamReader strex_isr = resources.getSimFile(strex_file);
		BufferedReader strex_reader = new BufferedReader(strex_isr);
		sim.readStrexFile(strex_reader);
	}

	/** These are hooks for actual GUI.
		*/
	public PhasePanel getSetupPanel () {
		// Built once so setup state survives revisits to the setup phase.
		if (setupObj == null)
			setupObj = makeClassInstance(setupClass);
		return (PhasePanel) setupObj;
	}
	public PhasePanel getInspectionPanel() {
		// A new inspection panel each call; a null class gives null.
		return (PhasePanel)
		  makeClassInstance(inspectionClass);
	}
	
	// -----------  Questions  ---------------------------
	
	/** Reads a list of questions from a file, and ensures that they are available
		to the runtime system.
	 */
	private void loadQuestionFile(String question_file) {
		if (question_file == null)
			// no questions!  Do nothing
			return;
		InputStreamReader question_isr = resources.getSimFile(question_file);
		BufferedReader question_reader = new BufferedReader(question_isr);
		QuestionFileParser.parseQuestionFile(question_reader, sim);
	}
}
