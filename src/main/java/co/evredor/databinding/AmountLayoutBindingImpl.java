/*
 * Binds a RechargeData item to the amount layout. The title shows a currency string followed by
 * the model's recharge amount, and a click on the container is forwarded, together with the
 * current model, to the supplied callback. Setters record which variable changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the affected views.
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
import co.evredor.models.RechargeData;

public class AmountLayoutBindingImpl extends AmountLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View.OnClickListener mainContainerOnClickListener;
    /**
     * Bit 0x1 marks the model as changed, 0x2 the callback, and 0x4 a full refresh; the
     * constructor's invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AmountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout, the root container at index 0 and the
        // title at index 1, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AmountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mainContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick on each click; with a single
        // click source it is not inspected there.
        mainContainerOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough because executeBindings treats that bit as covering both the
            // title and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a setter during an earlier pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the "model" variable, 2 of the "callback" variable
        if (BR.model == variableId) {
            setModel((RechargeData) variable);
        } else if (BR.callback == variableId) {
            setCallback((BaseRecyclerAdapter.OnClickListener) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RechargeData Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Only marks the callback bit; executeBindings never tests 0x2 because the callback is
            // read when the click happens, not copied into a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor received a local field count
        // of 0), so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while bindings run sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRechargeamount = null;
        RechargeData Model = mModel;
        BaseRecyclerAdapter.OnClickListener Callback = mCallback;
        String titleText = null;

        // Mask 0x5 is the model bit or the full-refresh bit, so a callback change alone leaves the
        // title untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Model != null) {
                // read model.rechargeamount
                modelRechargeamount = Model.getRechargeamount();
            }

            // Java string concatenation turns a null amount into the text null. A missing model
            // therefore yields the currency string followed by null, while an amount of 100 yields
            // the currency string followed by 100.
            titleText = this.title.getResources().getString(R.string.Rs) + (modelRechargeamount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh; it
            // fetches the callback and model itself when clicked.
            this.mainContainer.setOnClickListener(mainContainerOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        RechargeData Model = mModel;
        BaseRecyclerAdapter.OnClickListener Callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        // A null callback makes the click do nothing; a null model is still passed through to a
        // present callback.
        callbackJavaLangObjectNull = (Callback) != (null);
        if (callbackJavaLangObjectNull) {

            Callback.onClick(callbackArg_0, Model);
        }
    }
}
