/*
 * Runs each small tool through its main and checks what it prints or writes. The tools are
 * ClassFinder's listing, MakePthFile's path file, the batch file SimgenInstaller writes once its
 * dialog is answered, and the text of LavaVersion run in its own JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import qrg.ui.controls.Windows;

/** The small tools, each run through its own main. */
public class ToolsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void classFinderPrintsPowersPrefsFile() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so later tests print
		// normally even if main throws.
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			ClassFinder.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("ClassName=qrg.simgen.sims.Power.Power"));
	}

	@Test
	public void makePthFileWritesIntroBaseAndStaticLinkDir() throws Exception {
		File pth = new File(tmp.getRoot(), "power.pth");
		MakePthFile.main(new String[] {pth.getPath(), "file:docs/sim-intros/", "file:docs/"});
		assertEquals(Arrays.asList("IntroBase:\t\t\tfile:docs/sim-intros/", "StaticLinkDir:\t\t\t\tfile:docs/"),
				Files.readAllLines(pth.toPath()));
	}

	/** The four answers, given one by one, become the batch file's lines with the tools' full names;
	    a path holding a space is quoted, so it stays one argument. */
	@Test
	public void installerWizardWritesItsBatchFile() throws Exception {
		// The batch file lands in the working directory, not the temporary folder, so it is
		// deleted in finally.
		File bat = new File("SimgenInstaller.bat");
		SimgenInstaller.main(new String[0]);
		final Button ok = Windows.find(SimgenInstaller.installerFrame, Button.class);
		for (final String answer : new String[] {"c:/qrg/power.pth", "file:///c:/qrg/power/", "c:/qrg/my pofo", "c:/qrg/pofo.hsh"})
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					SimgenInstaller.textField.setText(answer);
					ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
				}
			});
		try {
			// Once the fourth answer is given, the frame must no longer be displayable.
			assertFalse(SimgenInstaller.installerFrame.isDisplayable());
			List<String> lines = Files.readAllLines(bat.toPath());
			assertEquals(Arrays.asList("jar xf Simgen.jar", "jar xf HotJavaBean.jar",
					"java unnamed.MakePthFile c:/qrg/power.pth file:///c:/qrg/power/ \"c:/qrg/my pofo\"",
					"java unnamed.QuestionSearch \"c:/qrg/my pofo\" c:/qrg/pofo.hsh"), lines);
		} finally {
			bat.delete();
		}
	}

	/** Its own clock says this release expired long ago, so the banner comes with the notice. */
	@Test
	public void lavaVersionPrintsBannerAndExpiryNotice() throws Exception {
		// Runs a separate JVM with the same java and class path, so LavaVersion exits in its own
		// process and only its exit code reaches the test. Its error stream is merged into the
		// text read.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "lava.LavaVersion").redirectErrorStream(true).start();
		// The \A delimiter makes next() read the whole output at once.
		String text = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
		assertEquals(0, p.waitFor());
		assertTrue(text.startsWith("Lava Rocks(tm) ver. 1.1.3"));
		assertTrue(text.contains("expired"));
	}
}
