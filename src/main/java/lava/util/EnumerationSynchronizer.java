package lava.util;

import java.util.Enumeration;

/**
 * Merges two enumerations into one enumeration of pairs. The 
 * enumerations are not expected to be lock-step, but may be out of sync. 
 * Elements read from the input enumerations are kept in an internal 
 * window per input; each output pair takes elements from the front of 
 * the windows, and each window is refilled from its input as it is 
 * emptied. Equal elements found in both windows are used as goals to 
 * bring the two streams back into sync. 
 * Each call to nextElement returns an Object[2], with the left and right 
 * element; a position is null if no element was taken from that side. 
 */
public class EnumerationSynchronizer implements Enumeration {

    private final Enumeration in1;
    private final Enumeration in2;
    private final FifoQueue win1;
    private final FifoQueue win2;
    /**
     * Set when the first goal search finds no common element. From then on only newly added
     * elements are searched for goals.
     */
    private boolean disjoint = false;

    // current sync target; null means no goal. 
    private ES_Goal goal;

    // alternates between left and right when there is no goal. 
    private boolean lefts_turn = true;

    public boolean hasMoreElements() {
        // The inputs are checked too, since the windows can be empty while an input still has
        // elements.
        return win1.hasMoreElements()
                || win2.hasMoreElements()
                || in1.hasMoreElements()
                || in2.hasMoreElements();
    }

    /**
     * @param e1 
     *           input enumeration for left-hand window
     * @param e2 
     *           input enumeration for right-hand window
     * @param max_unsynced 
     *           argument is the window size - each 
     *           stream is allowed to get this many 
     *           elements out of sync with the other stream. 
     */
    public EnumerationSynchronizer(Enumeration e1, Enumeration e2,
            int max_unsynced) {

        if (e1 == null) {
            throw new NullPointerException("e1=null");
        }
        if (e2 == null) {
            throw new NullPointerException("e2=null");
        }

        in1 = e1;
        in2 = e2;

        // A negative max_unsynced throws IllegalArgumentException from FifoQueue. Small sizes give
        // a larger capacity, but filling still stops at max_unsynced.
        win1 = new FifoQueue(max_unsynced);
        win2 = new FifoQueue(max_unsynced);

        // prefill windows 
        fill_window(win1, in1, max_unsynced);
        fill_window(win2, in2, max_unsynced);

        // Needs both windows filled first, because goals are found by searching their contents.
        set_first_goal();
    }

    /**
     * read elements from e into fw until it holds wanted_size elements 
     * or e has no more elements. 
     * @return the number of elements now in the window. 
     */
    private int fill_window(FifoQueue fw, Enumeration e, int wanted_size) {
        while (fw.size() < wanted_size && e.hasMoreElements()) {
            fw.addElement(e.nextElement());
        }
        return fw.size();
    }

    /**
     * Find the first element common to both windows, searching from 
     * each side, and make the better of the two the goal. 
     * If the windows share no element, they are marked disjoint. 
     */
    private void set_first_goal() {
        int M = win1.size();
        int N = win2.size();

        if (M == 0 || N == 0) {
            // nothing in one of the windows to sync to. 
            goal = null;
            return;
        }

        ES_Goal left_goal = null;
        ES_Goal right_goal = null;

        int i, j;

        // search each left element in the right window. 
        for (i = 0; i < M; i++) {
            // win2 is not empty here, so starting the search at 0 cannot throw.
            j = win2.indexOf(win1.elementAt(i), 0);
            if (j >= 0) {
                // Goal (i, j) means i elements are taken from the left and j from the right before
                // the matching pair is taken together. Example: left [a, b, c] and right [c, d]
                // give (2, 0).
                left_goal = new ES_Goal(i, j);
                break;
            }
        }

        // An element shared by both windows would have been found from the left, so the right-hand
        // search is skipped.
        if (left_goal == null) {
            goal = null;
            disjoint = true;
            return;
        }

        // search each right element in the left window. 
        for (i = 0; i < N; i++) {
            j = win1.indexOf(win2.elementAt(i), 0);
            if (j >= 0) {
                // left index first, as in left_goal. 
                right_goal = new ES_Goal(j, i);
                break;
            }
        }

        goal = best_goal(left_goal, right_goal);
    }

    /**
     * Take one element from the front of the left window, the right 
     * window, or both, as the current goal says, refill the windows, 
     * and return the taken elements as a pair; a position is null 
     * if nothing was taken from that side. 
     */
    public Object nextElement() {

        boolean use_left;
        boolean use_right;
        use_left = false;
        use_right = false;

        if (goal == null) {
            if (win1.hasMoreElements())
                use_left = true;
            if (win2.hasMoreElements())
                use_right = true;

            // take turns if both sides have elements 
            if (use_left == true && use_right == true) {
                if (lefts_turn)
                    use_right = false;
                else
                    use_left = false;
                // The turn flips only when both sides could give an element, so a one-sided step
                // does not change whose turn is next.
                lefts_turn = !lefts_turn;
            }
        } else {
            // Left strays are used up first, then right strays, then the matched pair is taken
            // together. Example: with goal (2, 0), two calls take left only and the third takes
            // both, which drives left to -1 and clears the goal.
            if (goal.left > 0) {
                use_left = true;
            } else if (goal.right > 0) {
                use_right = true;
            } else {
                use_left = true;
                use_right = true;
            }

            if (use_left == true)
                goal.left--;
            if (use_right == true)
                goal.right--;

            // the goal has been reached 
            if (goal.left < 0) {
                goal = null;
            }
        }

        // take from windows, refill. 

        Object[] pair = new Object[2];

        if (use_left == true) {
            pair[0] = win1.nextElement();
            // use_left ends true only if a new element entered win1, so set_next_goal searches
            // only sides that changed.
            if (in1.hasMoreElements())
                win1.addElement(in1.nextElement());
            else
                use_left = false;
        }

        if (use_right == true) {
            pair[1] = win2.nextElement();
            if (in2.hasMoreElements())
                win2.addElement(in2.nextElement());
            else
                use_right = false;
        }

        // While a goal is active, or the streams were found disjoint, only the newly added
        // elements are searched. Otherwise both whole windows are searched again.
        if (disjoint == true || goal != null)
            set_next_goal(use_left, use_right);
        else
            set_first_goal();

        return pair;
    }

    /**
     * Choose the new goal from the current goal and the goals found 
     * for the elements just added to the windows. 
     */
    private void set_next_goal(boolean use_left, boolean use_right) {

        if (use_left == true && use_right == true) {
            ES_Goal left_next = find_next_goal(win1, win2);
            ES_Goal right_next = find_next_goal(win2, win1);
            // find_next_goal(win2, win1) returns (right position, left position); reverse puts the
            // left count first.
            if (right_next != null)
                right_next.reverse();
            goal = best_goal(
                    goal,
                    best_goal(
                    left_next,
                    right_next));
        } else if (use_left == true) {
            goal = best_goal(
                    goal,
                    find_next_goal(win1, win2));
        } else if (use_right == true) {
            ES_Goal right_next = find_next_goal(win2, win1);
            if (right_next != null)
                right_next.reverse();
            goal = best_goal(
                    goal,
                    right_next);
        }
    }

    /**
     * Look for the last element of test in known. 
     * @return a goal of (position in test, position in known), 
     * or null if it is not found. Neither window is changed. 
     */
    private ES_Goal find_next_goal(FifoQueue test, FifoQueue known) {
        int result;

        // Callers pass a test window that has just gained an element, so lastElement does not
        // throw here.
        if (known.isEmpty())
            return null;
        result = known.indexOf(test.lastElement(), 0);
        if (result < 0)
            return null;
        // Example: test holds 4 elements and its last one is found at index 1 of known, which
        // gives (3, 1).
        return new ES_Goal(test.size() - 1, result);
    }

    /**
     * Select the better of two goals: the one with fewer elements 
     * to take in total, then the one less out of sync, then the one 
     * with fewer elements to take from the left. 
     */
    private static ES_Goal best_goal(
            ES_Goal g1,
            ES_Goal g2) {

        if (g1 == null)
            return g2;
        if (g2 == null)
            return g1;
        // ES_Goal does not override equals, so this only catches the same object passed twice.
        if (g1.equals(g2))
            return g1;

        // Example: (1, 3) and (2, 2) both have 4 strays; diff is 2 against 0, so (2, 2) wins.
        int strays_1 = g1.left + g1.right;
        int strays_2 = g2.left + g2.right;

        if (strays_1 < strays_2)
            return g1;
        if (strays_1 > strays_2)
            return g2;

        int diff_1 = g1.diff();
        int diff_2 = g2.diff();

        if (diff_1 < diff_2)
            return g1;
        if (diff_1 > diff_2)
            return g2;

        // On a full tie, g1 is returned.
        if (g1.left <= g2.left)
            return g1;
        return g2;
    }

    /**
     * Print the internal state to standard error. 
     */
    private void debug_report() {
        System.err.println("win1.size=" + win1.size());
        System.err.println("win2.size=" + win2.size());
        System.err.print("goal=");
        if (goal != null)
            System.err.println("(" + goal.left + "," + goal.right + ")");
        else
            System.err.println("null");
        System.err.println("lefts_turn=" + lefts_turn);
        System.err.println("disjoint=" + disjoint);
    }
}
