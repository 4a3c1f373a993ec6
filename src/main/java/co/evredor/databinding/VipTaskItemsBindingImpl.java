/*
 * Shows a LevelData row as three texts, for package name, amount and daily tasks, with a buy area
 * whose clicks go to a BaseRecyclerAdapter.OnClickListener along with the model. setModel and
 * setCallback store the value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, rebuilds the texts on a model change or full pass and attaches
 * the click listener on the full pass only. Clicks read the callback and model at that moment, so
 * a later setCallback takes effect without touching any view.
 */
package co.evredor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.evredor.BR;
import co.evredor.R;

public class VipTaskItemsBindingImpl extends VipTaskItemsBinding implements co.evredor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top_container and ll_image are found by id into slots 5 and 6. Slot 0 is the root, 1 to
        // 3 hold the three texts and 4 holds the buy area.
        sViewsWithIds.put(R.id.top_container, 5);
        sViewsWithIds.put(R.id.ll_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public VipTaskItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipTaskItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llBuy.setTag(null);
        // The root ConstraintLayout stays private here because the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel.setTag(null);
        this.tvPackage.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new co.evredor.generated.callback.OnClickListener(this, 1);
        // Construction ends with flags at 0x4, so the first executeBindings fills every text and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, since both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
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
        boolean variableSet = true;
        // Unknown ids return false, and a non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((co.evredor.models.LevelData) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((co.evredor.adapter.BaseRecyclerAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.evredor.models.LevelData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable co.evredor.adapter.BaseRecyclerAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.evredor.models.LevelData model = mModel;
        java.lang.String modelShare = null;
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callback = mCallback;
        java.lang.String modelPackageamount = null;
        java.lang.String modelPackagename = null;
        java.lang.String partnerText = null;
        java.lang.String packageText = null;
        java.lang.String tasksText = null;

        // Only a model change (0x1) or full pass (0x4) rebuilds the texts, while a callback change
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.share
                    modelShare = model.getShare();
                    // read model.packageamount
                    modelPackageamount = model.getPackageamount();
                    // read model.packagename
                    modelPackagename = model.getPackagename();
                }


                // Example: share "5", packageamount "500" and packagename "Gold" give "5 tasks per
                // day", "Rs : 500" and "Partner : Gold". With a null model, each value is null and
                // renders as "null" in the concatenation.
                tasksText = modelShare + " tasks per day";
                packageText = "Rs : " + modelPackageamount;
                partnerText = "Partner : " + modelPackagename;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the full pass, because the listener keeps no data and reads mCallback
            // and mModel when clicked.
            this.llBuy.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvLevel receives the package name text with the "Partner : " prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, partnerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackage, packageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, tasksText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        co.evredor.models.LevelData model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // The view passed on is the clicked buy area. A null callback makes the click a no-op,
            // and sourceId is not checked because only source 1 is registered.
            callback.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
