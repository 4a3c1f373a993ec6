/*
 * Declares the view handles and bindable variables for the task_sub_items layout, and the static
 * factories that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.task_sub_items, supplying
 * DataBindingUtil's default component when none is given. The concrete binding returned there
 * implements setModel and setCallback, while the getters here just read back the protected fields
 * it writes.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.evredor.R;
import co.evredor.adapter.BaseRecyclerAdapter;
import co.evredor.models.SubTaskData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the task_sub_items row, one claimable sub-task. It exposes the row's views as non-null
 * fields and holds the SubTaskData and click callback bound to them.
 */
public abstract class TaskSubItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReceive;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assign these through setModel and setCallback, which schedule the rebind and notify
   * listeners. A direct field write shows nothing until some later rebind.
   */
  @Bindable
  protected SubTaskData mModel;

  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallback;

  /**
   * Receives the five views already looked up by the concrete subclass and keeps each as a final
   * field, so they stay fixed for the binding's life.
   */
  protected TaskSubItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReceive, CircleImageView ivIcon, TextView tvQuota, TextView tvReward,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.ivIcon = ivIcon;
    this.tvQuota = tvQuota;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SubTaskData model);

  @Nullable
  public SubTaskData getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener callback);

  @Nullable
  public BaseRecyclerAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned view.
   */
  @NonNull
  public static TaskSubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskSubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskSubItemsBinding>inflateInternal(inflater, R.layout.task_sub_items, root, attachToRoot, component);
  }

  @NonNull
  public static TaskSubItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskSubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<TaskSubItemsBinding>inflateInternal(inflater, R.layout.task_sub_items, null, false, component);
  }

  public static TaskSubItemsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskSubItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a task_sub_items layout.
    return (TaskSubItemsBinding)bind(component, view, R.layout.task_sub_items);
  }
}
