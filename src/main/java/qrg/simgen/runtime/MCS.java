package qrg.simgen.runtime;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.SList;
import com.objectspace.jgl.SListIterator;

import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenAnswer;

/**
 * Collects global episodes for a history, keeping at most maxNumEpisodes of the most recent ones,
 * and turns them into time-ordered explanation answers once cleanUp has marked it complete.
 */
public class MCS {
	private SList globalEpisodes;

	private History history;

	private SelfExplanatorySimulator sim;

	private boolean isComplete;

	private int numEpisodes = 0, maxNumEpisodes = Integer.MAX_VALUE;

	public MCS(History h, int max_num_episodes) {
		history = h;
		sim = history.getSim();
		// Zero or a negative limit means no limit, so the list can grow up to Integer.MAX_VALUE
		// entries.
		if (max_num_episodes <= 0) {
			maxNumEpisodes = Integer.MAX_VALUE;
		} else {
			maxNumEpisodes = max_num_episodes;
		}
		globalEpisodes = new SList();
		isComplete = false;
	}

	public void addGlobalEpisode(SList[] episode_lists) {
		// A null episode list array is ignored and does not count toward the limit.
		if (episode_lists == null)
			return;

		GlobalEpisode global_episode;
		global_episode = new GlobalEpisode(history, episode_lists);

		// Keep only the last maxNumEpisodes episodes
		if (numEpisodes >= maxNumEpisodes) {
			// Once the limit is reached the oldest episode is dropped before the new one is
			// appended, so numEpisodes stops growing and the list length stays at maxNumEpisodes.
			// With a limit of 3, the fourth add removes the first.
			globalEpisodes.popFront();
		} else
			numEpisodes++;
		globalEpisodes.pushBack(global_episode);
	}

	public void cleanUp() {
		// Fix the end time of every global episode
		if (!globalEpisodes.isEmpty()) {
			SListIterator iterator = globalEpisodes.begin();
			GlobalEpisode global_episode;
			while (iterator.hasMoreElements()) {
				global_episode = (GlobalEpisode) iterator.nextElement();
				global_episode.setEndTime();
			}
		}
		// Set even when there are no episodes; the summary and lookup methods return null until
		// this runs.
		isComplete = true;
	}

	/*
	 * Adds a header followed by the instant, starting and ending episodes,
	 * each group under its own sub-header. If there are no episodes at all,
	 * only alt_header is added (when given).
	 */
	private void makeAnswers(ExplanationContext context, Array answers,
			BooleanEpisode[] instant_episodes, BooleanEpisode[] start_episodes,
			BooleanEpisode[] end_episodes, String header, String alt_header,
			String instant, String start, String end) {
		if (instant_episodes == null && start_episodes == null
				&& end_episodes == null) {
			if (alt_header != null) {
				answers.add(new SimgenAnswer(context, null, alt_header));
			}
		} else {
			answers.add(new SimgenAnswer(context, null, header));
			BooleanEpisode episode;
			if (instant_episodes != null) {
				answers.add(new SimgenAnswer(context, null, "    " + instant));

				for (int i = 0; i < instant_episodes.length; i++) {
					episode = instant_episodes[i];
					answers.add(new SimgenAnswer(context, episode.getStrex(),
							"        "
									+ episode.getStrex().getOutputString()));
				}
			}
			if (start_episodes != null) {
				answers.add(new SimgenAnswer(context, null, "    " + start));

				for (int i = 0; i < start_episodes.length; i++) {
					episode = start_episodes[i];
					answers.add(new SimgenAnswer(context, episode.getStrex(),
							"        "
									+ episode.getStrex().getOutputString()));
				}
			}
			if (end_episodes != null) {
				answers.add(new SimgenAnswer(context, null, "    " + end));

				for (int i = 0; i < end_episodes.length; i++) {
					episode = end_episodes[i];
					answers.add(new SimgenAnswer(context, episode.getStrex(),
							"        "
									+ episode.getStrex().getOutputString()));
				}
			}
		}
	}

	public boolean isComplete() {
		return isComplete;
	}

	public SList getEpisodesAt(double time) {
		// Returns null before cleanUp, for a time outside the history, or when no episode holds
		// the time.
		if (isComplete() && history.isTimeWithinHistory(time)) {
			// First, find the global episode which brackets the time.
			SListIterator episodes = globalEpisodes.begin();
			GlobalEpisode episode;
			while (!episodes.atEnd()) {
				episode = (GlobalEpisode) episodes.nextElement();
				// Episodes are searched in start-time order, so the first one starting after the
				// time ends the search.
				if (SimMath.lessThan(time, episode.getStartTime(), history
						.getTolerance())) {
					// Already past the time; no later episode can contain it
					return null;
				}
				if (episode.isTimeWithinEpisode(time)) {
					// Found it; return its boolean episodes as a list
					BooleanEpisode[] eps = episode.getEpisodes();
					// A fresh list is built on each call, so changing the result leaves the
					// episode's array as it is.
					SList result = new SList();
					for (int i = 0; i < eps.length; i++) {
						result.add(eps[i]);
					}
					return result;
				}
			}
		}
		return null;
	}

	/**
	 * Iterates through the global episodes, describing each one with its time
	 * span followed by its own formatted answers
	 */
	private SimgenAnswer[] produceGlobalBehaviorSummary(ExplanationContext
			context) {
		Array result = new Array();
		// Returns an empty array, not null, while the history is not finished.
		if (history.isFinished()) {
			SListIterator iterator = globalEpisodes.begin();
			while (!iterator.atEnd()) {
				// This loop reads with get and moves on with advance, unlike the nextElement loops
				// elsewhere; both calls are needed or the loop never ends.
				GlobalEpisode episode = (GlobalEpisode) iterator.get();
				if (episode.isInstant()) {
					result.add(new SimgenAnswer(context, null,
							"At "
									+ sim.getMajorMinorTimeStringFromBase(episode
											.getSampleTime()) + ": "));
				} else {
					result.add(new SimgenAnswer(context, null,
							"Between "
									+ sim.getMajorMinorTimeStringFromBase(episode
											.getStartTime())
									+ " and "
									+ sim.getMajorMinorTimeStringFromBase(episode
											.getEndTime()) + ": "));
				}
				episode.hyperFormat(context, result);
				iterator.advance();
			}
		}
		// Copies the growable Array into a fixed-size array of exactly the collected count.
		SimgenAnswer[] final_result = new SimgenAnswer[result.size()];
		result.copyTo(final_result);
		return final_result;
	}

	private SimgenAnswer[] produceGlobalTimeLineSummary(ExplanationContext
			context) {

		SimgenAnswer[] results = null;

		// Returns null when the episode list is empty as well as when the summary is not complete.
		if (isComplete() && !globalEpisodes.isEmpty()) {
			Array answers = new Array();

			SListIterator iterator = globalEpisodes.begin();
			GlobalEpisode global_episode = (GlobalEpisode) iterator
					.nextElement();

			/*
			 * Make starting answers
			 * 
			 */

			BooleanEpisode[] instant_episodes = global_episode
					.getArticulateInstantEpisodes();
			BooleanEpisode[] start_episodes = global_episode
					.getArticulateStartingEpisodes();

			String start_phrase;
			// Exact comparison with zero: only a start time of exactly 0.0 is reported as
			// "Initially".
			if (global_episode.getStartTime() == 0.0) {
				start_phrase = "Initially";
			} else {
				start_phrase = "At " + global_episode.getStartTime();
			}

			BooleanEpisode[] end_episodes;
			// The first episode has no ending episodes here; its endings are reported when the
			// loop moves on to the next episode or at the conclusion.
			makeAnswers(context, answers, instant_episodes, start_episodes,
					null, start_phrase + ":", start_phrase
							+ " nothing interesting was happening.",
					"The following occured:",
					"The following were true:",
					"This shouldn't occur (stoping):");

			double start_time, end_time;
			while (iterator.hasMoreElements()) {
				// Get the ending info of the previous global episode
				end_episodes = global_episode.getArticulateEndingEpisodes();
				// Taken before the iterator advances, because global_episode is about to be
				// replaced by the next one.
				end_time = global_episode.getEndTime();

				// Get the next global episode
				global_episode = (GlobalEpisode) iterator.nextElement();
				start_time = global_episode.getStartTime();

				// Report the stopped episodes separately only if the previous
				// end and the next start are at different times; otherwise
				// they are reported together with the next start
				if (SimMath.notEqual(start_time, end_time, history
						.getTimeFuzz())) {
					makeAnswers(context, answers, null, null, end_episodes,
							"At " + end_time + ":", null, null, null,
							"The following stopped being true:");
					// Clearing end_episodes keeps the following makeAnswers call from listing the
					// same stopped episodes a second time.
					end_episodes = null;
				}

				// Insert starting episodes
				start_episodes = global_episode.getArticulateStartingEpisodes();
				instant_episodes = global_episode
						.getArticulateInstantEpisodes();

				// When the previous end and this start coincide within the time fuzz, the stopped
				// episodes appear under this start time's header together with the new ones.
				makeAnswers(context, answers, instant_episodes, start_episodes,
						end_episodes, "At "
								+ sim.getMajorMinorTimeStringFromBase(global_episode
										.getStartTime()) + ":", null,
						"The following occured:",
						"The following became true:",
						"The following stopped being true:");
			}
			/*
			 * 
			 * Make ending answers
			 * 
			 */

			end_episodes = global_episode.getArticulateEndingEpisodes();
			makeAnswers(context, answers, null, null, end_episodes,
					"At the conclusion:",
					"At the conclusion nothing interesting was happening",
					"This shouldn't occur (start):",
					"This shouldn't occur (instant):",
					"The following were true:");

			results = new SimgenAnswer[answers.size()];
			answers.copyTo(results);
		}
		return results;
	}

	/**
	 * Generates a self-explanation of the current simulation as HyperText
	 * answers.
	 * 
	 * @param context
	 *            the explanation context for the answers
	 * @returns the time ordered answers, or null if the simulation is not
	 *          complete
	 */
	public SimgenAnswer[] getHyperTextGlobalSummary(ExplanationContext context) {
		// Returns null before cleanUp; produceGlobalTimeLineSummary can also return null when
		// there are no episodes.
		if (!isComplete()) {
			return null;
		}

		return produceGlobalTimeLineSummary(context);
	}

	/**
	 * Generates a self-explanation of the current simulation as String
	 * 
	 * @param context
	 *            the explanation context for the answers
	 * @returns the text of the summary answers, one per line, or an empty
	 *          string if there is none
	 */
	public String getPlainTextGlobalSummary(ExplanationContext context) {
		SimgenAnswer[] summary = getHyperTextGlobalSummary(context);
		StringBuffer result = new StringBuffer();
		// Both null cases, incomplete or empty, give an empty string.
		if (summary == null) {
			return "";
		}
		for (int i = 0; i < summary.length; i++) {
			result.append(summary[i].getText() + "\n");
		}
		return result.toString();
	}
}
