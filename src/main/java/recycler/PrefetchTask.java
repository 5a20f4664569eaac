/*
 * A mutable record with four public fields and no methods; the fields stay null, false and 0 until
 * they are set.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item to prefetch: the list it belongs to, whether it is needed now, how fast its list moves
 * and how far the item is. OrderComparator orders these.
 */
public final class PrefetchTask {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
