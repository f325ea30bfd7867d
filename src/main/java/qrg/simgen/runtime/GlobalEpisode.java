/*
 * Represents a span of the simulation during which every recorded boolean keeps one value, built
 * from the last BooleanEpisode of each per-strex list. The constructor fixes the start at the
 * latest start among those episodes; setEndTime later takes the earliest final time as the end and
 * the midpoint as the sample time. The getArticulate methods filter the held episodes down to
 * true, articulable ones that start, end, or exist only at this span's boundaries, and return null
 * instead of an empty array.
 */
package qrg.simgen.runtime;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.SList;

import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenAnswer;

public class GlobalEpisode 
{

  protected History history;

  protected BooleanEpisode[] episodes;

  protected double startTime;

  protected double endTime;

  protected double sampleTime;

  /**
   * Requires both this span and each chosen episode to be instant within DT plus the time fuzz; a
   * true articulable episode lasting longer than that is left out.
   */
  public BooleanEpisode[] getArticulateInstantEpisodes()
  {
    if (episodes == null)
      return null;

    if (!isInstant())
      return null;

    Array bool_episodes = new Array();

    for(int i = 0; i < episodes.length; i++)
      {
	if( (episodes[i].isInstant()) &&
	    (episodes[i].getValue()) &&
	    (episodes[i].isArticulable()) )
	  bool_episodes.add(episodes[i]);
      }
    
    int size = bool_episodes.size();

    if (size == 0)
      return null;

    BooleanEpisode[] results = new BooleanEpisode[size];

    bool_episodes.copyTo(results);

    return results;
  }
  
  public String toString()
  {
    StringBuffer result = new StringBuffer("GlobalEpisode:\n");
    result.append("  Global Start Time: " + startTime + "\n");
    result.append("  Sample Time:       " + sampleTime + "\n");
    result.append("  Global End Time:   " + endTime + "\n");

    // Only true episodes are listed; false ones are omitted from the text.
    for(int i = 0; i < episodes.length; i++)
      {
	if( episodes[i].getValue() ) 
	  {
	    result.append("    Episode for: "
			  + episodes[i].getStrex().getOutputString() + "\n");
	    result.append("                  Start Time: "
			  + episodes[i].getInitialTime() + "\n");
	    result.append("                  End Time:   "
			  + episodes[i].getFinalTime() + "\n");
	  }
      }
    
    return result.toString();
  }

  public GlobalEpisode(History h, SList[] lists)
  {
    if (lists == null)
      {
	this.episodes = null;
	return;
      }

    this.history = h;

    // The span begins when the most recent change happened; e.g. episodes starting at 0, 2 and 5
    // give a start of 5.
    double latest_start_time = Double.NEGATIVE_INFINITY;

    episodes = new BooleanEpisode[lists.length];

    for(int i = 0; i < lists.length; i++)
      {
	// back() is the episode current at construction; later appends to the list do not change this
	// array.
	episodes[i] = (BooleanEpisode) lists[i].back();
	latest_start_time =
	  Math.max(episodes[i].getInitialTime(), latest_start_time);
      }

    this.startTime = latest_start_time;

  }

  public BooleanEpisode[] getArticulateEndingEpisodes()
  {
    if (episodes == null)
      return null;


    Array bool_episodes = new Array();

    for(int i = 0; i < episodes.length; i++)
      {
	// Keeps only true, articulable, non-instant episodes whose final time matches this span's end
	// within the time fuzz.
	if ( // didn't end at the same time as the global episode did.
	  (!SimMath.equal(episodes[i].getFinalTime(),
			  endTime,
			  history.getTimeFuzz())) ||
	    // instant episode
	    (episodes[i].isInstant()) ||
	    // episode with a false value
	    (!episodes[i].getValue()) ||
	    // not articulable
	    (!episodes[i].isArticulable()))
	  continue;
	else
	  bool_episodes.add(episodes[i]);
      }
    
    int size = bool_episodes.size();

    if (size == 0)
      return null;

    BooleanEpisode[] results = new BooleanEpisode[size];

    bool_episodes.copyTo(results);

    return results;
  }

  /**
   * Call only after the held episodes have final times: Math.min returns NaN if any is still NaN,
   * making endTime and sampleTime NaN. E.g. finals 7 and 9 with start 5 give end 7 and sample 6.
   */
  public void setEndTime()
  {
    double earliest_end_time = Double.POSITIVE_INFINITY;

    if (episodes == null)
      return;
    
    for(int i = 0; i < episodes.length ; i++)
      {
	earliest_end_time =
	  Math.min(episodes[i].getFinalTime(),
		   earliest_end_time);
      }

    endTime = earliest_end_time;

    sampleTime = (endTime + startTime) / 2.0;
  }

  public double getEndTime()
  {
    return endTime;
  }

  public boolean isInstant()
  {
    // Instant here means start and end lie within one DT plus the time fuzz of each other.
    return SimMath.equal(startTime, endTime,
			 history.getDT()
			 + history.getTimeFuzz());
  }

  public boolean isTimeWithinEpisode(double time)
  {
    // Both bounds are inclusive and widened by the time fuzz.
    return SimMath.greaterThanEqual(time, startTime,
				    history.getTimeFuzz())
      && SimMath.lessThanEqual(time, endTime,
			       history.getTimeFuzz());
  }

  public BooleanEpisode[] getArticulateStartingEpisodes()
  {
    if (episodes == null)
      return null;
    
    Array bool_episodes = new Array();

    for(int i = 0; i < episodes.length; i++) {
      // Mirrors the ending test, but matches each initial time against startTime.
      if ((!SimMath.equal(episodes[i].getInitialTime(),
			  startTime,
			  history.getTimeFuzz())) ||
	   (episodes[i].isInstant()) ||
	   (!episodes[i].getValue()) ||
	   (!episodes[i].isArticulable()))
	continue;
      else
	bool_episodes.add(episodes[i]);
    }
    
    int size = bool_episodes.size();
    
    if (size == 0)
      return null;
    
    BooleanEpisode[] results = new BooleanEpisode[size];
    
    bool_episodes.copyTo(results);
    
    return results;
  }

  public double getStartTime()
  {
    return startTime;
  }

  public double getSampleTime()
  {
    return sampleTime;
  }

  public BooleanEpisode[] getEpisodes()
  {
    return episodes;
  }

  public void hyperFormat(ExplanationContext context, Array result)
  {
    for( int i = 0; i < episodes.length; i++)
      {
	BooleanEpisode episode = episodes[i];
	// Each true, articulable episode becomes one indented answer tied to its strex; the result
	// array is appended to, not cleared.
	if( episode.getValue() && episode.isArticulable() )
	  result.add(new SimgenAnswer(context,
				      episode.getStrex(),
				      "    "
				      + episode.getStrex().getOutputString()));
      }
  }
}
