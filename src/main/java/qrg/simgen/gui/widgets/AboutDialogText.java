/*
 * Holds the fixed strings for the About dialogs as public constants, so callers read them directly
 * and no instance is needed. There are two titles and two message bodies: the first message
 * describes the simulator and ends with a contact block, and the second lists credits and
 * acknowledgements.
 */
package qrg.simgen.gui.widgets;

/** 
 * Title and message texts shown in the About dialogs.
 */
public class AboutDialogText {
  /**
   * Title1 and Title2 hold the same text, so either dialog shows an identical title.
   */
  public static final String Title1 = "About Self-Explanatory Simulators";

  public static final String Title2 = "About Self-Explanatory Simulators";

  /**
   * Lines are separated with "\n", and each "\n \n" inserts a line holding a single space, which
   * shows as a blank gap between paragraphs.
   */
  public static final String Message1 = "This simulation is a prototype Active Illustration,\n"
			+ "a new kind of media for education and training.  It uses a new\n"
			+ "kind of simulator, a self-explanatory simulator, to produce\n"
			+ "explanations as well as numerical results.  Self-explanatory\n"
			+ "simulators are automatically compiled from physical models via\n"
			+ "processes of qualitative reasoning.\n \n"
			+ "For more information on Active Illustrations and self-explanatory\n"
			+ "simulators, please contact:\n \n"
			+ "Professor Alex R. Morgan\n"
			+ "The Example Research Institute\n"
			+ "100 Sample Street\n"
			+ "Exampletown, XX, 00000\n" + "Fax: (555) 010-0000\n"
			+ "Email: contact@research.example\n"
			+ "WWW: http://www.research.example/";

	/**
	 * Built the same way as Message1: credits grouped by role, then acknowledgements of borrowed
	 * source code and of funding.
	 */
	public static final String Message2 = 
	 "Java Programming: Sam Carter, Jordan Reed, Casey Hill, Taylor Brooks, Morgan Lane, Riley Stone, Jamie Fox\n"
			+ "Interface design: Dana Wells\n"
			+ "Common Lisp Programming: Alex Morgan, Chris Vale, Pat North\n"
			+ "Phenomena descriptions: Robin Gray, Alex Morgan, Sam Carter\n"
			+ "Artwork: Lee Summers\n \n"
			+ "We would also like to acknowledge the contributions of\n"
      + "Java programmers who made their source code available to us.\n"
      + "Tab Folders: Drew Parker\n"
      + "Graph Display: Kim Harper\n"
      + "GJT Library: Quinn Ellis\n"
      + "Java Generic Library: Objectspace Inc.\n \n"
			+ "The development of Self-Explanatory Simulators as an education technology\n"
			+ "was funded by the Defense Advanced Research Projects Agency, under the\n"
			+ "Computer Aided Education and Training Initiative.  Basic research on\n"
			+ "self-explanatory simulators was funded by the Computer Science Division of\n"
			+ "the Office of Naval Research.";

}
