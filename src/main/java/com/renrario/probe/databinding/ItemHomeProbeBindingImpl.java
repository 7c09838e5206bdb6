/*
 * Binds one item_home_probe row, which has no variables, so binding means filling twenty view
 * fields and tracking one dirty bit. mapBindings walks the tree and fills a 21-slot array using
 * the id-to-slot table. The constructor casts those slots into the base fields in alphabetical
 * order, tags the root with this binding, and invalidates. Afterwards invalidateAll sets
 * mDirtyFlags, executeBindings clears it, and hasPendingBindings reads it, all under
 * synchronized(this).
 */
package com.renrario.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;
import com.renrario.probe.widget.KTempView;

public class ItemHomeProbeBindingImpl extends ItemHomeProbeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: back_ground 1 through start_btn 20, with the root FrameLayout
        // in 0. That gives the 21 entries passed to mapBindings.
        sViewsWithIds.put(R.id.back_ground, 1);
        sViewsWithIds.put(R.id.probe_index, 2);
        sViewsWithIds.put(R.id.tem_lab, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.betty, 5);
        sViewsWithIds.put(R.id.betty_progress, 6);
        sViewsWithIds.put(R.id.arc_progress, 7);
        sViewsWithIds.put(R.id.food_img, 8);
        sViewsWithIds.put(R.id.warn_img, 9);
        sViewsWithIds.put(R.id.food_current_tmp, 10);
        sViewsWithIds.put(R.id.stove_lab, 11);
        sViewsWithIds.put(R.id.stove, 12);
        sViewsWithIds.put(R.id.timer_ll, 13);
        sViewsWithIds.put(R.id.timer_lab, 14);
        sViewsWithIds.put(R.id.timer, 15);
        sViewsWithIds.put(R.id.temperature_ll, 16);
        sViewsWithIds.put(R.id.temperature_lab, 17);
        sViewsWithIds.put(R.id.temperature, 18);
        sViewsWithIds.put(R.id.probe_setting, 19);
        sViewsWithIds.put(R.id.start_btn, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemHomeProbeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty ids in the table above. Adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHomeProbeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked reordering: the first argument, arcProgress, comes from slot 7, the second,
        // backGround, from slot 1, and the last, warnImg, from slot 9. Each cast must match the
        // layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (KTempView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[9]
            );
        // The row's root is a FrameLayout, distinct from backGround in slot 1.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single bit set, so hasPendingBindings is true until the scheduled rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so writing 0x1 captures the whole dirty state.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind, which in executeBindings only clears the bit.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to compute, so the flag reset is the entire rebind, and it makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
