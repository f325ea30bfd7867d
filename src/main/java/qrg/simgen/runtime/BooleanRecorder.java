/*
 * Records, for each boolean strex, a list of BooleanEpisode values, each covering a run of one
 * value. The constructor seeds one open episode per strex from the initial state. runThunk then
 * compares each later state with the cached current values, and when a value flips it closes the
 * running episode at that state's time and opens a new one. Whenever any flip occurs, the tails of
 * all lists are passed to the MCS as a new global episode, and cleanUpEpisodes closes the
 * still-open tails and cleans up the MCS.
 */
package qrg.simgen.runtime;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class BooleanRecorder extends Thunk
{
  protected MCS mcs;
  protected SimgenBooleanStrex[] strexes;
  protected boolean[] currentValues;
  protected SList[] episodeLists;


  /**
   * Only the last episode in each list can still have a NaN final time; it gets final_time, while
   * earlier episodes keep their own.
   */
  public void cleanUpEpisodes(double final_time)
  {
    for(int i = 0; i < episodeLists.length; i++)
      {
	BooleanEpisode episode = (BooleanEpisode) episodeLists[i].back();
	if (Double.isNaN(episode.getFinalTime()))
	  episode.setFinalTime(final_time);
      }
    mcs.cleanUp();
  }

  public BooleanRecorder(
			 History history,
			 SimgenBooleanStrex[] strexes,
			 State initial_state,
			 int max_num_episodes)
    {
      super(history);
      initializeEpisodes(strexes, initial_state, max_num_episodes);
    }

  /**
   * Returns null while the MCS reports that it is not complete.
   */
  public MCS getMCS()
  {
    if (mcs.isComplete())
      return mcs;
    else
      return null;
  }

  protected void initializeEpisodes(
				    SimgenBooleanStrex[] strexes,
				    State initial_state,
				    int max_num_episodes)
  {
    this.strexes = strexes;
    
    currentValues = new boolean[strexes.length];
      
    mcs = new MCS(history, max_num_episodes);

    if (strexes == null)
      return;

    episodeLists = new SList[strexes.length];

    double start_time = initial_state.getTime();
    
    for(int i = 0; i < strexes.length; i++)
      {
	episodeLists[i] = new SList();
	currentValues[i] = initial_state.getValue(strexes[i]);

	BooleanEpisode temp_episode = new BooleanEpisode(history, strexes[i], currentValues[i], start_time);

	episodeLists[i].pushBack(temp_episode);
      }
    // The initial snapshot becomes the first global episode, before any state is seen.
    mcs.addGlobalEpisode(episodeLists);
  } // end initializeEpisodes

  public SList[] getEpisodeLists()
  {
    return episodeLists;
  }

  public void runThunk(State state)
  {
    boolean is_new_global_episode = false;
    
    for(int i = 0; i < episodeLists.length; i++)
      {
	if (state.getValue(strexes[i]) != currentValues[i])
	  {
	    is_new_global_episode = true;
	    // Negation is enough here because the new value is known to differ from the cached one.
	    currentValues[i] = !currentValues[i];
	    BooleanEpisode new_episode = 
	      new BooleanEpisode(history, strexes[i], currentValues[i], state.getTime());
	    BooleanEpisode current_episode =
	      (BooleanEpisode) episodeLists[i].back();
	    // The old episode ends exactly when the new one starts, so consecutive episodes share that
	    // time.
	    current_episode.setFinalTime(state.getTime());
	    episodeLists[i].pushBack(new_episode);
	  }
      }

    if (is_new_global_episode)
      mcs.addGlobalEpisode(episodeLists);

    return;
    
  }

  public SList getEpisodesFor(SimgenBooleanStrex strex)
  {
    for(int i = 0; i < episodeLists.length; i++)
      {
	// Compared by identity, not equals; returns null if the strex was not given to the
	// constructor.
	if (strex == strexes[i])
	  return episodeLists[i];
      }

    return null;
  }


}
