/*
 * Gives typed access to the fragment_my layout: a RelativeLayout root plus 17 child views kept in
 * public final fields. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order. Only when all are found does bind call the private constructor, so any instance
 * holds no null view. The fields are set once, so callers read them straight after inflating or
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivTransactionHistory;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The rl-prefixed fields are declared as LinearLayout, and bind assigns each lookup to that
   * type, so the views under these ids in the layout must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout rlAddBank;

  @NonNull
  public final LinearLayout rlAddMoney;

  @NonNull
  public final LinearLayout rlChangePassword;

  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final LinearLayout rlSupport;

  @NonNull
  public final LinearLayout rlTransactionHistory;

  @NonNull
  public final LinearLayout rlWithdrawalMoney;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReffer;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTeamBenefits;

  @NonNull
  public final TextView tvTitleFooter;

  @NonNull
  public final TextView tvTitleInvite;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; it only
   * stores the references.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivLogout, @NonNull ImageView ivTransactionHistory,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout rlAddBank,
      @NonNull LinearLayout rlAddMoney, @NonNull LinearLayout rlChangePassword,
      @NonNull LinearLayout rlLogout, @NonNull LinearLayout rlSupport,
      @NonNull LinearLayout rlTransactionHistory, @NonNull LinearLayout rlWithdrawalMoney,
      @NonNull TextView tvAmount, @NonNull TextView tvReffer, @NonNull TextView tvTask,
      @NonNull TextView tvTeamBenefits, @NonNull TextView tvTitleFooter,
      @NonNull TextView tvTitleInvite) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivLogout = ivLogout;
    this.ivTransactionHistory = ivTransactionHistory;
    this.llLayout = llLayout;
    this.rlAddBank = rlAddBank;
    this.rlAddMoney = rlAddMoney;
    this.rlChangePassword = rlChangePassword;
    this.rlLogout = rlLogout;
    this.rlSupport = rlSupport;
    this.rlTransactionHistory = rlTransactionHistory;
    this.rlWithdrawalMoney = rlWithdrawalMoney;
    this.tvAmount = tvAmount;
    this.tvReffer = tvReffer;
    this.tvTask = tvTask;
    this.tvTeamBenefits = tvTeamBenefits;
    this.tvTitleFooter = tvTitleFooter;
    this.tvTitleInvite = tvTitleInvite;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params and the
   * view is attached nowhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. LayoutInflater would otherwise return the parent
    // rather than the inflated view, and bind needs the inflated root. Passing parent still lets
    // it build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that is absent under rootView, so only one id is ever reported. For
   * example, if clShare and iv_logout are found but iv_transaction_history is not, id still holds
   * R.id.iv_transaction_history when the block is left. Any later missing view shows up only once
   * that one is restored.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.clShare;
      // findViewById is generic, so its result is cast to the local's declared type. A view with
      // this id but another class throws ClassCastException instead of reaching the missing-id
      // path.
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_transaction_history;
      ImageView ivTransactionHistory = rootView.findViewById(id);
      if (ivTransactionHistory == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_bank;
      LinearLayout rlAddBank = rootView.findViewById(id);
      if (rlAddBank == null) {
        break missingId;
      }

      id = R.id.rl_add_money;
      LinearLayout rlAddMoney = rootView.findViewById(id);
      if (rlAddMoney == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      LinearLayout rlChangePassword = rootView.findViewById(id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      LinearLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_support;
      LinearLayout rlSupport = rootView.findViewById(id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.rl_transaction_history;
      LinearLayout rlTransactionHistory = rootView.findViewById(id);
      if (rlTransactionHistory == null) {
        break missingId;
      }

      id = R.id.rl_withdrawal_money;
      LinearLayout rlWithdrawalMoney = rootView.findViewById(id);
      if (rlWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_reffer;
      TextView tvReffer = rootView.findViewById(id);
      if (tvReffer == null) {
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

      id = R.id.tv_title_footer;
      TextView tvTitleFooter = rootView.findViewById(id);
      if (tvTitleFooter == null) {
        break missingId;
      }

      id = R.id.tv_title_invite;
      TextView tvTitleInvite = rootView.findViewById(id);
      if (tvTitleInvite == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type.
      return new FragmentMyBinding((RelativeLayout) rootView, clShare, ivLogout,
          ivTransactionHistory, llLayout, rlAddBank, rlAddMoney, rlChangePassword, rlLogout,
          rlSupport, rlTransactionHistory, rlWithdrawalMoney, tvAmount, tvReffer, tvTask,
          tvTeamBenefits, tvTitleFooter, tvTitleInvite);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the view.
    // It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
