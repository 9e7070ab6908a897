// Stand-in for the Ixreno SDK's widget activity, which the tree's copy of ai/ixreno lacks: ActivityProvider tracks instances of it; Ixreno.show() opens it, and it shows the support title and the user it was given (no chat here).
package ai.ixreno

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class IxrenoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Support"
        setContentView(TextView(this).apply { text = Ixreno.instance.userAttributes["Full-Name"].orEmpty() })
    }
}
