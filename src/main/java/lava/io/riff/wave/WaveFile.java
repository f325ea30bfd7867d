/*
 * Collects the chunk and form-type tags of the WAVE format as ints built by RiffFile.makeIntTag.
 * They are ready to compare with a chunk reader's tag or to pass to RiffFileWriter.openChunk.
 */
package lava.io.riff.wave;

import lava.UnreachableCodeException;
import lava.io.riff.RiffFile;

/**
 * this class holds the tags of the WAVE format.
 */
public class WaveFile
{

  //*** tags ***************************************************************************************************

  public static final int WAVE_TAG = RiffFile.makeIntTag( "WAVE" );

  /**
   * Tag names are exactly four bytes, so names shorter than four letters, such as fmt and cue,
   * carry a trailing space.
   */
  public static final int FMT_TAG  = RiffFile.makeIntTag( "fmt " );
  public static final int DATA_TAG = RiffFile.makeIntTag( "data" );

  //** cue tags **************************************************************************************************

  public static final int CUE_TAG = RiffFile.makeIntTag( "cue " );
  public static final int FACT_TAG = RiffFile.makeIntTag( "fact" );
  public static final int LIST_TAG = RiffFile.makeIntTag( "LIST" );
  public static final int ADTL_TAG = RiffFile.makeIntTag( "adtl" );
  /**
   * Label text from labl data is read by WaveCuePoint.readLabels and attachLabel and matched to
   * cue points by dwName.
   */
  public static final int LABL_TAG = RiffFile.makeIntTag( "labl" );
  public static final int NOTE_TAG = RiffFile.makeIntTag( "note" );
  public static final int PLST_TAG = RiffFile.makeIntTag( "plst" );
  public static final int FILE_TAG = RiffFile.makeIntTag( "file" );
  public static final int WAVL_TAG = RiffFile.makeIntTag( "wavl" );
  public static final int SLNT_TAG = RiffFile.makeIntTag( "slnt" );



  /***** hidden constructor *****************************************************************************************/

  private WaveFile() { throw new UnreachableCodeException(); }



}
