/*
 * Shows the splash layout, then after a one-second delay opens sign-in when the stored user ID is
 * empty, or the dashboard otherwise, each started as a new task.
 */
package co.evredor.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.evredor.R
import co.evredor.utils.extension.launchActivityWithNewTask
import co.evredor.utils.extension.runDelayed
import co.evredor.utils.extension.toast
import co.evredor.utils.extension.userId

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            runDelayed(1000){
                if (co.evredor.utils.extension.userId==""){
                    launchActivityWithNewTask<SignInUpActivity>()
                }else{
                    launchActivityWithNewTask<DashBoardActivity>()
                }
            }
        } else {
            // Below API 21 no screen is launched, so the app stays on the splash.
            toast("This version not support!!")
        }
    }

}
