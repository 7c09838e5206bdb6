/*
 * Binds the timer pre-setting layout, which declares no variables, so its job is to place the
 * eight id'd views into the base fields and track one dirty bit. mapBindings fills a nine-slot
 * array from the id table. The constructor casts and reorders those slots, tags the root, and
 * invalidates. invalidateAll, hasPendingBindings and executeBindings coordinate only through
 * mDirtyFlags, guarded by synchronized(this).
 */
package com.renrario.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public class FragmentPreTimerBindingImpl extends FragmentPreTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: back_btn 1, then each picker followed by its label (2 and 3,
        // 4 and 5, 6 and 7), then submit_btn 8. Slot 0 is the root, so the array needs 9 entries.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.pick_hours, 2);
        sViewsWithIds.put(R.id.tv_h, 3);
        sViewsWithIds.put(R.id.pick_min, 4);
        sViewsWithIds.put(R.id.tv_m, 5);
        sViewsWithIds.put(R.id.pick_seconds, 6);
        sViewsWithIds.put(R.id.tv_s, 7);
        sViewsWithIds.put(R.id.submit_btn, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPreTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPreTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Regrouping example: pickers come from slots 2, 4 and 6 and labels from 3, 5 and 7,
        // because the base constructor takes all pickers first and all labels later. Moving a view
        // in the table means updating the index here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[4]
            , (NumberPicker) bindings[6]
            , (Button) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined bit. This replaces the all-ones initial value on the first
                // call from the constructor.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, which here amounts to executeBindings clearing the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are known to this layout, so none is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so pending work ends with the flag cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
