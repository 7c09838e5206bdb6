/*
 * Keeps a settings screen's option widgets in step with four integer LiveData values held by a
 * SettingFragment (language, unit, warn and ring), and sends taps back to that fragment. Changes
 * arrive through onFieldChange or setView. Each one sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits and re-reads only the affected
 * LiveData. For each option it passes a match flag to a text-view adapter and shows or hides a
 * paired image view. Click listeners are attached only on a full rebind, and each carries a source
 * id that _internalCallbackOnClick maps to a fragment method and argument. Every read and write of
 * mDirtyFlags inside these methods happens under synchronized(this).
 */
package com.renrario.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renrario.probe.R;
import com.renrario.probe.fragment.SettingFragment;
import com.renrario.probe.generated.callback.OnClickListener;
import com.renrario.probe.utils.BindingAdapterKt;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with the id it was built with.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings as it
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings stores each one at the index
     * given here, so back_btn lands in bindings[42] and reaches the base constructor from that
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 41 to 44 sit above slots 0 to 40, which the constructor reads for the bound
        // views, so the 45-slot array holds every view without collisions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 41);
        sViewsWithIds.put(R.id.back_btn, 42);
        sViewsWithIds.put(R.id.refresh, 43);
        sViewsWithIds.put(R.id.linearLayout2, 44);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Image views whose visibility is driven by the four LiveData values. Each one sits at the
     * bindings index in its name and is shown only for the single option it marks; for example,
     * mboundView2 is shown for language 0 and mboundView38 for ring 7.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView20;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final ImageView mboundView24;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final ImageView mboundView28;
    @NonNull
    private final ImageView mboundView30;
    @NonNull
    private final ImageView mboundView32;
    @NonNull
    private final ImageView mboundView34;
    @NonNull
    private final ImageView mboundView36;
    @NonNull
    private final ImageView mboundView38;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    /**
     * One listener per clickable option. The number in each name is the sourceId it passes to
     * _internalCallbackOnClick, so mCallback7 reaches case 7 and calls onClickUnit(1).
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view tree into an array of 45 slots (0 to 44), and the private
     * constructor then casts those slots into typed fields.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the slot layout produced by mapBindings for this layout; a view whose type differs
     * from its cast here fails with ClassCastException.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable local fields to track: the registrations
        // 0 to 3 that executeBindings makes for warn, language, ring and unit. The other arguments
        // hand views from their slots to the base class, which holds them in the named fields used
        // below.
        super(bindingComponent, root, 4
            , (ImageView) bindings[42]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[44]
            , (TextView) bindings[43]
            , (TextView) bindings[40]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[3]
            , (Button) bindings[39]
            , (LinearLayout) bindings[41]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field, so the tag no longer
        // carries the layout's binding marker.
        this.deyu.setTag(null);
        this.fayu.setTag(null);
        this.hanyu.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only so its tag can be cleared; no
        // expression writes to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.resetBtn.setTag(null);
        this.ring0.setTag(null);
        this.ring1.setTag(null);
        this.ring2.setTag(null);
        this.ring3.setTag(null);
        this.ring4.setTag(null);
        this.ring5.setTag(null);
        this.ring6.setTag(null);
        this.ring7.setTag(null);
        this.riyu.setTag(null);
        this.submitBtn.setTag(null);
        this.warn1.setTag(null);
        this.warn2.setTag(null);
        this.warn3.setTag(null);
        this.wendu1.setTag(null);
        this.wendu2.setTag(null);
        this.yingyu.setTag(null);
        this.zhongwen.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        // Each listener holds this binding and a fixed id. Creating them once here lets every full
        // rebind attach the same instances.
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback14 = new OnClickListener(this, 14);
        mCallback7 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 11);
        mCallback19 = new OnClickListener(this, 19);
        mCallback6 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 12);
        mCallback5 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 17);
        mCallback21 = new OnClickListener(this, 21);
        mCallback4 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 20);
        mCallback10 = new OnClickListener(this, 10);
        mCallback18 = new OnClickListener(this, 18);
        mCallback3 = new OnClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first pass. That pass attaches the click
        // listeners and reads all four LiveData values.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in. That bit belongs to every group mask in
     * executeBindings (0x31, 0x32, 0x34, 0x38 and the listener mask 0x20), so this one bit
     * refreshes everything. For example, 0x20 & 0x34 is 0x20, which is non-zero, so the ring
     * options are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The views are not updated inline. requestRebind schedules executeBindings, so several
        // changes made in a row are handled in one pass.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits that onFieldChange set and executeBindings has
     * not yet consumed. There are no included bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the fragment. Any other id returns false, telling the caller
     * this layout has no such variable. Passing an object for id 1 that is not a SettingFragment
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "view"
        if (1 == variableId) {
            setView((SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new fragment, or null, sets bit 0x10. Every LiveData group mask contains that bit,
     * so the next pass re-reads warn, language, ring and unit from the new fragment and moves the
     * observers over. Bit 0x20 is not set, so the listeners stay as they are; they read mView only
     * at click time.
     */
    @Override
    public void setView(@Nullable SettingFragment View) {
        // mView is written outside the lock. executeBindings and the click handler each copy it to
        // a local before using it.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's own property observers that property id 1 changed; this is the same
        // id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 is
     * warn, 1 language, 2 ring, 3 unit. Returning true asks the base class to schedule a rebind.
     * An unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewWarn((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewLanguage((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewRing((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewUnit((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole value, counts. It sets bit 0x1, which of all the masks sits only
     * in the warn mask 0x31, so the next pass redoes only the warn group. The other three handlers
     * work the same way.
     */
    private boolean onChangeViewWarn(MutableLiveData<Integer> ViewWarn, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // True reports that this change needs a rebind; the scheduling itself is done by
                // the caller in the base class.
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is contained only in the language mask 0x32, so a language change leaves the other
     * groups and the listeners alone.
     */
    private boolean onChangeViewLanguage(MutableLiveData<Integer> ViewLanguage, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is contained only in the ring mask 0x34.
     */
    private boolean onChangeViewRing(MutableLiveData<Integer> ViewRing, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is contained only in the unit mask 0x38.
     */
    private boolean onChangeViewUnit(MutableLiveData<Integer> ViewUnit, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in the scheduled pass after a rebind request. Each LiveData group is recomputed when
     * its own bit, the fragment bit 0x10 or the full bit 0x20 is in the snapshot. Each option in a
     * group is compared with one integer, so exactly one option matches when the value is in range
     * and none matches when it is not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while the views are being updated
        // then sets a fresh bit in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once here, so a setView running at the same time cannot mix two fragments
        // within one pass.
        SettingFragment view = mView;
        // Defaults for the groups that are skipped. Each value is written to views only inside the
        // same mask that computes it, so a default never reaches a view in place of a real value.
        MutableLiveData<Integer> viewWarn = null;
        Integer viewWarnGetValue = null;
        int viewWarnUnbox = 0;
        boolean viewWarnI0 = false;
        boolean viewWarnI1 = false;
        boolean viewWarnI2 = false;
        int viewWarnI0ViewVISIBLEViewGONE = 0;
        int viewWarnI1ViewVISIBLEViewGONE = 0;
        int viewWarnI2ViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> viewLanguage = null;
        Integer viewLanguageGetValue = null;
        int viewLanguageUnbox = 0;
        boolean viewLanguageI0 = false;
        boolean viewLanguageI1 = false;
        boolean viewLanguageI2 = false;
        boolean viewLanguageI3 = false;
        boolean viewLanguageI4 = false;
        boolean viewLanguageI5 = false;
        int viewLanguageI0ViewVISIBLEViewGONE = 0;
        int viewLanguageI1ViewVISIBLEViewGONE = 0;
        int viewLanguageI2ViewVISIBLEViewGONE = 0;
        int viewLanguageI3ViewVISIBLEViewGONE = 0;
        int viewLanguageI4ViewVISIBLEViewGONE = 0;
        int viewLanguageI5ViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> viewRing = null;
        Integer viewRingGetValue = null;
        int viewRingUnbox = 0;
        boolean viewRingI0 = false;
        boolean viewRingI1 = false;
        boolean viewRingI2 = false;
        boolean viewRingI3 = false;
        boolean viewRingI4 = false;
        boolean viewRingI5 = false;
        boolean viewRingI6 = false;
        boolean viewRingI7 = false;
        int viewRingI0ViewVISIBLEViewGONE = 0;
        int viewRingI1ViewVISIBLEViewGONE = 0;
        int viewRingI2ViewVISIBLEViewGONE = 0;
        int viewRingI3ViewVISIBLEViewGONE = 0;
        int viewRingI4ViewVISIBLEViewGONE = 0;
        int viewRingI5ViewVISIBLEViewGONE = 0;
        int viewRingI6ViewVISIBLEViewGONE = 0;
        int viewRingI7ViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> viewUnit = null;
        Integer viewUnitGetValue = null;
        int viewUnitUnbox = 0;
        boolean viewUnitI0 = false;
        boolean viewUnitI1 = false;
        int viewUnitI0ViewVISIBLEViewGONE = 0;
        int viewUnitI1ViewVISIBLEViewGONE = 0;

        // 0x3f covers all six input bits, 0x1 through 0x20. If none is set, no value is read, and
        // every apply mask below, each a subset of 0x3f, also fails.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 combines the warn value bit 0x1, the fragment bit 0x10 and the full-rebind
            // bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                if (view != null) {
                    // read view.warn
                    viewWarn = view.getWarn();
                }
                // Registers an observer on viewWarn under local id 0, so later value changes reach
                // onFieldChange case 0. Passing null, as happens with no fragment, drops any
                // earlier registration. LiveData is observed only while the binding has a
                // lifecycle owner, which this class does not set.
                updateLiveDataRegistration(0, viewWarn);

                if (viewWarn != null) {
                    // read view.warn.getValue()
                    viewWarnGetValue = viewWarn.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(view.warn.getValue())
                viewWarnUnbox = ViewDataBinding.safeUnbox(viewWarnGetValue);
                // safeUnbox maps a null value to 0, so a missing fragment, a missing LiveData or a
                // null value all make viewWarnI0 true: warn1 gets true and mboundView18 is shown.
                // A value outside 0 to 2, say 5, leaves all three flags false and all three images
                // GONE.
                viewWarnI1 = (viewWarnUnbox) == (1);
                viewWarnI0 = (viewWarnUnbox) == (0);
                viewWarnI2 = (viewWarnUnbox) == (2);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewWarnI1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewWarnI0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewWarnI2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read view.warn.getValue() == (n) ? View.VISIBLE : View.GONE
                viewWarnI1ViewVISIBLEViewGONE = (viewWarnI1) ? (View.VISIBLE) : (View.GONE);
                // GONE rather than INVISIBLE, so a hidden mark takes up no layout space.
                viewWarnI0ViewVISIBLEViewGONE = (viewWarnI0) ? (View.VISIBLE) : (View.GONE);
                viewWarnI2ViewVISIBLEViewGONE = (viewWarnI2) ? (View.VISIBLE) : (View.GONE);
            }

            // Mask 0x32 combines the language bit 0x2 with the fragment and full-rebind bits. The
            // steps match the warn group, using local id 1 and six options, 0 to 5.
            if ((dirtyFlags & 0x32L) != 0) {
                if (view != null) {
                    // read view.language
                    viewLanguage = view.getLanguage();
                }
                // Local id 1 matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewLanguage);

                if (viewLanguage != null) {
                    // read view.language.getValue()
                    viewLanguageGetValue = viewLanguage.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(view.language.getValue())
                viewLanguageUnbox = ViewDataBinding.safeUnbox(viewLanguageGetValue);
                // Example: language 3 sets only viewLanguageI3. yingyu then gets true and
                // mboundView8 is shown, while every other language text view gets false and its
                // image is hidden.
                viewLanguageI2 = (viewLanguageUnbox) == (2);
                viewLanguageI4 = (viewLanguageUnbox) == (4);
                viewLanguageI1 = (viewLanguageUnbox) == (1);
                viewLanguageI3 = (viewLanguageUnbox) == (3);
                viewLanguageI0 = (viewLanguageUnbox) == (0);
                viewLanguageI5 = (viewLanguageUnbox) == (5);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewLanguageI2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewLanguageI4) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewLanguageI1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewLanguageI3) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewLanguageI0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewLanguageI5) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // read view.language.getValue() == (n) ? View.VISIBLE : View.GONE
                viewLanguageI2ViewVISIBLEViewGONE = (viewLanguageI2) ? (View.VISIBLE) : (View.GONE);
                viewLanguageI4ViewVISIBLEViewGONE = (viewLanguageI4) ? (View.VISIBLE) : (View.GONE);
                viewLanguageI1ViewVISIBLEViewGONE = (viewLanguageI1) ? (View.VISIBLE) : (View.GONE);
                viewLanguageI3ViewVISIBLEViewGONE = (viewLanguageI3) ? (View.VISIBLE) : (View.GONE);
                viewLanguageI0ViewVISIBLEViewGONE = (viewLanguageI0) ? (View.VISIBLE) : (View.GONE);
                viewLanguageI5ViewVISIBLEViewGONE = (viewLanguageI5) ? (View.VISIBLE) : (View.GONE);
            }

            // Mask 0x34 combines the ring bit 0x4 with the fragment and full-rebind bits. This
            // group has eight options, 0 to 7.
            if ((dirtyFlags & 0x34L) != 0) {
                if (view != null) {
                    // read view.ring
                    viewRing = view.getRing();
                }
                // Local id 2 matches case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewRing);

                if (viewRing != null) {
                    // read view.ring.getValue()
                    viewRingGetValue = viewRing.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(view.ring.getValue())
                viewRingUnbox = ViewDataBinding.safeUnbox(viewRingGetValue);
                // Example: ring 7 sets only viewRingI7, so ring7 gets true and mboundView38 is
                // shown. A ring value of 8, or a negative one, matches no option.
                viewRingI6 = (viewRingUnbox) == (6);
                viewRingI4 = (viewRingUnbox) == (4);
                viewRingI1 = (viewRingUnbox) == (1);
                viewRingI7 = (viewRingUnbox) == (7);
                viewRingI2 = (viewRingUnbox) == (2);
                viewRingI5 = (viewRingUnbox) == (5);
                viewRingI3 = (viewRingUnbox) == (3);
                viewRingI0 = (viewRingUnbox) == (0);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI6) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI7) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI5) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI3) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewRingI0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read view.ring.getValue() == (n) ? View.VISIBLE : View.GONE
                viewRingI6ViewVISIBLEViewGONE = (viewRingI6) ? (View.VISIBLE) : (View.GONE);
                viewRingI4ViewVISIBLEViewGONE = (viewRingI4) ? (View.VISIBLE) : (View.GONE);
                viewRingI1ViewVISIBLEViewGONE = (viewRingI1) ? (View.VISIBLE) : (View.GONE);
                viewRingI7ViewVISIBLEViewGONE = (viewRingI7) ? (View.VISIBLE) : (View.GONE);
                viewRingI2ViewVISIBLEViewGONE = (viewRingI2) ? (View.VISIBLE) : (View.GONE);
                viewRingI5ViewVISIBLEViewGONE = (viewRingI5) ? (View.VISIBLE) : (View.GONE);
                viewRingI3ViewVISIBLEViewGONE = (viewRingI3) ? (View.VISIBLE) : (View.GONE);
                viewRingI0ViewVISIBLEViewGONE = (viewRingI0) ? (View.VISIBLE) : (View.GONE);
            }

            // Mask 0x38 combines the unit bit 0x8 with the fragment and full-rebind bits. This
            // group has two options, 0 and 1.
            if ((dirtyFlags & 0x38L) != 0) {
                if (view != null) {
                    // read view.unit
                    viewUnit = view.getUnit();
                }
                // Local id 3 matches case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewUnit);

                if (viewUnit != null) {
                    // read view.unit.getValue()
                    viewUnitGetValue = viewUnit.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(view.unit.getValue())
                viewUnitUnbox = ViewDataBinding.safeUnbox(viewUnitGetValue);
                // In the apply step, value 1 goes to wendu1 and mboundView14, and value 0 goes to
                // wendu2 and mboundView16. This matches the clicks: wendu1 sends onClickUnit(1)
                // and wendu2 sends onClickUnit(0).
                viewUnitI0 = (viewUnitUnbox) == (0);
                viewUnitI1 = (viewUnitUnbox) == (1);
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewUnitI0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewUnitI1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read view.unit.getValue() == (n) ? View.VISIBLE : View.GONE
                viewUnitI0ViewVISIBLEViewGONE = (viewUnitI0) ? (View.VISIBLE) : (View.GONE);
                viewUnitI1ViewVISIBLEViewGONE = (viewUnitI1) ? (View.VISIBLE) : (View.GONE);
            }
        }

                // Applies the language group. Each text view and its image read the same flag, so
                // the pairs are zhongwen/mboundView2 (0), riyu/mboundView4 (1), hanyu/mboundView6
                // (2), yingyu/mboundView8 (3), fayu/mboundView10 (4) and deyu/mboundView12 (5).
                if ((dirtyFlags & 0x32L) != 0) {
                    BindingAdapterKt.bindTextViewSelected(this.deyu, viewLanguageI5);
                    BindingAdapterKt.bindTextViewSelected(this.fayu, viewLanguageI4);
                    BindingAdapterKt.bindTextViewSelected(this.hanyu, viewLanguageI2);
                    this.mboundView10.setVisibility(viewLanguageI4ViewVISIBLEViewGONE);
                    this.mboundView12.setVisibility(viewLanguageI5ViewVISIBLEViewGONE);
                    this.mboundView2.setVisibility(viewLanguageI0ViewVISIBLEViewGONE);
                    this.mboundView4.setVisibility(viewLanguageI1ViewVISIBLEViewGONE);
                    this.mboundView6.setVisibility(viewLanguageI2ViewVISIBLEViewGONE);
                    this.mboundView8.setVisibility(viewLanguageI3ViewVISIBLEViewGONE);
                    BindingAdapterKt.bindTextViewSelected(this.riyu, viewLanguageI1);
                    BindingAdapterKt.bindTextViewSelected(this.yingyu, viewLanguageI3);
                    BindingAdapterKt.bindTextViewSelected(this.zhongwen, viewLanguageI0);
                }
                // Listeners are attached only when bit 0x20 is in the snapshot, that is, on the
                // first pass and after invalidateAll. setView and value changes never reach this
                // block; the handlers read mView at click time.
                if ((dirtyFlags & 0x20L) != 0) {
                    // The language text views use callbacks 1 to 6, which send onClickLanguage(0
                    // to 5) in the same order as the language pairs above: zhongwen 0, riyu 1,
                    // hanyu 2, yingyu 3, fayu 4, deyu 5.
                    this.deyu.setOnClickListener(mCallback6);
                    this.fayu.setOnClickListener(mCallback5);
                    this.hanyu.setOnClickListener(mCallback3);
                    // resetBtn uses callback 21, which calls onClickReset.
                    this.resetBtn.setOnClickListener(mCallback21);
                    // ring0 to ring7 use callbacks 12 to 19, which send onClickRingType(0) to
                    // onClickRingType(7).
                    this.ring0.setOnClickListener(mCallback12);
                    this.ring1.setOnClickListener(mCallback13);
                    this.ring2.setOnClickListener(mCallback14);
                    this.ring3.setOnClickListener(mCallback15);
                    this.ring4.setOnClickListener(mCallback16);
                    this.ring5.setOnClickListener(mCallback17);
                    this.ring6.setOnClickListener(mCallback18);
                    this.ring7.setOnClickListener(mCallback19);
                    this.riyu.setOnClickListener(mCallback2);
                    // submitBtn uses callback 20, which calls onClickSetting.
                    this.submitBtn.setOnClickListener(mCallback20);
                    // warn1 to warn3 use callbacks 9 to 11, which send onClickWarn(0) to
                    // onClickWarn(2).
                    this.warn1.setOnClickListener(mCallback9);
                    this.warn2.setOnClickListener(mCallback10);
                    this.warn3.setOnClickListener(mCallback11);
                    this.wendu1.setOnClickListener(mCallback7);
                    this.wendu2.setOnClickListener(mCallback8);
                    this.yingyu.setOnClickListener(mCallback4);
                    this.zhongwen.setOnClickListener(mCallback1);
                }
                // Unit group: wendu1 pairs with mboundView14 for value 1, and wendu2 pairs with
                // mboundView16 for value 0.
                if ((dirtyFlags & 0x38L) != 0) {
                    this.mboundView14.setVisibility(viewUnitI1ViewVISIBLEViewGONE);
                    this.mboundView16.setVisibility(viewUnitI0ViewVISIBLEViewGONE);
                    BindingAdapterKt.bindTextViewSelected(this.wendu1, viewUnitI1);
                    BindingAdapterKt.bindTextViewSelected(this.wendu2, viewUnitI0);
                }
                // Warn group: warn1/mboundView18 for 0, warn2/mboundView20 for 1,
                // warn3/mboundView22 for 2.
                if ((dirtyFlags & 0x31L) != 0) {
                    this.mboundView18.setVisibility(viewWarnI0ViewVISIBLEViewGONE);
                    this.mboundView20.setVisibility(viewWarnI1ViewVISIBLEViewGONE);
                    this.mboundView22.setVisibility(viewWarnI2ViewVISIBLEViewGONE);
                    BindingAdapterKt.bindTextViewSelected(this.warn1, viewWarnI0);
                    BindingAdapterKt.bindTextViewSelected(this.warn2, viewWarnI1);
                    BindingAdapterKt.bindTextViewSelected(this.warn3, viewWarnI2);
                }
                // Ring group: ring n pairs with the image at index 24 + 2n. For example, ring 3
                // pairs with mboundView30, since 24 + 6 = 30.
                if ((dirtyFlags & 0x34L) != 0) {
                    this.mboundView24.setVisibility(viewRingI0ViewVISIBLEViewGONE);
                    this.mboundView26.setVisibility(viewRingI1ViewVISIBLEViewGONE);
                    this.mboundView28.setVisibility(viewRingI2ViewVISIBLEViewGONE);
                    this.mboundView30.setVisibility(viewRingI3ViewVISIBLEViewGONE);
                    this.mboundView32.setVisibility(viewRingI4ViewVISIBLEViewGONE);
                    this.mboundView34.setVisibility(viewRingI5ViewVISIBLEViewGONE);
                    this.mboundView36.setVisibility(viewRingI6ViewVISIBLEViewGONE);
                    this.mboundView38.setVisibility(viewRingI7ViewVISIBLEViewGONE);
                    BindingAdapterKt.bindTextViewSelected(this.ring0, viewRingI0);
                    BindingAdapterKt.bindTextViewSelected(this.ring1, viewRingI1);
                    BindingAdapterKt.bindTextViewSelected(this.ring2, viewRingI2);
                    BindingAdapterKt.bindTextViewSelected(this.ring3, viewRingI3);
                    BindingAdapterKt.bindTextViewSelected(this.ring4, viewRingI4);
                    BindingAdapterKt.bindTextViewSelected(this.ring5, viewRingI5);
                    BindingAdapterKt.bindTextViewSelected(this.ring6, viewRingI6);
                    BindingAdapterKt.bindTextViewSelected(this.ring7, viewRingI7);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view
        SettingFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is the number given to the OnClickListener that fired. An id outside 1 to 21
        // matches no case and does nothing.
        switch(sourceId) {
            // Each case reads mView again and calls the fragment only when it is non-null, so taps
            // before setView, or after setView(null), are ignored.
            case 1: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    // Each language click sends the option index that the same text view matches
                    // in executeBindings. If the fragment then changes its language LiveData, the
                    // change returns through onFieldChange as bit 0x2 and the group is redrawn.
                    view.onClickLanguage(0);
                }
                break;
            }
            case 2: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickLanguage(1);
                }
                break;
            }
            case 3: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickLanguage(2);
                }
                break;
            }
            case 4: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickLanguage(3);
                }
                break;
            }
            case 5: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickLanguage(4);
                }
                break;
            }
            case 6: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickLanguage(5);
                }
                break;
            }
            // Unit clicks: callback 7 (wendu1) sends 1, and callback 8 (wendu2) sends 0.
            case 7: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickUnit(1);
                }
                break;
            }
            case 8: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickUnit(0);
                }
                break;
            }
            // Warn clicks: callbacks 9 to 11 send 0 to 2, the id minus 9.
            case 9: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickWarn(0);
                }
                break;
            }
            case 10: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickWarn(1);
                }
                break;
            }
            case 11: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickWarn(2);
                }
                break;
            }
            // Ring clicks: callbacks 12 to 19 send 0 to 7, the id minus 12.
            case 12: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(0);
                }
                break;
            }
            case 13: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(1);
                }
                break;
            }
            case 14: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(2);
                }
                break;
            }
            case 15: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(3);
                }
                break;
            }
            case 16: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(4);
                }
                break;
            }
            case 17: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(5);
                }
                break;
            }
            case 18: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(6);
                }
                break;
            }
            case 19: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickRingType(7);
                }
                break;
            }
            // Callback 20 comes from submitBtn and passes no argument.
            case 20: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickSetting();
                }
                break;
            }
            // Callback 21 comes from resetBtn and passes no argument.
            case 21: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.onClickReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.warn
        flag 1 (0x2L): view.language
        flag 2 (0x4L): view.ring
        flag 3 (0x8L): view.unit
        flag 4 (0x10L): view
        flag 5 (0x20L): full rebind (click listeners)
        higher flags record the outcome of the value comparisons in executeBindings
    flag mapping end*/
}
