/*
 * Sorts an array of lava.util.Comparable in place into ascending compareTo order with a bubble
 * sort, and WaveCuePoint uses it to order cue points by position.
 */
package lava.io.riff.wave;

import lava.LavaVersion;

final class Sorter
{
  static { LavaVersion.checkin(); }


  private Sorter() {}

  public static void bubbleSort( lava.util.Comparable[] set ) {
    for( int i = 0; i < set.length; i++ ) {
      boolean flag = false;
      for( int j = set.length - 1; j > i; j-- )
        switch( set[j].compareTo( set[j - 1] ) ) {
        case -1:
          final lava.util.Comparable temp = set[j];
          set[j] = set[j - 1];
          set[j - 1] = temp;
          flag = true;
          break;
        case 1:
        case 0:
          break;
        default:
          throw new RuntimeException( "compareTo method returned illegal value" );
        }
      // compareTo must return exactly -1, 0 or 1, and a pass with no swap means the array is
      // sorted, so the loop ends early.
      if( !flag )
        break;
    }
  }


}
