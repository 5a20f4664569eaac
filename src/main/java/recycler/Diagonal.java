/*
 * An immutable triple of ints; for example (2, 5, 3) matches old items 2 to 4 with new items 5 to
 * 7.
 */
package recycler;

/**
 * A run of matching items in a list diff: it starts at x in the old list and y in the new one and
 * covers size items. OrderComparator sorts them by x.
 */
public final class Diagonal {
    public final int x;
    public final int y;
    public final int size;

    public Diagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
