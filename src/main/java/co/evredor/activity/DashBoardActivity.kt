/*
 * Main screen that hosts five tab fragments in one container and switches among them from a bottom
 * navigation bar. Each fragment instance is created once with the activity and swapped into the
 * container on tab selection. Back from any tab other than home reselects home. That selection
 * goes through the navigation listener, so the fragment also changes. On the home tab, the app
 * exits only on a second Back press within two seconds.
 */
package co.evredor.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import co.evredor.R
import co.evredor.databinding.ActivityMainBinding
import co.evredor.fragments.HomeFragment
import co.evredor.fragments.MyFragment
import co.evredor.fragments.RecordFragment
import co.evredor.fragments.TaskFragment
import co.evredor.fragments.VIPFragment
import co.evredor.utils.extension.snackBar
import com.google.android.material.bottomnavigation.BottomNavigationView

class DashBoardActivity : AppBaseActivity() {
    /**
     * These instances live as long as the activity and are reused on every tab switch rather than
     * recreated.
     */
    private val homeFragment = HomeFragment()
    private val vipFragment = VIPFragment()
    private val recordFragment = RecordFragment()
    private val taskFragment = TaskFragment()
    private val accountFragment = MyFragment()
    /**
     * Starts at 0, so the first Back press on home always shows the snackbar, because 0 + 2000 is
     * far below the current time.
     */
    private var backPressedTime: Long = 0

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.header.toolbar)
        setCurrentFragment(homeFragment)
        binding.tabLayout.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

    }


    /**
     * replace removes whatever is in the container before adding the fragment. commit schedules
     * the change rather than applying it immediately.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction =
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }

    private fun doExitApp() {
        // For example, a first press at 10000 ms stores that time. A press at 11500 ms exits
        // because 12000 > 11500. A press at 12500 ms instead shows the snackbar again and restarts
        // the window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            snackBar(
                "Press Back Again To Exit"
            )
            backPressedTime = System.currentTimeMillis()
        }
    }

    override fun onBackPressed() {
        val navView: BottomNavigationView = findViewById(R.id.tabLayout)
        if (navView.selectedItemId == R.id.navigation_home) {
            doExitApp()
        } else {
            // Setting the selected item fires the navigation listener, which loads homeFragment.
            navView.selectedItemId = R.id.navigation_home
        }
    }

    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    setCurrentFragment(homeFragment)
                }

                R.id.navigation_VIP -> {
                    setCurrentFragment(vipFragment)
                }

                R.id.navigation_task -> {
                    setCurrentFragment(taskFragment)
                }

                R.id.navigation_record -> {
                    setCurrentFragment(recordFragment)
                }

                R.id.navigation_account -> {
                    setCurrentFragment(accountFragment)
                }
            }
            // Returning true marks the tapped item as selected. An unmatched id also returns true
            // but leaves the container unchanged.
            true
        }
}
