/*
 * Gives typed access to the home screen layout: two tappable sections for recharge and withdrawal,
 * a list of active services, and three text views for an amount and for today's income and task
 * figures. inflate creates the layout and hands the root to bind. bind finds the six views in a
 * fixed order and returns a binding only when every one exists, otherwise throwing with the first
 * missing view's resource name. The fields are final, so a binding stays tied to the views of one
 * inflated layout.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind needs the view under ll_recharge to be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout llRecharge;

  @NonNull
  public final RelativeLayout llWithdraw;

  @NonNull
  public final RecyclerView rvActiveServices;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvTaskToday;

  /**
   * The six children arrive in the same order bind finds them; the three TextViews share a type,
   * so swapping them here would still compile.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llRecharge,
      @NonNull RelativeLayout llWithdraw, @NonNull RecyclerView rvActiveServices,
      @NonNull TextView tvAmount, @NonNull TextView tvIncomeToday, @NonNull TextView tvTaskToday) {
    this.rootView = rootView;
    this.llRecharge = llRecharge;
    this.llWithdraw = llWithdraw;
    this.rvActiveServices = rvActiveServices;
    this.tvAmount = tvAmount;
    this.tvIncomeToday = tvIncomeToday;
    this.tvTaskToday = tvTaskToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself is returned; attaching by hand below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_recharge;
      RelativeLayout llRecharge = (RelativeLayout) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      RelativeLayout llWithdraw = (RelativeLayout) rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_active_services;
      // Only the RecyclerView is looked up here; nothing in this binding sets its adapter or
      // layout manager.
      RecyclerView rvActiveServices = (RecyclerView) rootView.findViewById(id);
      if (rvActiveServices == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = (TextView) rootView.findViewById(id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      // The last check: for example, a layout lacking only tv_task_today fails here after the five
      // earlier views were found.
      id = R.id.tv_task_today;
      TextView tvTaskToday = (TextView) rootView.findViewById(id);
      if (tvTaskToday == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, llRecharge, llWithdraw,
          rvActiveServices, tvAmount, tvIncomeToday, tvTaskToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
