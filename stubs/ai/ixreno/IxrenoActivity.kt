// Stand-in for the Ixreno SDK's widget activity, which the tree's copy of ai/ixreno lacks: ActivityProvider tracks instances of it; it has no widget screen here.
package ai.ixreno

import androidx.appcompat.app.AppCompatActivity

open class IxrenoActivity : AppCompatActivity()
