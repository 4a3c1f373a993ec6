/*
 * Gives typed access to the fragment_sign_in layout: a ConstraintLayout root, two TextInputLayouts
 * with their TextInputEditTexts, a MaterialButton, two TextViews used as actions, a logo and a
 * title. inflate always routes through bind, which finds every child by id in field order. It
 * builds an instance only when all nine are present, so fields are never null.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not a button type, so bind accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView headerLogo;

  /**
   * The layout wrappers and their edit fields are looked up separately by their own ids; bind
   * requires both layouts and both edit fields.
   */
  @NonNull
  public final TextInputLayout tillEmail;

  @NonNull
  public final TextInputLayout tillPassword;

  @NonNull
  public final TextView title;

  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForgotPassword, @NonNull MaterialButton btnSignIn,
      @NonNull TextView btnSignUp, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtPassword, @NonNull ImageView headerLogo,
      @NonNull TextInputLayout tillEmail, @NonNull TextInputLayout tillPassword,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.headerLogo = headerLogo;
    this.tillEmail = tillEmail;
    this.tillPassword = tillPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the inflated root; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Leaves the labelled block at the first null lookup. For example, with btnForgotPassword,
   * btnSignIn and btnSignUp found but edtEmail missing, id is still R.id.edtEmail when the
   * exception is built.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      // The generic lookup casts to MaterialButton; a plain Button under btnSignIn throws
      // ClassCastException instead of being reported as missing.
      MaterialButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.till_email;
      TextInputLayout tillEmail = rootView.findViewById(id);
      if (tillEmail == null) {
        break missingId;
      }

      id = R.id.till_password;
      TextInputLayout tillPassword = rootView.findViewById(id);
      if (tillPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass, so the ConstraintLayout cast of the root is checked
      // last.
      return new FragmentSignInBinding((ConstraintLayout) rootView, btnForgotPassword, btnSignIn,
          btnSignUp, edtEmail, edtPassword, headerLogo, tillEmail, tillPassword, title);
    }
    // Turns the int id kept from the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
