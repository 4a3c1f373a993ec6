/*
 * Gives typed access to the fragment_sign_up layout: a RelativeLayout root, seven EditTexts, a
 * MaterialButton, a TextView action, a logo and a title. Both inflate overloads end in bind, which
 * finds each child by id in field order. It creates an instance only when all eleven are present,
 * so callers can read the public fields without null checks.
 */
package co.evredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evredor.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the passed view to RelativeLayout, so the layout root must
   * have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtInvitation;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtwhtNo;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private FragmentSignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtEmail, @NonNull EditText edtInvitation, @NonNull EditText edtMobile,
      @NonNull EditText edtName, @NonNull EditText edtPassword, @NonNull EditText edtwhtNo,
      @NonNull ImageView headerLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtInvitation = edtInvitation;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtwhtNo = edtwhtNo;
    this.headerLogo = headerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root, which bind needs,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent child. For example, if the views up to edtName are found but
   * edtPassword is not, the block is left with id equal to R.id.edtPassword, and edtwhtNo,
   * header_logo and title are never checked.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      TextView btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      // The lookup is cast to MaterialButton; a view of another class under btnSignUp throws
      // ClassCastException rather than reaching the missing-id path.
      MaterialButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = rootView.findViewById(id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtInvitation;
      EditText edtInvitation = rootView.findViewById(id);
      if (edtInvitation == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtwhtNo;
      // Looked up like the other EditTexts; it must be present for the binding to be created.
      EditText edtwhtNo = rootView.findViewById(id);
      if (edtwhtNo == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing view is reported
      // before a wrong root type.
      return new FragmentSignUpBinding((RelativeLayout) rootView, btnSignIn, btnSignUp,
          edtConfirmPassword, edtEmail, edtInvitation, edtMobile, edtName, edtPassword, edtwhtNo,
          headerLogo, title);
    }
    // Converts the id left by the failing lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
