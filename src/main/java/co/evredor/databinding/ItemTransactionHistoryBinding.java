/*
 * Declares the data-binding type for item_transaction_history rows: five view fields, a
 * TransactionData variable and a click callback, with the setters left abstract for the
 * implementing class. The static inflate and bind overloads route through ViewDataBinding. They
 * use the default binding component unless a caller passes one, and they return the concrete
 * object built for this layout.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.evredor.R;
import co.evredor.adapter.BaseRecyclerAdapter;
import co.evredor.models.TransactionData;

public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlMainOrder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected TransactionData mMode;

  /**
   * Click handler that receives the clicked view and the row's data; it may stay null, and then
   * clicks do nothing.
   */
  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallbac;

  /**
   * _localFieldCount counts the observable fields this binding watches; the implementing class
   * passes 0.
   */
  protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlMainOrder, TextView tvAmount, TextView tvDate, TextView tvNarration,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMainOrder = rlMainOrder;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNarration = tvNarration;
    this.tvStatus = tvStatus;
  }

  public abstract void setMode(@Nullable TransactionData mode);

  @Nullable
  public TransactionData getMode() {
    return mMode;
  }

  public abstract void setCallbac(@Nullable BaseRecyclerAdapter.OnClickListener callbac);

  @Nullable
  public BaseRecyclerAdapter.OnClickListener getCallbac() {
    return mCallbac;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
  }

  public static ItemTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID and narrows the result to this type.
    return (ItemTransactionHistoryBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
