/*
 * Concrete binding for transaction history rows. The constructor maps the layout's views into an
 * array and hands them to the parent in its parameter order. It then marks the binding dirty, so
 * the first executeBindings attaches a click listener to the row root. Setters record a dirty bit,
 * notify observers and request a rebind, and executeBindings takes the bits under the instance
 * lock. Clicks read the current mode and callback at click time and pass both to the callback when
 * one is set.
 */
package co.evredor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.evredor.BR;
import co.evredor.R;
import co.evredor.generated.callback.OnClickListener;

public class ItemTransactionHistoryBindingImpl extends ItemTransactionHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array; slot 0 holds the root, which the
        // constructor reads as rlMainOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvNarration, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
    }
    /**
     * One View.OnClickListener reused across binds; it is built with this object as its listener
     * and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: the root plus the four mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not the slot order: tvAmount comes from slot 2 and
        // tvDate from slot 1, as the put calls above assign.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rlMainOrder.setTag(null);
        // Records this binding on the root view after its tag has been cleared.
        setRootTag(root);
        mCallback9 = new OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending mode or callbac bits;
                // executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the mode and callbac bits that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mode and BR.callbac are the IDs that setMode and setCallbac pass to
        // notifyPropertyChanged. Any other ID stores nothing and returns false.
        if (BR.mode == variableId) {
            setMode((co.evredor.models.TransactionData) variable);
        }
        else if (BR.callbac == variableId) {
            setCallbac((co.evredor.adapter.BaseRecyclerAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable co.evredor.models.TransactionData Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Marks mode as changed; executeBindings clears this bit without touching a view,
            // because the click path reads mMode directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    public void setCallbac(@Nullable co.evredor.adapter.BaseRecyclerAdapter.OnClickListener Callbac) {
        this.mCallbac = Callbac;
        synchronized(this) {
            // Same pattern as setMode, using bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbac);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass, rather than having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.evredor.models.TransactionData mode = mMode;
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callbac = mCallbac;
        // Only this bit causes work, so the listener is attached after construction or
        // invalidateAll, not on each mode change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlMainOrder.setOnClickListener(mCallback9);
        }
    }
    /**
     * Runs on click; sourceId goes unchecked because this binding has a single listener. Reading
     * mMode and mCallbac here, rather than at bind time, uses the latest values that were set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbacJavaLangObjectNull = false;
        co.evredor.models.TransactionData mode = mMode;
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callbac = mCallbac;



        callbacJavaLangObjectNull = (callbac) != (null);
        // A null callback makes the click do nothing.
        if (callbacJavaLangObjectNull) {
            callbac.onClick(callbackArg_0, mode);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): callbac
        flag 2 (0x4L): null
    flag mapping end*/
}
