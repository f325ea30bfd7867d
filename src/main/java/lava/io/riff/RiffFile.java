/*
 * Holds the RIFF root tag and converts four-character tag names to and from the int form that
 * RiffChunkReader compares chunk tags against. The static block fills RIFF_TAG once, when the
 * class loads.
 */
package lava.io.riff;

import lava.LavaVersion;
import lava.UnreachableCodeException;
import lava.array.ArraySplitter;
import lava.util.BitTwiddler;

public class RiffFile
{

  public static final int RIFF_TAG;

  static {
    LavaVersion.checkin();
    RIFF_TAG = makeIntTag( "RIFF" );
  }



  /***** hidden constructor *****************************************************************************************/

  private RiffFile() { throw new UnreachableCodeException(); }



  /***** utility ***************************************************************************************************/

  public static final int makeIntTag( final String s ) {
    // String.getBytes uses the platform default charset, so a four-letter ASCII name gives the
    // four bytes of the tag.
    return BitTwiddler.bytesToBigEndianInt( s.getBytes() );
  }

  public static final String decodeTag( int tag ) {
    return new String( ArraySplitter.toBytesBe( new int[] { tag } ) );
  }



}
