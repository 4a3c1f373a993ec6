/*
 * Records pending work in mDirtyFlags. Each setter sets its bit and requests a rebind, and
 * executeBindings reads and clears the bits, then updates only the views whose inputs changed. The
 * CompleteTaskData fills four texts, the amount prefixed by the Rs string. A single click listener
 * on mainContainer, attached on the first pass, leads to _internalCallbackOnClick, which calls
 * whichever callback is stored at that moment. BaseRecyclerAdapter sets both variables through
 * setVariable by BR id, without knowing this type.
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
import co.evredor.models.CompleteTaskData;

/**
 * Binds a CompleteTaskData row: name, amount, date and status, all from the model. The whole root
 * container takes the click.
 */
public class TaskRecordItemsBindingImpl extends TaskRecordItemsBinding implements co.evredor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is bound by its tag, so no id-only slots follow the bound views 0–4.
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor, with this binding as its listener and id 1. Passes that
     * carry 0x4 only reattach it and never rebuild it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public TaskRecordItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskRecordItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainContainer is slot 0, the root itself. The texts take slots 1–4 in layout order
        // (title, amount, date, status), which differs from the parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then tags the root with
        // this binding, so the binding can be looked up from the view later.
        this.mainContainer.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // The first bind attaches the container listener. No later pass does so unless
        // invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, since each mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a new callback alone reports pending work, although its pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers learn the layout lacks that variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((co.evredor.models.CompleteTaskData) variable);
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
    public void setModel(@Nullable CompleteTaskData Model) {
        // Setting the same model again still marks 0x1 and rebinds, since nothing compares the old
        // and new values.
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
        // No observable fields are registered, so no field change ever marks a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes made during the pass stay marked for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompleteTaskData model = mModel;
        java.lang.String modelTaskname = null;
        java.lang.String modelAmount = null;
        java.lang.String modelDate = null;
        java.lang.String modelStatus = null;
        BaseRecyclerAdapter.OnClickListener callback = mCallback;
        // Stays null on a pass with only 0x2 set, but it is then never applied, because the text
        // block needs a 0x5 bit.
        java.lang.String amountText = null;

        // Only the texts depend on the model. A callback change (0x2) alone leaves the views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the name, date and status are set to null.
                if (model != null) {
                    // read model.taskname
                    modelTaskname = model.getTaskname();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.status
                    modelStatus = model.getStatus();
                }


                // The Rs string followed by the amount. A null model appends the text "null".
                amountText = this.tvAmount.getResources().getString(R.string.Rs) + (modelAmount);
        }
        // Example: after setCallback alone, dirtyFlags is 0x2. That matches neither 0x4 nor 0x5,
        // so the pass changes no view, and the listener already attached keeps working.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainContainer.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: an amount of "250" shows as the Rs string directly followed by 250. The
            // string is fetched from tvAmount's resources on every pass, so it follows the current
            // configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
            // setText skips any view whose text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTaskname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        CompleteTaskData model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        BaseRecyclerAdapter.OnClickListener callback = mCallback;



        // A click with no callback does nothing. Otherwise the callback gets the clicked view and
        // the current model, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // sourceId goes unchecked because only one listener is wired. The model is read at
            // click time, so it is the latest one set, even before the pass that shows it.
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
