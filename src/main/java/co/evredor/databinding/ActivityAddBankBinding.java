/*
 * Holds typed references to the views of the activity_add_bank layout, whose root is a
 * LinearLayout. inflate builds the view tree, optionally attaches it, then hands the root to bind.
 * bind looks up each required view by id in a fixed order, and the first lookup that returns null
 * stops the search and makes bind throw a NullPointerException naming that id. Only when all
 * fourteen are found does the private constructor store them. The header child is wrapped in its
 * own HeaderBinding rather than kept as a raw view.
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

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAddress;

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
   * A nested binding for the included header view, built by HeaderBinding.bind, not the header
   * view itself.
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
  public final TextInputLayout tillNumber;

  @NonNull
  public final TextInputLayout tillPaytmNo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; as a result no
   * field is ever null.
   */
  private ActivityAddBankBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAddress,
      @NonNull TextInputEditText edtAccountNo, @NonNull TextInputEditText edtBankName,
      @NonNull TextInputEditText edtIfsc, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPaytm,
      @NonNull HeaderBinding header, @NonNull TextInputLayout tillAccountNo,
      @NonNull TextInputLayout tillBankName, @NonNull TextInputLayout tillHolderName,
      @NonNull TextInputLayout tillNumber, @NonNull TextInputLayout tillPaytmNo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAddress = btnSaveAddress;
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
    this.tillNumber = tillNumber;
    this.tillPaytmNo = tillPaytmNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is inflated without parent layout params and is
   * not added to any view group.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and attaching by hand
    // afterwards keeps bind receiving that root rather than the parent. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, id holds the first view that was not found.
    int id;
    // break missingId skips the constructor call and lands on the error path after the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAddress;
      MaterialButton btnSaveAddress = rootView.findViewById(R.id.btnSaveAddress);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      TextInputEditText edtAccountNo = rootView.findViewById(R.id.edtAccountNo);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextInputEditText edtBankName = rootView.findViewById(R.id.edtBankName);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtIfsc;
      TextInputEditText edtIfsc = rootView.findViewById(R.id.edtIfsc);
      if (edtIfsc == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TextInputEditText edtMobileNo = rootView.findViewById(R.id.edtMobileNo);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = rootView.findViewById(R.id.edtName);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPaytm;
      TextInputEditText edtPaytm = rootView.findViewById(R.id.edtPaytm);
      if (edtPaytm == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, then wrapped by HeaderBinding.bind before the remaining lookups
      // run.
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.till_account_no;
      TextInputLayout tillAccountNo = rootView.findViewById(R.id.till_account_no);
      if (tillAccountNo == null) {
        break missingId;
      }

      id = R.id.till_bank_name;
      TextInputLayout tillBankName = rootView.findViewById(R.id.till_bank_name);
      if (tillBankName == null) {
        break missingId;
      }

      id = R.id.till_holder_name;
      TextInputLayout tillHolderName = rootView.findViewById(R.id.till_holder_name);
      if (tillHolderName == null) {
        break missingId;
      }

      id = R.id.till_number;
      TextInputLayout tillNumber = rootView.findViewById(R.id.till_number);
      if (tillNumber == null) {
        break missingId;
      }

      id = R.id.till_paytm_no;
      TextInputLayout tillPaytmNo = rootView.findViewById(R.id.till_paytm_no);
      if (tillPaytmNo == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityAddBankBinding((LinearLayout) rootView, appBarLayout, btnSaveAddress,
          edtAccountNo, edtBankName, edtIfsc, edtMobileNo, edtName, edtPaytm, binding_header,
          tillAccountNo, tillBankName, tillHolderName, tillNumber, tillPaytmNo);
    }
    // getResourceName gives "package:type/entry", for example "Missing required view with ID:
    // co.evredor:id/edtIfsc".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when some lookup returned null, so bind throws instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
