/*
 * Declares the data-binding contract for the amount item layout: two views, a root container and a
 * title, plus two bindable variables, a recharge model and a click callback. The setters are
 * abstract and are supplied by the implementing binding, which records the change and schedules a
 * rebind; the getters just return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding's internal helpers with the amount_layout id. They use the default binding
 * component unless one is passed explicitly.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.evredor.R;
import co.evredor.adapter.BaseRecyclerAdapter;
import co.evredor.models.RechargeData;

public abstract class AmountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView title;

  /**
   * Null until setModel is called; a click delivered before then passes a null model to the
   * callback.
   */
  @Bindable
  protected RechargeData mModel;

  /**
   * Read by the implementation when a click happens rather than at bind time, so replacing it
   * takes effect on the next click.
   */
  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallback;

  protected AmountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.title = title;
  }

  public abstract void setModel(@Nullable RechargeData model);

  @Nullable
  public RechargeData getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener callback);

  @Nullable
  public BaseRecyclerAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates amount_layout and creates the binding for it; attachToParent is
    // passed through rather than handled here.
    return ViewDataBinding.<AmountLayoutBinding>inflateInternal(inflater, R.layout.amount_layout, parent, attachToParent, component);
  }

  @NonNull
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmountLayoutBinding>inflateInternal(inflater, R.layout.amount_layout, null, false, component);
  }

  public static AmountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast narrows it
    // to this type.
    return (AmountLayoutBinding)bind(component, view, R.layout.amount_layout);
  }
}
