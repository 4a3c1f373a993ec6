/*
 * Gives typed access to the change-password layout: inflate builds the tree from
 * R.layout.activity_change_password and passes its root to bind, which finds six required views in
 * order and stores them in final fields. A missing view stops the lookup at the first absent ID
 * and throws a NullPointerException carrying that ID's resource name. The header include is
 * wrapped in a nested HeaderBinding rather than kept as a raw view.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAddress;

  @NonNull
  public final TextInputEditText edtConPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * Nested binding for the included header layout; its inner views come from HeaderBinding, not
   * from lookups in this class.
   */
  @NonNull
  public final HeaderBinding header;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSaveAddress,
      @NonNull TextInputEditText edtConPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText etOldPassword, @NonNull HeaderBinding header) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSaveAddress = btnSaveAddress;
    this.edtConPassword = edtConPassword;
    this.edtNewPassword = edtNewPassword;
    this.etOldPassword = etOldPassword;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but never attached by the inflater, so
    // attachment happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id naming the failed view; the constructor call is
    // reached only when all six are found.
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

      id = R.id.edt_con_password;
      TextInputEditText edtConPassword = rootView.findViewById(id);
      if (edtConPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, appBarLayout,
          btnSaveAddress, edtConPassword, edtNewPassword, etOldPassword, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
