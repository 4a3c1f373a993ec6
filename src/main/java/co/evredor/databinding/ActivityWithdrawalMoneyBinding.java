/*
 * Gives typed, non-null access to the views of the withdrawal form layout: a top bar, an included
 * header, six text fields each inside its own text input layout, and a withdrawal button. Callers
 * get an instance from inflate, which builds the layout and hands its root to bind, or they call
 * bind directly on a root that is already inflated. bind looks up every view by id and either
 * returns a fully filled binding or throws. Code holding an instance can therefore use every field
 * without null checks.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityWithdrawalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnWithdrawal;

  @NonNull
  public final TextInputEditText edtAccountNo;

  @NonNull
  public final TextInputEditText edtBankName;

  @NonNull
  public final TextInputEditText edtIfsc;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPaytm;

  /**
   * Nested binding for the included header layout rather than a raw view, so the header's own
   * child views are reached through it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextInputLayout tillAccountNo;

  @NonNull
  public final TextInputLayout tillBankName;

  @NonNull
  public final TextInputLayout tillHolderName;

  @NonNull
  public final TextInputLayout tillIfscNo;

  @NonNull
  public final TextInputLayout tillNumber;

  @NonNull
  public final TextInputLayout tillPaytmNo;

  /**
   * Private so that instances only come from bind, which has already checked that no argument is
   * null.
   */
  private ActivityWithdrawalMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnWithdrawal,
      @NonNull TextInputEditText edtAccountNo, @NonNull TextInputEditText edtBankName,
      @NonNull TextInputEditText edtIfsc, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPaytm,
      @NonNull HeaderBinding header, @NonNull TextInputLayout tillAccountNo,
      @NonNull TextInputLayout tillBankName, @NonNull TextInputLayout tillHolderName,
      @NonNull TextInputLayout tillIfscNo, @NonNull TextInputLayout tillNumber,
      @NonNull TextInputLayout tillPaytmNo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnWithdrawal = btnWithdrawal;
    this.edtAccountNo = edtAccountNo;
    this.edtBankName = edtBankName;
    this.edtIfsc = edtIfsc;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.edtPaytm = edtPaytm;
    this.header = header;
    this.tillAccountNo = tillAccountNo;
    this.tillBankName = tillBankName;
    this.tillHolderName = tillHolderName;
    this.tillIfscNo = tillIfscNo;
    this.tillNumber = tillNumber;
    this.tillPaytmNo = tillPaytmNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets LayoutInflater still use parent to build layout
    // parameters while returning the inflated root itself rather than the parent; the root is then
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_withdrawal_money, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalMoneyBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; when a lookup fails, the break leaves it
    // on that view so the error can name it.
    int id;
    // Leaving this labelled block early is the only way to reach the throw below; reaching the
    // return inside it means every view was found.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants; the cast needs the view under this id
      // to be an AppBarLayout and throws ClassCastException otherwise.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      MaterialButton btnWithdrawal = (MaterialButton) rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      TextInputEditText edtAccountNo = (TextInputEditText) rootView.findViewById(id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextInputEditText edtBankName = (TextInputEditText) rootView.findViewById(id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtIfsc;
      TextInputEditText edtIfsc = (TextInputEditText) rootView.findViewById(id);
      if (edtIfsc == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TextInputEditText edtMobileNo = (TextInputEditText) rootView.findViewById(id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = (TextInputEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPaytm;
      TextInputEditText edtPaytm = (TextInputEditText) rootView.findViewById(id);
      if (edtPaytm == null) {
        break missingId;
      }

      // Fetched as a plain View and only then bound, because the header is an included layout with
      // its own binding class.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.till_account_no;
      TextInputLayout tillAccountNo = (TextInputLayout) rootView.findViewById(id);
      if (tillAccountNo == null) {
        break missingId;
      }

      id = R.id.till_bank_name;
      TextInputLayout tillBankName = (TextInputLayout) rootView.findViewById(id);
      if (tillBankName == null) {
        break missingId;
      }

      id = R.id.till_holder_name;
      TextInputLayout tillHolderName = (TextInputLayout) rootView.findViewById(id);
      if (tillHolderName == null) {
        break missingId;
      }

      id = R.id.till_ifsc_no;
      TextInputLayout tillIfscNo = (TextInputLayout) rootView.findViewById(id);
      if (tillIfscNo == null) {
        break missingId;
      }

      id = R.id.till_number;
      TextInputLayout tillNumber = (TextInputLayout) rootView.findViewById(id);
      if (tillNumber == null) {
        break missingId;
      }

      id = R.id.till_paytm_no;
      TextInputLayout tillPaytmNo = (TextInputLayout) rootView.findViewById(id);
      if (tillPaytmNo == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be a LinearLayout;
      // binding a different root type throws ClassCastException here.
      return new ActivityWithdrawalMoneyBinding((LinearLayout) rootView, appBarLayout,
          btnWithdrawal, edtAccountNo, edtBankName, edtIfsc, edtMobileNo, edtName, edtPaytm,
          binding_header, tillAccountNo, tillBankName, tillHolderName, tillIfscNo, tillNumber,
          tillPaytmNo);
    }
    // Turns the numeric id into its package-qualified name: for example, a missing edtIfsc gives a
    // message ending in co.evredor:id/edtIfsc. Because the checks run in a fixed order, only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
