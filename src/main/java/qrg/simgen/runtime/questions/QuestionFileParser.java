/*
 * Reads a questions file and attaches each custom question to the strex that its record names.
 * After one skipped header line, each record is three lines: the strex form, the question text and
 * the category.
 */
package qrg.simgen.runtime.questions;

import java.io.BufferedReader;
import java.io.IOException;

import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.strexes.SimgenStrex;
import qrg.util.QRGError;

public class QuestionFileParser {
	
	public static void parseQuestionFile (BufferedReader input, SelfExplanatorySimulator sim) {
	    
	    try {
	      input.readLine(); // skip the header line
	      String line;
	      // The loop flag is refreshed at the end of every pass by reading the next strex form,
	      // and a null read ends the loop.
	      boolean readMore = (line = input.readLine()) != null;
	      while (readMore) {
	      	//   Get associated strex.
	      	SimgenStrex questionStrex = sim.getStrexFromDatabase(line);
	      	if (questionStrex == null) {
	      		QRGError.warning("Strex = [" + line + "].  Not found.");
	      		readMore = (line = input.readLine()) != null;
	      		continue;
	      	}
	      	//   String question
	      	String questionText = input.readLine();
	      	String category = input.readLine();
	      	// Add this question to questionStrex.
	      	questionStrex.addQuestion(questionText, category);
	      	readMore = (line = input.readLine()) != null;
	      }
	    } 
	    catch (IOException e) {
	      // A read error stops parsing at once, and questions already added stay attached to their
	      // strexes.
	      QRGError.warning("Error reading the questions file.  " +
			       "Not all custom questions will be used.");
	      return;
	    }

	}

}
