/*
 * Holds typed references to the views of the fragment_task layout, so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * every required child by ID and stops with an exception at the first one that is absent. The
 * resulting object keeps each reference in a final field for as long as it is kept. Three
 * RecyclerViews, six TextViews, a LinearLayout and a plain View sit beside the ConstraintLayout
 * root.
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

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the public fields cover only the children that bind
   * looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvActiveServices;

  @NonNull
  public final RecyclerView rvActiveType;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRewardToday;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTeamBenefits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rvActiveServices, @NonNull RecyclerView rvActiveType,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvAmount, @NonNull TextView tvRewardToday,
      @NonNull TextView tvTask, @NonNull TextView tvTeamBenefits, @NonNull TextView tvTitle,
      @NonNull TextView tvVipStatus, @NonNull View view) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rvActiveServices = rvActiveServices;
    this.rvActiveType = rvActiveType;
    this.rvCategory = rvCategory;
    this.tvAmount = tvAmount;
    this.tvRewardToday = tvRewardToday;
    this.tvTask = tvTask;
    this.tvTeamBenefits = tvTeamBenefits;
    this.tvTitle = tvTitle;
    this.tvVipStatus = tvVipStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets parent supply layout params while
    // bind runs the same way whether or not the view is attached. When attachToParent is true,
    // parent must be non-null, since it is dereferenced next.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // holding the first missing view. Checks run in field order: if both tv_amount and view are
    // absent, the error names tv_amount.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_active_services;
      RecyclerView rvActiveServices = rootView.findViewById(id);
      if (rvActiveServices == null) {
        break missingId;
      }

      id = R.id.rv_active_type;
      RecyclerView rvActiveType = rootView.findViewById(id);
      if (rvActiveType == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_reward_today;
      TextView tvRewardToday = rootView.findViewById(id);
      if (tvRewardToday == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_team_benefits;
      TextView tvTeamBenefits = rootView.findViewById(id);
      if (tvTeamBenefits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTaskBinding((ConstraintLayout) rootView, llLayout, rvActiveServices,
          rvActiveType, rvCategory, tvAmount, tvRewardToday, tvTask, tvTeamBenefits, tvTitle,
          tvVipStatus, view);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
