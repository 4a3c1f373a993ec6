/*
 * Gives typed access to the fragment_profile layout: a RelativeLayout root with three
 * MaterialButtons, a CoordinatorLayout, four EditTexts, a CircleImageView and a Spinner. inflate
 * always hands the inflated root to bind, which finds each child by id and builds an instance only
 * if none is missing. Its fields are final, so one instance stays tied to one view tree.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;
import co.evredor.utils.CircleImageView;

import com.google.android.material.button.MaterialButton;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final MaterialButton btnDeactivate;

  @NonNull
  public final MaterialButton btnSaveProFile;

  @NonNull
  public final CoordinatorLayout editProfileImage;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final Spinner spnGender;

  /**
   * Reachable only from bind, so every stored reference has already been null-checked.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull MaterialButton btnDeactivate,
      @NonNull MaterialButton btnSaveProFile, @NonNull CoordinatorLayout editProfileImage,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtMobileNo, @NonNull CircleImageView ivProfileImage,
      @NonNull Spinner spnGender) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnDeactivate = btnDeactivate;
    this.btnSaveProFile = btnSaveProFile;
    this.editProfileImage = editProfileImage;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNo = edtMobileNo;
    this.ivProfileImage = ivProfileImage;
    this.spnGender = spnGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not the parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and leaves the labelled block at the first null. For
   * example, with the three buttons and editProfileImage present but edtEmail absent, the
   * exception names edtEmail and no later view is checked.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnDeactivate;
      MaterialButton btnDeactivate = rootView.findViewById(id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.btnSaveProFile;
      MaterialButton btnSaveProFile = rootView.findViewById(id);
      if (btnSaveProFile == null) {
        break missingId;
      }

      id = R.id.editProfileImage;
      // The generic lookup casts to CoordinatorLayout; a view of another class under this id
      // throws ClassCastException.
      CoordinatorLayout editProfileImage = rootView.findViewById(id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = rootView.findViewById(id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      // Same cast rule: the view under ivProfileImage must be a CircleImageView or a subclass of
      // it.
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.spnGender;
      Spinner spnGender = rootView.findViewById(id);
      if (spnGender == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is always reported before a root of the wrong
      // type.
      return new FragmentProfileBinding((RelativeLayout) rootView, btnChangePassword, btnDeactivate,
          btnSaveProFile, editProfileImage, edtEmail, edtFirstName, edtLastName, edtMobileNo,
          ivProfileImage, spnGender);
    }
    // Turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
