/*
 * Binds the fragment_vip layout: inflate builds the tree, and bind resolves nine required children
 * by ID into final fields, throwing if any is missing. Four LinearLayouts, one RecyclerView and
 * four TextViews sit under a ConstraintLayout root. Callers get the root from getRoot and the
 * children from the public fields.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RecyclerView rvActiveServices;

  @NonNull
  public final TextView tilTask;

  @NonNull
  public final TextView tvTasks;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final TextView tvVipType;

  /**
   * Only bind calls this, after each child lookup has succeeded.
   */
  private FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llWithdraw, @NonNull RecyclerView rvActiveServices,
      @NonNull TextView tilTask, @NonNull TextView tvTasks, @NonNull TextView tvVipExpire,
      @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.llRecharge = llRecharge;
    this.llWithdraw = llWithdraw;
    this.rvActiveServices = rvActiveServices;
    this.tilTask = tilTask;
    this.tvTasks = tvTasks;
    this.tvVipExpire = tvVipExpire;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout params, and the explicit
    // addView below does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control jumps past the return with id still set to that lookup's ID.
    // For example, if ll_recharge is absent, layout and linear_layout have already been found and
    // the error names ll_recharge.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_active_services;
      RecyclerView rvActiveServices = rootView.findViewById(id);
      if (rvActiveServices == null) {
        break missingId;
      }

      id = R.id.til_task;
      TextView tilTask = rootView.findViewById(id);
      if (tilTask == null) {
        break missingId;
      }

      id = R.id.tv_tasks;
      TextView tvTasks = rootView.findViewById(id);
      if (tvTasks == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire;
      TextView tvVipExpire = rootView.findViewById(id);
      if (tvVipExpire == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      // All nine lookups succeeded; casting the root assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentVipBinding((ConstraintLayout) rootView, layout, linearLayout, llRecharge,
          llWithdraw, rvActiveServices, tilTask, tvTasks, tvVipExpire, tvVipType);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
