/*
 * Holds the typed views of the vip_tasks_item layout, which are an icon ImageView, a buy
 * LinearLayout, a top RelativeLayout and three text views, plus protected slots for a LevelData
 * model and a click callback. It takes the same model and callback types as VipTaskItemsBinding
 * but is tied to a different layout. Subclasses implement setModel and setCallback, and the
 * getters only return the fields. The static inflate and bind methods build the binding for this
 * layout, and overloads without a component pass DataBindingUtil's default component.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.evredor.R;
import co.evredor.adapter.BaseRecyclerAdapter;
import co.evredor.models.LevelData;

public abstract class VipTasksItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Returned by getModel and written by a subclass setModel. It is null until set.
   */
  @Bindable
  protected LevelData mModel;

  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallback;

  /**
   * Stores the views handed in by the subclass, and _localFieldCount tells the base how many
   * observed fields the subclass tracks.
   */
  protected VipTasksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llBuy, RelativeLayout topContainer, TextView tvAmount,
      TextView tvTask, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llBuy = llBuy;
    this.topContainer = topContainer;
    this.tvAmount = tvAmount;
    this.tvTask = tvTask;
    this.tvTaskName = tvTaskName;
  }

  public abstract void setModel(@Nullable LevelData model);

  @Nullable
  public LevelData getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable BaseRecyclerAdapter.OnClickListener callback);

  @Nullable
  public BaseRecyclerAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static VipTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vip_tasks_item with root providing layout parameters, and adds the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<VipTasksItemBinding>inflateInternal(inflater, R.layout.vip_tasks_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<VipTasksItemBinding>inflateInternal(inflater, R.layout.vip_tasks_item, null, false, component);
  }

  public static VipTasksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipTasksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (VipTasksItemBinding)bind(component, view, R.layout.vip_tasks_item);
  }
}
