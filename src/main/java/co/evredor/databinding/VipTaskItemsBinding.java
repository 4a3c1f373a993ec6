/*
 * Holds the typed views of the vip_task_items layout, which are two linear layouts, a relative
 * layout and three text views, along with protected slots for a LevelData model and a click
 * callback. Subclasses supply setModel and setCallback, and the getters return the stored fields.
 * The static inflate and bind methods create the binding for this layout, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class VipTaskItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvTask;

  /**
   * A LevelData, returned by getModel and assigned by the subclass setter. It stays null until one
   * is set.
   */
  @Bindable
  protected LevelData mModel;

  /**
   * Receives row clicks together with the model in VipTaskItemsBindingImpl, where it is read at
   * click time.
   */
  @Bindable
  protected BaseRecyclerAdapter.OnClickListener mCallback;

  /**
   * The views arrive already cast by the subclass constructor, and _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected VipTaskItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBuy, LinearLayout llImage, RelativeLayout topContainer, TextView tvLevel,
      TextView tvPackage, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuy = llBuy;
    this.llImage = llImage;
    this.topContainer = topContainer;
    this.tvLevel = tvLevel;
    this.tvPackage = tvPackage;
    this.tvTask = tvTask;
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
  public static VipTaskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipTaskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vip_task_items with root supplying layout parameters. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<VipTaskItemsBinding>inflateInternal(inflater, R.layout.vip_task_items, root, attachToRoot, component);
  }

  @NonNull
  public static VipTaskItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipTaskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view without parent layout parameters.
    return ViewDataBinding.<VipTaskItemsBinding>inflateInternal(inflater, R.layout.vip_task_items, null, false, component);
  }

  public static VipTaskItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipTaskItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an already inflated view of this layout and casts it to this type.
    return (VipTaskItemsBinding)bind(component, view, R.layout.vip_task_items);
  }
}
