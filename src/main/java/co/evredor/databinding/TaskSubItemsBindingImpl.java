/*
 * Binds a SubTaskData row to its views: a title, a "Remaining quota:" line and a receive button
 * whose clicks go to a BaseRecyclerAdapter.OnClickListener along with the current model. setModel
 * and setCallback store the value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views tied to them. The
 * button listener is attached once, on the full pass, and reads callback and model only when a
 * click arrives.
 */
package co.evredor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.evredor.BR;
import co.evredor.R;

public class TaskSubItemsBindingImpl extends TaskSubItemsBinding implements co.evredor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in fixed slots: iv_icon in 4
        // and tv_reward in 5. Slot 0 is the root, and slots 1 to 3 hold the title, quota and
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_reward, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TaskSubItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots, which the private constructor casts into the
        // typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskSubItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once the view is stored in its field.
        this.btnReceive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuota.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.evredor.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full pass, so the first executeBindings both fills the texts
        // and attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x4 alone falls in every mask that
                // executeBindings checks.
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
        // An unknown id returns false. A non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((co.evredor.models.SubTaskData) variable);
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
    public void setModel(@Nullable co.evredor.models.SubTaskData Model) {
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
        // Returns false because nothing observable is tracked; the constructor registers 0 local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.evredor.models.SubTaskData model = mModel;
        java.lang.String modelTotaltask = null;
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callback = mCallback;
        java.lang.String modelTaskname = null;
        java.lang.String remainingQuotaText = null;

        // Mask 0x5 fires on a model change or a full pass, and a callback-only change (0x2) skips
        // it. Example: after construction (0x4), setModel makes the flags 0x5, so both texts and
        // the listener are set. A later setCallback leaves only 0x2, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.totaltask
                    modelTotaltask = model.getTotaltask();
                    // read model.taskname
                    modelTaskname = model.getTaskname();
                }


                // With a null model or null total, this reads "Remaining quota:null", because Java
                // string concatenation renders null that way.
                remainingQuotaText = "Remaining quota:" + modelTotaltask;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnReceive.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuota, remainingQuotaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTaskname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        co.evredor.models.SubTaskData model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // Passes the clicked view and the model held at click time. sourceId is not consulted
            // because only source 1 is registered, and the click is dropped when no callback is
            // set.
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
