/*
 * Binds the withdrawal screen: an app bar, a withdrawal button, an included header, a RecyclerView
 * under R.id.rv_active_services and nine TextViews, all under a LinearLayout root. inflate builds
 * the tree from R.layout.activity_withdrawal and passes it to bind. bind runs thirteen lookups in
 * a fixed order and either returns a binding holding every view or throws, naming the first id not
 * found. Callers then read the public final fields directly.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnWithdrawal;

  /**
   * Holds the binding of the included header, not the header view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView rvActiveServices;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  /**
   * Nine of the parameters are TextView, so a swapped pair such as tvEmail and tvMobile would
   * compile unnoticed. The call in bind passes them in the same order as declared here.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnWithdrawal,
      @NonNull HeaderBinding header, @NonNull RecyclerView rvActiveServices, @NonNull TextView tvAcNo,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvComfirm,
      @NonNull TextView tvEmail, @NonNull TextView tvIfsc, @NonNull TextView tvMobile,
      @NonNull TextView tvModify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnWithdrawal = btnWithdrawal;
    this.header = header;
    this.rvActiveServices = rvActiveServices;
    this.tvAcNo = tvAcNo;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvComfirm = tvComfirm;
    this.tvEmail = tvEmail;
    this.tvIfsc = tvIfsc;
    this.tvMobile = tvMobile;
    this.tvModify = tvModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. A given parent only
    // contributes layout params until the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the failed lookup. If tv_bank
    // is missing, for instance, the message names tv_bank and none of the later views are
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      MaterialButton btnWithdrawal = rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining ten lookups, so any exception it raises
      // surfaces before their ids are checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.rv_active_services;
      RecyclerView rvActiveServices = rootView.findViewById(id);
      if (rvActiveServices == null) {
        break missingId;
      }

      id = R.id.tv_ac_no;
      TextView tvAcNo = rootView.findViewById(id);
      if (tvAcNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = rootView.findViewById(id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a root of another
      // type, even after all thirteen views were found.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, appBarLayout, btnWithdrawal,
          binding_header, rvActiveServices, tvAcNo, tvAmount, tvBank, tvComfirm, tvEmail, tvIfsc,
          tvMobile, tvModify, tvName);
    }
    // getResourceName is called only on this failure path, to turn the numeric id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
