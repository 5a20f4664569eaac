package coordinator.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters describing the desired layout for a child of a {@link
 * CoordinatorLayout}.
 * Children of a <code>CoordinatorLayout</code> may optionally specify a {@link Behavior}
 * class for special handling during layout and interaction.
 */
public final class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams
{
	// Behavior constructors per thread, by full class name (CoordinatorLayout's own cache is package-private).
	private static final ThreadLocal BEHAVIOR_CONSTRUCTORS = new ThreadLocal();

	public	Behavior behavior;
	public		boolean			didBlockInteractionTouch;
	public		boolean			didBlockInteractionNonTouch;
	public		View			anchorView;
	public		View			dodgeView;
	public		boolean			hasBehavior			= false;
	public		boolean			didChangeOffset;
	public		int				gravity				= Gravity.NO_GRAVITY;
	public		int				anchorId			= View.NO_ID;
	public		int				keyline				= -1;
	public		int				offsetY;
	public		int				offsetX;
	public		int				anchorGravity		= Gravity.NO_GRAVITY;
	public		int				insetEdge			= Gravity.NO_GRAVITY;
	public		int				dodgeInsetEdges		= Gravity.NO_GRAVITY;
	public final	Rect			insetRect			= new Rect();

	public CoordinatorLayoutParams()
	{
		// -2 is WRAP_CONTENT for both width and height.
		super(-2, -2);
	}

	/**
	 * Returns the flag for the given input type: 0 is touch, 1 is non-touch.
	 */
	public final boolean isInteractionBlocked(final int type)
	{
		if(type != 0)
		{
			// Any type other than 0 or 1 reads as not blocked.
			if(type != 1)
			{
				return false;
			}
			return didBlockInteractionNonTouch;
		}
		return didBlockInteractionTouch;
	}

	/**
	 * The indices below are the attributes' positions in the
	 * R.styleable.CoordinatorLayout_Layout array, which aapt orders.
	 */
	public CoordinatorLayoutParams(final Context context, final AttributeSet attributeSet)
	{
		super(new ViewGroup.MarginLayoutParams(context, attributeSet));
		final TypedArray
		    		a		= context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
		gravity				= a.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, Gravity.NO_GRAVITY);
		// -1 matches View.NO_ID, so the child has no anchor when the attribute is absent.
		anchorId			= a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
		anchorGravity		= a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, Gravity.NO_GRAVITY);
		keyline				= a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
		insetEdge			= a.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, Gravity.NO_GRAVITY);
		dodgeInsetEdges		= a.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, Gravity.NO_GRAVITY);
		// hasBehavior records that the attribute is present, even when an empty string makes
		// parseBehavior return null.
		if(hasBehavior = a.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior))
		{
			behavior = parseBehavior(context, attributeSet, a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior));
		}

		a.recycle();

		// The behavior is told only after every attribute has been read, so it sees the final
		// gravity, anchor and keyline.
		if(behavior != null)
		{
			behavior.onAttachedToLayoutParams(this);
		}
	}

	/**
	 * Instantiates the behavior class named in the layout, resolving names that start with a dot
	 * against the app package and names without a dot against the widget package.
	 */
	private static Behavior parseBehavior(final Context context, final AttributeSet attributeSet, final String name)
	{
		// A null or empty name yields no behavior instead of an exception.
		if(TextUtils.isEmpty(name))
		{
			return null;
		}
		String fullName = name;
		// Example: in package "a.b", ".Foo" becomes "a.b.Foo".
		if(name.startsWith("."))
		{
			fullName = context.getPackageName() + name;
		}
		else if(name.indexOf('.') < 0)
		{
			final String widgetPackage = CoordinatorLayout.class.getPackage().getName();
			// Without a non-empty prefix, the bare name is loaded unchanged.
			if(!TextUtils.isEmpty(widgetPackage))
			{
				fullName = widgetPackage + "." + name;
			}
		}
		// Any failure, such as a missing class or constructor or a throwing constructor, surfaces
		// as a RuntimeException that names fullName.
		try
		{
			// Constructors are cached per thread by full class name, so the reflective lookup runs
			// once per class on each thread.
			final ThreadLocal constructorCache = BEHAVIOR_CONSTRUCTORS;
			Map constructors = (Map) constructorCache.get();
			if(constructors == null)
			{
				constructors = new HashMap<>();
				constructorCache.set(constructors);
			}
			Constructor constructor = (Constructor) constructors.get(fullName);
			if(constructor == null)
			{
				// Passing false defers the class's static initialization until newInstance first
				// uses it.
				constructor = Class.forName(fullName, false, context.getClassLoader())
						.getConstructor(Context.class, AttributeSet.class);
				constructor.setAccessible(true);
				constructors.put(fullName, constructor);
			}
			return (Behavior) constructor.newInstance(context, attributeSet);
		}
		catch(Exception e)
		{
			throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
		}
	}

	/**
	 * Copies the width, height and margins of the given params.
	 *
	 * @param p LayoutParams to copy from
	 */
	public CoordinatorLayoutParams(final CoordinatorLayoutParams p)
	{
		// Behavior, gravity, anchor, keyline and insets are not copied and keep their defaults.
		super(p);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @param p LayoutParams to copy from
	 */
	public CoordinatorLayoutParams(final ViewGroup.MarginLayoutParams p)
	{
		super(p);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @param p LayoutParams to copy from
	 */
	public CoordinatorLayoutParams(final ViewGroup.LayoutParams p)
	{
		super(p);
	}
}
