/*
 * Base activity that inflates its view binding in onCreate with the constructor's inflater and
 * makes the binding's root the content view; reading binding before onCreate throws.
 */
package ai.ixreno.core.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

internal abstract class BaseActivity<VIEW_BINDING : ViewBinding>(val bindingInflater: (LayoutInflater) -> VIEW_BINDING) :
        AppCompatActivity() {
    lateinit var binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }
}
