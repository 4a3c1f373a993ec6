/*
 * Inflates the bound layout, then shows one form at a time in fragmentContainer, each load
 * replacing whatever fragment is there.
 */
package co.evredor.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import co.evredor.R
import co.evredor.databinding.ActivitySignInUpBinding
import co.evredor.fragments.SignInFragment
import co.evredor.fragments.SignUpFragment

/**
 * Hosts the sign-in form, and the sign-up form in its place.
 */
class SignInUpActivity : AppBaseActivity() {
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var binding: ActivitySignInUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a fresh start loads sign-in; on recreation the restored fragment stays, which a
        // second load would replace.
        if (savedInstanceState == null) loadSignInFragment()
    }

    fun loadSignInFragment() = show(SignInFragment())

    fun loadSignUpFragment() = show(SignUpFragment())

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
