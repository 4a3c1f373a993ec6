/*
 * Binds the add-money screen's inflated layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up each required child by ID and passes them all to the
 * private constructor. Lookups run in a fixed order inside a labeled block, and the first one that
 * returns null stops the walk and ends in a NullPointerException naming that ID. The view with ID
 * header is wrapped in its own HeaderBinding, so its children are reached through that nested
 * object. Once built, every field is final and refers to a view inside the tree returned by
 * getRoot.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the given root to this type.
   */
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
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPaytm;

  /**
   * Not a view but a nested binding built from the view with ID header, so code reaches that part
   * of the layout through this object's own fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivAddScreenShot;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final RecyclerView rvActiveServices;

  @NonNull
  public final TextInputLayout tillAccountNo;

  @NonNull
  public final TextInputLayout tillBankName;

  @NonNull
  public final TextInputLayout tillHolderName;

  @NonNull
  public final TextInputLayout tillIfscNo;

  @NonNull
  public final TextInputLayout tillPaytmNo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUploadScreenshot;

  /**
   * Private so instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private ActivityAddMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAddress,
      @NonNull TextInputEditText edtAccountNo, @NonNull TextInputEditText edtBankName,
      @NonNull TextInputEditText edtIfsc, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPaytm, @NonNull HeaderBinding header,
      @NonNull ImageView ivAddScreenShot, @NonNull ImageView ivQR,
      @NonNull RecyclerView rvActiveServices, @NonNull TextInputLayout tillAccountNo,
      @NonNull TextInputLayout tillBankName, @NonNull TextInputLayout tillHolderName,
      @NonNull TextInputLayout tillIfscNo, @NonNull TextInputLayout tillPaytmNo,
      @NonNull TextView tvCopy, @NonNull TextView tvUploadScreenshot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAddress = btnSaveAddress;
    this.edtAccountNo = edtAccountNo;
    this.edtBankName = edtBankName;
    this.edtIfsc = edtIfsc;
    this.edtName = edtName;
    this.edtPaytm = edtPaytm;
    this.header = header;
    this.ivAddScreenShot = ivAddScreenShot;
    this.ivQR = ivQR;
    this.rvActiveServices = rvActiveServices;
    this.tillAccountNo = tillAccountNo;
    this.tillBankName = tillBankName;
    this.tillHolderName = tillHolderName;
    this.tillIfscNo = tillIfscNo;
    this.tillPaytmNo = tillPaytmNo;
    this.tvCopy = tvCopy;
    this.tvUploadScreenshot = tvUploadScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, so the root is
   * built without a parent's layout parameters.
   */
  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters for the root
    // without adding it; the explicit addView below does the attaching, and bind runs either way.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout holding every
   * required ID; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block below, it still holds the ID
    // whose view was absent.
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks to the error path after it,
    // while success returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAddress;
      MaterialButton btnSaveAddress = rootView.findViewById(id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      TextInputEditText edtAccountNo = rootView.findViewById(id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextInputEditText edtBankName = rootView.findViewById(id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtIfsc;
      TextInputEditText edtIfsc = rootView.findViewById(id);
      if (edtIfsc == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPaytm;
      TextInputEditText edtPaytm = rootView.findViewById(id);
      if (edtPaytm == null) {
        break missingId;
      }

      // The included header is found as a plain View and only then bound; this check proves the
      // include exists, not its inner views.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ivAddScreenShot;
      ImageView ivAddScreenShot = rootView.findViewById(id);
      if (ivAddScreenShot == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = rootView.findViewById(id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.rv_active_services;
      RecyclerView rvActiveServices = rootView.findViewById(id);
      if (rvActiveServices == null) {
        break missingId;
      }

      id = R.id.till_account_no;
      TextInputLayout tillAccountNo = rootView.findViewById(id);
      if (tillAccountNo == null) {
        break missingId;
      }

      id = R.id.till_bank_name;
      TextInputLayout tillBankName = rootView.findViewById(id);
      if (tillBankName == null) {
        break missingId;
      }

      id = R.id.till_holder_name;
      TextInputLayout tillHolderName = rootView.findViewById(id);
      if (tillHolderName == null) {
        break missingId;
      }

      id = R.id.till_ifsc_no;
      TextInputLayout tillIfscNo = rootView.findViewById(id);
      if (tillIfscNo == null) {
        break missingId;
      }

      id = R.id.till_paytm_no;
      TextInputLayout tillPaytmNo = rootView.findViewById(id);
      if (tillPaytmNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_upload_screenshot;
      TextView tvUploadScreenshot = rootView.findViewById(id);
      if (tvUploadScreenshot == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddMoneyBinding((LinearLayout) rootView, appBarLayout, btnSaveAddress,
          edtAccountNo, edtBankName, edtIfsc, edtName, edtPaytm, binding_header, ivAddScreenShot,
          ivQR, rvActiveServices, tillAccountNo, tillBankName, tillHolderName, tillIfscNo,
          tillPaytmNo, tvCopy, tvUploadScreenshot);
    }
    // getResourceName gives the full name, for example "co.evredor:id/tv_copy", so the message
    // shows which ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no partly filled binding escapes; with both
    // appBarLayout and tvCopy absent, only appBarLayout is named because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
