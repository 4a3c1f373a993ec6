/*
 * Fills a task_type_items row from a SubTaskData, where the model supplies only the title and the
 * whole row container is clickable. Setters record a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, attaches the click listener on a full
 * pass and sets the title when the model or a full pass is flagged. Clicks read the callback and
 * model at that moment and pass both to the callback with the clicked view.
 */
package co.evredor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.evredor.BR;
import co.evredor.R;
import co.evredor.adapter.BaseRecyclerAdapter;
import co.evredor.generated.callback.OnClickListener;
import co.evredor.models.SubTaskData;

public class TaskTypeItemsBindingImpl extends TaskTypeItemsBinding implements co.evredor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_icon and tv_demo carry no bound expression and are located by id into slots 2 and 3.
        // Slot 0 is the root container and slot 1 the title.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_demo, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public TaskTypeItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots, indexed as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaskTypeItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mainContainer is the root view itself (slot 0), so the listener set later covers the
        // entire row.
        this.mainContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks checked by executeBindings, so a full pass redoes the
                // listener and the title.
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
        // Unknown ids return false. A non-null value of the wrong type throws ClassCastException
        // at the cast.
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
    public void setModel(@Nullable SubTaskData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubTaskData model = mModel;
        java.lang.String modelTaskname = null;
        BaseRecyclerAdapter.OnClickListener callback = mCallback;

        // A model change (0x1) or full pass (0x4) re-reads the title. A callback change alone
        // (0x2) leaves the view as it is. With a null model, modelTaskname stays null and null is
        // passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.taskname
                    modelTaskname = model.getTaskname();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full pass, because the listener holds no data and mCallback is
            // read at click time. This is why setCallback needs no view update.
            this.mainContainer.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTaskname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        SubTaskData model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        BaseRecyclerAdapter.OnClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // The locals captured above keep the null check and the call on the same callback.
            // With no callback, the click does nothing, and sourceId is ignored because only
            // source 1 exists.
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
