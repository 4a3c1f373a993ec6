/*
 * Declares the three view handles and two bindable variables of withdraw_amount_layout, and the
 * static factories that produce a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.withdraw_amount_layout, supplying
 * DataBindingUtil's default component when the caller gives none. The concrete subclass writes
 * mModel and mCallback in its setters and schedules the rebind, and the getters here read those
 * fields back.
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
import co.evredor.models.WithdrawalData;

/**
 * Data-binding base for R.layout.withdraw_amount_layout. The generated subclass holds the binding
 * logic; this class fixes the public fields and accessors.
 */
public abstract class WithdrawAmountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTax;

  /**
   * Meant to be changed only through setModel. Assigning the field directly sets no dirty bit, so
   * no rebind follows.
   */
  @Bindable
  protected WithdrawalData mModel;

  /**
   * Like mModel, this is meant to be set through setCallback. The click handler in the subclass
   * reads it each time a click arrives.
   */
  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallback;

  /**
   * The views arrive already found by the subclass and are kept as final fields for the binding's
   * lifetime.
   */
  protected WithdrawAmountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView title, @NonNull TextView tvTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.title = title;
    this.tvTax = tvTax;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable WithdrawalData model);

  /**
   * Returns the stored field without triggering a rebind.
   */
  @Nullable
  public WithdrawalData getModel() {
    return mModel;
  }

  /**
   * The subclass stores the listener and marks it dirty, but no view text is redrawn because of
   * it.
   */
  public abstract void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener callback);

  @Nullable
  public BaseRecyclerAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WithdrawAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<WithdrawAmountLayoutBinding>inflateInternal(inflater, R.layout.withdraw_amount_layout, parent, attachToParent, component);
  }

  @NonNull
  public static WithdrawAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without layout params from a container.
    return ViewDataBinding.<WithdrawAmountLayoutBinding>inflateInternal(inflater, R.layout.withdraw_amount_layout, null, false, component);
  }

  /**
   * Binds with the default component against R.layout.withdraw_amount_layout.
   */
  public static WithdrawAmountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawAmountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawAmountLayoutBinding)bind(component, view, R.layout.withdraw_amount_layout);
  }
}
