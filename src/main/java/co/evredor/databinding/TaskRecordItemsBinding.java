/*
 * Declares the task_record_items row's five typed views and the model and callback fields that the
 * concrete binding writes. The setters are abstract, so every write goes through the concrete
 * binding, where it also marks the row dirty and schedules a rebind. The inflate overloads without
 * a component pass the default component to the deprecated ones, which inflate the
 * task_record_items layout; bind wraps a row view that is already inflated. The getters return the
 * stored fields and read nothing back from the views.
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
import co.evredor.models.CompleteTaskData;

/**
 * Base for the task_record_items row, one task record. It exposes the row's views as non-null
 * fields and holds the CompleteTaskData and click callback bound to them.
 */
public abstract class TaskRecordItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assign this through setModel, which also schedules the rebind and notifies listeners. A direct
   * write shows nothing until some later rebind.
   */
  @Bindable
  protected CompleteTaskData mModel;

  /**
   * Like mModel, set it through setCallback. The row reads this field only when clicked, so a null
   * here makes clicks do nothing, and a new value takes effect without a rebind.
   */
  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallback;

  /**
   * Takes the views already cast from the layout's slots; the concrete binding passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected TaskRecordItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContainer, TextView tvAmount, TextView tvDate, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CompleteTaskData model);

  /**
   * Returns the stored field, which can be newer than what the views show until the pending rebind
   * runs.
   */
  @Nullable
  public CompleteTaskData getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener callback);

  @Nullable
  public BaseRecyclerAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static TaskRecordItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskRecordItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskRecordItemsBinding>inflateInternal(inflater, R.layout.task_record_items, root, attachToRoot, component);
  }

  @NonNull
  public static TaskRecordItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskRecordItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<TaskRecordItemsBinding>inflateInternal(inflater, R.layout.task_record_items, null, false, component);
  }

  /**
   * The non-deprecated way to wrap an existing row view; it passes on the default component.
   */
  public static TaskRecordItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskRecordItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a task_record_items layout.
    return (TaskRecordItemsBinding)bind(component, view, R.layout.task_record_items);
  }
}
