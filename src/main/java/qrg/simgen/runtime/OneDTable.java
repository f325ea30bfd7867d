/*
 * Holds a table of paired values whose first column is strictly increasing, and maps between the
 * columns by piecewise-linear interpolation. setDataPoint fills the arrays and tracks each
 * column's range and the shape of the second column. getValue, also reached through
 * forwardInterpolate, binary-searches the first column, while reverseInterpolate searches the
 * second, using the shape to pick the search direction. Probes outside the recorded range follow
 * the line through the two nearest end points. Points must be set in index order from zero, since
 * point zero resets the tracked state and each later point is compared with the one before.
 */
package qrg.simgen.runtime;

public class OneDTable {

    String name;

    String firstName;

    String secondName;

    double firstTolerance;

    double secondTolerance;

    /**
     * Fixed at construction; both arrays have this size, and each index up to length - 1 should be
     * set before lookups.
     */
    public int length;

    double maxFirst;

    double minFirst;

    double maxSecond;

    double minSecond;

    /**
     * Writing these arrays directly bypasses the range and shape tracking that setDataPoint keeps.
     */
    public double[] firstData;

    public double[] secondData;

    /**
     * Direction of the second column against the first: UNKNOWN, INCREASING, DECREASING or
     * NON_MONOTONIC, as settled in setDataPoint.
     */
    Symbol shape;

    public void setFirstName(String newName) {
        firstName = newName;
    }

    public double getSecondTolerance() {
        return secondTolerance;
    }

    public void setSecondTolerance(double newTol) {
        secondTolerance = newTol;
    }

    /**
     * Extends the line through the last two points with the second column as input. If those two
     * second values lie within secondTolerance, it returns the last first value instead of
     * dividing by a near-zero difference.
     */
    private double reverseExtrapolateAbove(double probeVal) {
        double xLow = secondData[length - 2];
        double xHigh = secondData[length - 1];
        double yLow = firstData[length - 2];
        double yHigh = firstData[length - 1];

        if (Math.abs(xHigh - xLow) < secondTolerance) {
            return yHigh;
        }

        double slope = (yHigh - yLow) / (xHigh - xLow);
        return yLow + (slope * (probeVal - xLow));
    }

    public double getFirstTolerance() {
        return firstTolerance;
    }

    public void setFirstTolerance(double newTol) {
        firstTolerance = newTol;
    }

    /**
     * Mirror of reverseExtrapolateAbove using the first two points; chosen below the second
     * column's range, or above it when the shape is DECREASING.
     */
    private double reverseExtrapolateBelow(double probeVal) {
        double xLow = secondData[0];
        double xHigh = secondData[1];
        double yLow = firstData[0];
        double yHigh = firstData[1];

        if (Math.abs(xHigh - xLow) < secondTolerance) {
            return yHigh;
        }

        double slope = (yHigh - yLow) / (xHigh - xLow);
        return yLow + (slope * (probeVal - xLow));

    }

    /**
     * Forward lookup. With first {0, 10, 20}, second {0, 5, 40} and probe 15: low=0, high=2,
     * middle 1 holds 10 < 15 so low=1; the indices are now adjacent, the slope is
     * (40-5)/(20-10)=3.5 and the result is 5 + 3.5*5 = 22.5.
     */
    public double getValue(double probeVal) {
        int low = 0;
        int high = length - 1;
        int middle = (low + high) / 2;

        // Outside the table range, extrapolate from the end points.
        if (probeVal < minFirst) {
            return extrapolateBelow(probeVal);
        } else if (probeVal > maxFirst) {
            return extrapolateAbove(probeVal);
        }

        // Keeps firstData[low] <= probeVal <= firstData[high] and narrows until the indices are
        // adjacent; an exact hit at middle returns at once. With a single point the range check
        // forces that hit, so the loop ends.
        while (high != low + 1) {
            middle = (low + high) / 2;
            if (firstData[middle] > probeVal) {
                high = middle;
            } else if (firstData[middle] < probeVal) {
                low = middle;
            } else if (firstData[middle] == probeVal) {
                return secondData[middle];
            }
        }

        double slope = (secondData[high] - secondData[low])
                / (firstData[high] - firstData[low]);

        return secondData[low] + (slope * (probeVal - firstData[low]));
    }

    public double getMaxSecond() {
        return maxSecond;
    }

    public OneDTable(String name, String firstName, String secondName,
            double firstTol, double secondTol, int length) {

        this.name = name;
        this.firstName = firstName;
        this.secondName = secondName;
        this.firstTolerance = firstTol;
        this.secondTolerance = secondTol;
        this.length = length;
        this.firstData = new double[length];
        this.secondData = new double[length];
        this.shape = Symbol.UNKNOWN;
    }

    public double getMinFirst() {
        return minFirst;
    }

    public double forwardInterpolate(double probeVal) {
        return getValue(probeVal);
    }

    /**
     * Inverse lookup from a second value back to a first value, searching secondData once the
     * extrapolation cases are ruled out.
     */
    public double reverseInterpolate(double probeVal) {
        int high = length - 1;
        int low = 0;
        int middle;

        // A DECREASING table has its highest second values at the start, so probes above maxSecond
        // use the first two points there; otherwise the last two.
        if (probeVal > maxSecond) {
            return shape == Symbol.DECREASING ? reverseExtrapolateBelow(probeVal)
                    : reverseExtrapolateAbove(probeVal);
        } else if (probeVal < minSecond) {
            return shape == Symbol.DECREASING ? reverseExtrapolateAbove(probeVal)
                    : reverseExtrapolateBelow(probeVal);
        }

        if (shape == Symbol.INCREASING) {
            while (high != low + 1) {
                middle = (low + high) / 2;
                if (secondData[middle] > probeVal) {
                    high = middle;
                } else if (secondData[middle] < probeVal) {
                    low = middle;
                } else if (secondData[middle] == probeVal) {
                    return firstData[middle];
                }
            }
        } else {
            // Any shape other than INCREASING, including UNKNOWN and NON_MONOTONIC, is searched as
            // if the second column descends, so the indices move the opposite way.
            while (high != low + 1) {
                middle = (low + high) / 2;
                if (secondData[middle] < probeVal) {
                    high = middle;
                } else if (secondData[middle] > probeVal) {
                    low = middle;
                } else if (secondData[middle] == probeVal) {
                    return firstData[middle];
                }
            }
        }

        // The same linear step as getValue, with the two columns swapped.
        double slope = (firstData[high] - firstData[low])
                / (secondData[high] - secondData[low]);

        return firstData[low] + (slope * (probeVal - secondData[low]));
    }

    public String getName() {
        return name;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String newName) {
        secondName = newName;
    }

    public double getMaxFirst() {
        return maxFirst;
    }

    /**
     * Extends the line through the first two points to probes under minFirst; with first {0, 10},
     * second {0, 5} and probe -4 it gives 0 + 0.5*(-4) = -2. If the two first values lie within
     * secondTolerance it returns the second value of point one.
     */
    private double extrapolateBelow(double probeVal) {
        double xLow = firstData[0];
        double xHigh = firstData[1];
        double yLow = secondData[0];
        double yHigh = secondData[1];

        if (Math.abs(xHigh - xLow) < secondTolerance) {
            return yHigh;
        }

        double slope = (yHigh - yLow) / (xHigh - xLow);
        return yLow + (slope * (probeVal - xLow));
    }

    /*
     * We assume that the first value is strictly increasing
     */
    public void setDataPoint(int whichPoint, double first, double second) {

        firstData[whichPoint] = first;
        secondData[whichPoint] = second;

        // Point zero resets the ranges and the shape, so setting it again restarts tracking for a
        // refilled table.
        if (whichPoint == 0) {
            shape = Symbol.UNKNOWN;
            minFirst = first;
            maxFirst = first;
            minSecond = second;
            maxSecond = second;
        } else {
            // Requires strictly increasing first values, which the binary search in getValue
            // depends on; because first only grows, minFirst never changes after point zero.
            Assert.notFalse(first > firstData[whichPoint - 1]);
            if (first > maxFirst) {
                maxFirst = first;
            }
            // An else-if is enough here, since one value cannot both exceed the maximum and fall
            // below the minimum.
            if (second > maxSecond) {
                maxSecond = second;
            } else if (second < minSecond) {
                minSecond = second;
            }

            // We use this to implement reverseInterpolate. As we insert more
            // values, try to decide which one of the four cases the
            // data represents.
            if (shape == Symbol.NON_MONOTONIC) {
                // Once non-monotonic, the shape stays that way
            } else if (shape == Symbol.INCREASING) {
                if (second < secondData[whichPoint - 1]) {
                    shape = Symbol.NON_MONOTONIC;
                }
            } else if (shape == Symbol.DECREASING) {
                if (second > secondData[whichPoint - 1]) {
                    shape = Symbol.NON_MONOTONIC;
                }
            } else { // shape is UNKNOWN
                // The shape is judged only against the previous point. Equal neighbours leave it
                // UNKNOWN; if the last point arrives while it is still UNKNOWN, every earlier pair
                // was equal and it becomes INCREASING so reverse lookups search upward.
                if (second > secondData[whichPoint - 1]) {
                    shape = Symbol.INCREASING;
                } else if (second < secondData[whichPoint - 1]) {
                    shape = Symbol.DECREASING;
                } else if (second == secondData[whichPoint - 1]
                        && whichPoint < length - 1) {
                    // We don't yet know anything more than when
                    // we started with
                    shape = Symbol.UNKNOWN;
                } else {
                    // This is the last data point and all values
                    // were equal, so assume increasing.
                    shape = Symbol.INCREASING;
                }
            }
        }
    }

    public double getMinSecond() {
        return minSecond;
    }

    public int getLength() {
        return length;
    }

    /**
     * Counterpart of extrapolateBelow using the last two points; with first {0, 10, 20} and second
     * {0, 5, 40}, probe 25 gives 5 + 3.5*15 = 57.5. It needs a length of at least 2.
     */
    private double extrapolateAbove(double probeVal) {
        double xLow = firstData[length - 2];
        double xHigh = firstData[length - 1];
        double yLow = secondData[length - 2];
        double yHigh = secondData[length - 1];

        if (Math.abs(xHigh - xLow) < secondTolerance) {
            return yHigh;
        }

        double slope = (yHigh - yLow) / (xHigh - xLow);
        return yLow + (slope * (probeVal - xLow));
    }

    public String getFirstName() {
        return firstName;
    }

}
