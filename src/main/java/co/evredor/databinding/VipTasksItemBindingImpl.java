/*
 * Keeps a LevelData card in step with its model. Setters mark dirty bits and ask for a rebind, and
 * executeBindings later turns the marked bits into text on three TextViews and, on a full pass, a
 * click listener on the buy area. The dirty word is shared by the setters, invalidateAll and
 * executeBindings, and is touched only under the instance lock. Clicks arrive through the
 * generated OnClickListener, which calls _internalCallbackOnClick with source id 1, and that
 * method forwards the current model and callback.
 */
package co.evredor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.evredor.BR;
import co.evredor.R;

/**
 * Binds a LevelData package card: its name, price and daily task count. The buy area, which holds
 * the price, reports clicks together with the model current at click time.
 */
public class VipTasksItemBindingImpl extends VipTasksItemBinding implements co.evredor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // top_container and iv_icon have ids only. Slots 5 and 6 follow the bound views 0–4,
        // hence the size 7 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indices the private constructor casts: slot 5
        // becomes the RelativeLayout and slot 6 the ImageView.
        sViewsWithIds.put(R.id.top_container, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached on the first full pass. It holds this binding
     * as its listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public VipTasksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots from the root, and the private constructor then
        // casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipTasksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout (tvTaskName 1, tvTask 2, llBuy 3, tvAmount 4), not the
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once their slots are filled. setRootTag then tags
        // the root with this binding.
        this.llBuy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTask.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new co.evredor.generated.callback.OnClickListener(this, 1);
        // The first bind is the only pass that attaches the buy listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which every mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass instead of running it now. Example: the first pass sees 0x4, and
        // since 0x4 & 0x5 is nonzero, all text is written and the listener is attached.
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
        // Dispatches on the BR ids. A value of the matching id but the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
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
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable co.evredor.adapter.BaseRecyclerAdapter.OnClickListener Callback) {
        // Sets only bit 0x2, which no text mask in executeBindings checks. The new callback takes
        // effect at the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter running mid-pass marks its change for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one model even if
        // setModel runs meanwhile.
        co.evredor.models.LevelData model = mModel;
        java.lang.String modelShare = null;
        co.evredor.adapter.BaseRecyclerAdapter.OnClickListener callback = mCallback;
        java.lang.String modelPackageamount = null;
        java.lang.String modelPackagename = null;
        java.lang.String amountText = null;
        java.lang.String tasksText = null;

        // Only model or invalidate-all changes rebuild the text. A callback change is picked up at
        // click time.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.share
                    modelShare = model.getShare();
                    // read model.packageamount
                    modelPackageamount = model.getPackageamount();
                    // read model.packagename
                    modelPackagename = model.getPackagename();
                }


                // A null model yields "null tasks per day". A share of "3" gives "3 tasks per
                // day".
                tasksText = modelShare + " tasks per day";
                // The Rs string followed by the amount. A null model appends the text "null".
                amountText = this.tvAmount.getResources().getString(R.string.Rs) + (modelPackageamount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once. The listener reads mModel and mCallback at each click.
            this.llBuy.setOnClickListener(mCallback5);
        }
        // Uses the same mask as the read block, so the labels are written exactly when their text
        // was rebuilt. With only bit 0x2 set, they keep their old text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, tasksText);
            // With a null model the name is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, modelPackagename);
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



        // A click with no callback is ignored. A null model is passed through.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // sourceId is never checked, because the only listener here uses id 1. The clicked
            // view is passed as the first argument.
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
