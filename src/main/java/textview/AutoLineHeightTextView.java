/*
 * Text view that applies the line height carried by each text appearance it is given, unless the
 * theme's textAppearanceLineHeightEnabled attribute resolves to false. setTextAppearance reads the
 * appearance through the MaterialTextAppearance styleable. It uses getFirstAvailableDimension to
 * take the first line-height attribute that resolves to a pixel size, following theme attribute
 * references.
 */
package textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dorvidex.keraladailylotteryresults.R;

import com.google.android.material.resources.MaterialAttributes;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoLineHeightTextView extends AppCompatTextView {


    /**
     * Returns the first non-negative pixel size among the given indices, or -1 when none resolves;
     * -1 also serves as the loop's not-found marker. Example: if the first index holds a theme
     * reference that resolves to 24px, the loop stops there and the second index is never read.
     */
    public static int getFirstAvailableDimension(Context context,TypedArray array,int... ints){
        int index = -1;
        for (int i = 0; i < ints.length && index < 0; i++){
            int array_index = ints[i];
            TypedValue value = new TypedValue();
            if(array.getValue(array_index,value) && value.type == TypedValue.TYPE_ATTRIBUTE){
                // A theme attribute reference is resolved against the current theme, and the
                // temporary array is recycled straight after the size is read.
                TypedArray taarray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                index = taarray.getDimensionPixelSize(0,-1);
                taarray.recycle();
            }else{
                index = array.getDimensionPixelSize(array_index,-1);
            }
        }
        return index;
    }
    public AutoLineHeightTextView(Context context, AttributeSet attr, int i) {
        super(context, attr, i);
    }


    @Override
    public void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if(MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled,true)) {
            TypedArray array = context.getTheme().obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
            // android:lineHeight is tried before lineHeight. A result below zero means neither is
            // set, and the line height is left unchanged.
            int r = getFirstAvailableDimension(getContext(), array,
                    R.styleable.MaterialTextAppearance_android_lineHeight,R.styleable.MaterialTextAppearance_lineHeight);
            array.recycle();

            if (r >= 0) {
                setLineHeight(r);
            }
        }
    }
}
