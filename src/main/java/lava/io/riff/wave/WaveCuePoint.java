package lava.io.riff.wave;

import java.io.EOFException;
import java.io.IOException;

import lava.NotImplementedException;
import lava.clib.Stdio;
import lava.io.riff.RiffChunkReader;
import lava.util.NotComparableException;

/**
 * One cue point from a cue chunk, optionally named by a label chunk with the same dwName.
 */
class WaveCuePoint implements lava.util.Comparable
{

  // dwName identifies the CuePoint uniquely.
  // it is used to relate it to "labl" sub-chunks.
  // it does NOT refer to the physical location, that the
  // dwPosition field is used for.
  //
  int dwName;
  String label; // this is eventually attached
  int dwPosition;
  /**
   * These are read as 32-bit values from each 24-byte cue record.
   */
  int fccChunk, dwChunkStart, dwBlockStart, dwSampleOffset;
  //
  // dwPosition < 0 -> unsigned 32-bit integer






  /***** hidden ctors (exposed through static methods) *************************************************************/

  private WaveCuePoint() { }



  /***** lava.util.Comparable implementation ***********************************************************************/

  /**
   * note: there could be a conflict between the large unsigned ints as
   * interpreted by the little endian format and the signed values they
   * appear to have. Consider positive representations.
   */
  public int compareTo( lava.util.Comparable c ) {
    WaveCuePoint wp;
    try {
      wp = (WaveCuePoint)c;
    }
    catch( ClassCastException ex ) { throw new NotComparableException(); }

    // Positions are unsigned 32-bit; negative ints stand for values above 0x7fffffff and sort
    // after all non-negative ones.
    int i = this.dwPosition, j = wp.dwPosition;
    if( i >= 0 )
      if( j >= 0 )
        if( i < j )
          return -1;
        else if( i > j )
          return 1;
        else
          return 0;
      else
        return -1; // neg > pos
    // i<0:
    else if( j >= 0 )
      return 1; // pos < neg
    else if( j < i)
      return 1;
    else if( j > i )
      return -1;
    else
      return 0;
  }






  /***** band extensions *******************************************************************************************/

  static WaveCuePoint[] readCuePoints( final RiffChunkReader rc ) throws IOException {
    // get count, alloc array
    final int count = rc.readDword();
    // Counts above 0x7fffffff show up as negative here and are refused.
    if( count < 0 )
      throw new NotImplementedException( "count>0x7fffffff" );
    // each cue point takes 24 bytes of the chunk
    if( (long)count * 24 > rc.size )
      throw new EOFException( "cue count exceeds the chunk: " + count );
    // The size check keeps a bad count from allocating a huge array.
    WaveCuePoint[] cue = new WaveCuePoint[count];
    // read cues
    for( int i = 0; i < count; i++ ) {
      WaveCuePoint tmp = new WaveCuePoint();
      tmp.dwName = rc.readDword();
      tmp.dwPosition = rc.readDword();
      tmp.fccChunk = rc.readTag();
      tmp.dwChunkStart = rc.readDword();
      tmp.dwBlockStart = rc.readDword();
      tmp.dwSampleOffset = rc.readDword();
      cue[i] = tmp; // point to array
    }
    // Cue points come back ordered by unsigned position.
    Sorter.bubbleSort( cue );
    return cue;
  }


  static WaveCuePoint[] readLabels( final RiffChunkReader rc ) throws IOException {
    // get count, alloc array
    final int count = rc.readDword();
    if( count < 0 )
      throw new NotImplementedException( "count>0x7fffffff" );
    // each label takes at least a dword and a string terminator
    if( (long)count * 5 > rc.size )
      throw new EOFException( "label count exceeds the chunk: " + count );
    // Five bytes is the least a label can take, so this bounds the count before allocation.
    WaveCuePoint[] labels = new WaveCuePoint[count];
    // read labels
    for( int i = 0; i < count; i++ ) {
      WaveCuePoint tmp = new WaveCuePoint();
      tmp.dwName = rc.readDword();
      tmp.label = rc.readString();
      labels[i] = tmp; // point to array
    }
    return labels;
  }


  /**
   * we attach one label to the first matching cue point without a label.
   *
   * @return false if the label was attached and no earlier matching cue point
   * was already labelled, true otherwise (also if cues is null or nothing matched) */
  static boolean attachLabel( final WaveCuePoint[] cues, //
                              final RiffChunkReader rc ) //
    throws IOException {
    // in case we are out of sync
    if( cues == null )
      return true;
    // process one single label expression
    boolean already_matched = false;
    // Reads one label record even when no cue matches, so the reader stays in step.
    final int dwName = rc.readDword();
    String label = rc.readString();
    for( int i = 0; i < cues.length; i++ )
      if( dwName == cues[i].dwName ) {
        if( cues[i].label == null ) {
          cues[i].label = label;
          // Reports whether an earlier cue with the same name already had a label.
          return already_matched;
        }
        already_matched = true;
      }

    return true;
  }


  void debug_report() {
    Stdio.printf( "WaveCuePoint\n"
                  + "{\n" //
                  //
                  + "\tdwName         = %08x\n" //
                  + "\tlabel          = %s\n" //
                  //
                  + "\tdwPosition     = %08x\n" //
                  + "\tfccChunk       = %08x\n" //
                  //
                  + "\tdwChunkStart   = %08x\n" //
                  + "\tdwBlockStart   = %08x\n" //
                  + "\tdwSampleOffset = %08x\n" //
                  //
                  + "}\n",
                  //
                  new Object[] { new Integer( dwName ), //
                  (label != null ? "\"" + label + '"' : "null"), //
                  new Integer( dwPosition ), //
                  new Integer( fccChunk ), //
                  new Integer( dwChunkStart ), //
                  new Integer( dwBlockStart ), //
                  new Integer( dwSampleOffset ) } );
  }




}
