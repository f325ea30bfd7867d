package lava.util;

// A sync target for EnumerationSynchronizer: the number of elements 
// still to be taken from the left and from the right window. 
final class ES_Goal {
    int left;
    int right;

    ES_Goal(int lhs, int rhs) {
        this.left = lhs;
        this.right = rhs;
    }

    // flip left and right members, no new object
    ES_Goal reverse() {
        // Mutates this goal in place, so every holder of this object sees the swap.
        int tmp = left;
        left = right;
        right = tmp;
        return this;
    }

    // total number of elements this goal still covers on both sides. 
    int strays() {
        // Same sum that best_goal works out inline.
        return left + right;
    }

    // return how far out of sync this goal is.
    // 0 means sync, higher numbers mean further out of sync. 
    int diff() {
        // Absolute difference of the two counts.
        if (left < right)
            return right - left;
        return left - right;
    }
}
