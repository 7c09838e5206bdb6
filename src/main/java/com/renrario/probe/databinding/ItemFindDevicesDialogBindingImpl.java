/*
 * Binds one row of the item_find_devices_dialog layout, which has no variables, so binding only
 * fills the three view fields and tracks a dirty bit. mapBindings places the root LinearLayout in
 * slot 0 and the three id'd views in slots 1 to 3. The constructor casts them into the base fields
 * and invalidates. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.renrario.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public class ItemFindDevicesDialogBindingImpl extends ItemFindDevicesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // number is slot 1, textView2 slot 2 and connect_img slot 3. With the root in slot 0,
        // mapBindings needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.connect_img, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFindDevicesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFindDevicesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // connectImg is the first argument but comes from slot 3, because the base constructor
        // orders by field name, not by slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidation assigns it directly.
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind, which will reset the flag in executeBindings.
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
        // The layout declares no variables, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable data, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
