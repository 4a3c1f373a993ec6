/*
 * Turns a WithdrawalData into a title showing the withdrawal amount and a tax line, and makes the
 * whole container report clicks with the current model. setModel and setCallback set dirty bits
 * and request a rebind, and executeBindings later snapshots the bits and does only the work they
 * call for. mDirtyFlags is shared by these methods and guarded by the instance lock. The
 * constructor ends with invalidateAll so the first pass both attaches the click listener and
 * writes the text.
 */
package co.evredor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.evredor.BR;
import co.evredor.R;
import co.evredor.adapter.BaseRecyclerAdapter;
import co.evredor.generated.callback.OnClickListener;
import co.evredor.models.WithdrawalData;

/**
 * Dirty bits: 0x1 model, 0x2 callback, 0x4 full rebind. Clicks on mainContainer come back through
 * _internalCallbackOnClick.
 */
public class WithdrawAmountLayoutBindingImpl extends WithdrawAmountLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because nothing is included and no id-only views need slots, so mapBindings
     * fills just the three bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor. executeBindings attaches this same instance on each full
     * pass.
     */
    @NonNull
    private final View.OnClickListener mainContainerOnClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WithdrawAmountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped: index 0 is mainContainer, 1 is title and 2 is tvTax,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WithdrawAmountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared on the mapped views, and setRootTag then marks the root with this
        // binding.
        this.mainContainer.setTag(null);
        this.title.setTag(null);
        this.tvTax.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId on click. It is the only listener here, so the id
        // is never checked.
        mainContainerOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this lock because setters and executeBindings may run
        // on different threads.
        synchronized (this) {
            // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. Nothing is
            // lost, because 0x4 falls inside the 0x5 mask and rebuilds everything they would.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero right after construction, because the constructor leaves bit 0x4 set until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 4 is the id of the "model" variable, 2 of the "callback" variable
        if (BR.model == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
            setModel((WithdrawalData) variable);
        } else if (BR.callback == variableId) {
            setCallback((BaseRecyclerAdapter.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WithdrawalData Model) {
        // The model is stored before the flag is set under the lock, so a pass that sees 0x1 reads
        // the new value.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener Callback) {
        // Bit 0x2 triggers a pass, but nothing in executeBindings acts on it alone.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one step. A setter called during binding sets its bit again and
        // gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelWithdrawamount = null;
        String modelTaxamount = null;
        // These locals hold one snapshot of model and callback for the whole pass.
        WithdrawalData Model = mModel;
        BaseRecyclerAdapter.OnClickListener Callback = mCallback;
        String titleText = null;
        String taxText = null;

        // 0x5 means the model changed or a full rebind. A callback-only change (0x2) skips view
        // work because the click handler reads mCallback at click time.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Model != null) {
                // read model.withdrawamount
                modelWithdrawamount = Model.getWithdrawamount();
                // read model.taxamount
                modelTaxamount = Model.getTaxamount();
            }

            // With a null model both amounts stay null, and concatenation appends the text "null"
            // after the Rs string.
            titleText = this.title.getResources().getString(R.string.Rs) + (modelWithdrawamount);
            // Example: a taxamount of "12" gives "Tax : ", then the Rs string, then "12".
            taxText = ("Tax : ") + (this.tvTax.getResources().getString(R.string.Rs)) + (modelTaxamount);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainContainer.setOnClickListener(mainContainerOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both texts are written only when rebuilt. With only 0x2 set, both labels keep their
            // old text.
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.tvTax, taxText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Model and callback are read when the click happens. The model passed on may be null, and
        // a null callback makes the click a no-op.
        WithdrawalData Model = mModel;
        BaseRecyclerAdapter.OnClickListener Callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (Callback) != (null);
        if (callbackJavaLangObjectNull) {

            // The clicked container view is passed first, then the model read at the start of this
            // call.
            Callback.onClick(callbackArg_0, Model);
        }
    }
}
