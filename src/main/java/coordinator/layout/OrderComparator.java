/*
 * One Comparator class serves six orderings, picked by the kind passed to the constructor. Each
 * branch casts both arguments to the type it expects, so using the wrong kind throws
 * ClassCastException. LONG_COMPARATOR is the shared instance for boxed Long values.
 */
package coordinator.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import androidx.core.view.ViewCompat;

import recycler.Diagonal;
import recycler.PrefetchTask;

import androidx.constraintlayout.solver.SolverVariable;

public final class OrderComparator implements Comparator
{

	public final static OrderComparator LONG_COMPARATOR = new OrderComparator(2);

	// Selects which kind of objects are compared and by which key
	public final int kind;

	public OrderComparator(final int kind)
	{
		this.kind = kind;
	}

	@Override
	public final int compare(final Object o1, final Object o2)
	{
		int ret;
		switch(kind)
		{
			case 0:
			{
				final View lp = (View) o1;
				final View rp = (View) o2;
				final float lz = ViewCompat.getZ(lp);
				final float rz = ViewCompat.getZ(rp);
				// Higher Z sorts first, giving a descending order; equal Z, including two NaN
				// values, returns 0.
				if(lz > rz)
				{
					return -1;
				}
				else if(lz < rz)
				{
					return 1;
				}
				else
				{
					return 0;
				}
			}
			case 1:
			{
				final View lp = (View) o1;
				final View rp = (View) o2;
				// Ascending by top edge; a negative result means o1 sits higher.
				return lp.getTop() - rp.getTop();
			}
			case 2:
			{
				return Long.compare((Long) o1, (Long) o2);
			}
			case 3:
			{
				return ((Comparable) o1).compareTo((Comparable) o2);
			}
			case 4:
			{
				final SolverVariable lp = (SolverVariable) o1;
				final SolverVariable rp = (SolverVariable) o2;
				return lp.id - rp.id;
			}
			case 5:
			{
				final Diagonal lp = (Diagonal) o1;
				final Diagonal rp = (Diagonal) o2;
				return lp.x - rp.x;
			}
			// Any kind other than 0 to 5 is treated as prefetch tasks.
			default:
			{
				final PrefetchTask lp = (PrefetchTask) o1;
				final PrefetchTask rp = (PrefetchTask) o2;
				final RecyclerView leftView = lp.recyclerView;
				// Tasks with a view sort before tasks without one.
				if((leftView == null) != (rp.recyclerView == null))
				{
					return leftView == null ? 1 : -1;
				}
				if(lp.immediate != rp.immediate)
				{
					return lp.immediate ? -1 : 1;
				}
				// Larger viewVelocity sorts first; ties fall back to the smaller distanceToItem
				// first.
				ret = rp.viewVelocity - lp.viewVelocity;
				if(ret != 0)
				{
					return ret;
				}
				return lp.distanceToItem - rp.distanceToItem;
			}
		}
	}
}
