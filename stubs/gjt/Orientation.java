// Stands in for the Graphic Java Toolkit class gjt.Orientation: the alignment constants the
// project passes to RowLayout and ColumnLayout.
package gjt;

public final class Orientation {
    public static final Orientation CENTER = new Orientation();
    public static final Orientation TOP    = new Orientation();

    private Orientation() {
    }
}
