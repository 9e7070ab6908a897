package com.sylelor.team.flutter.manager

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.sylelor.team.flutter.entrypoint.FlutterEntryPointActivity
import com.sylelor.team.flutter.entrypoint.FlutterEntryPointFragment
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Creates Flutter engines, keeps them in the FlutterEngineCache by id, and opens Flutter screens on them.
 * [init] must run first (from the Application) so engines can be made without a screen's context.
 */
class FlutterEngineManager private constructor() {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    companion object {
        val instance = FlutterEngineManager()

        @JvmStatic
        fun getEngine(engineId: String): FlutterEngine? = FlutterEngineCache.getInstance().get(engineId)

        /** Starts an engine whose navigator opens on [route] and caches it under [engineId]. */
        @JvmStatic
        fun createEngineWithRoute(engineId: String, route: String): FlutterEngine {
            val engine = FlutterEngine(instance.appContext)
            engine.navigationChannel.setInitialRoute(route)
            engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            FlutterEngineCache.getInstance().put(engineId, engine)
            return engine
        }

        fun launchActivity(context: Context, engineId: String, route: String) {
            context.startActivity(FlutterEntryPointActivity.createIntent(context, engineId, route))
        }

        /** Shows the engine's Flutter UI in [containerId]; an engine already running keeps its pages. */
        fun attachFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, engineId: String, route: String) {
            if (getEngine(engineId) == null) {
                createEngineWithRoute(engineId, route)
            }
            if (fragmentManager.findFragmentById(containerId) == null) {
                val fragment = FlutterFragment.CachedEngineFragmentBuilder(FlutterEntryPointFragment::class.java, engineId)
                    .build<FlutterEntryPointFragment>()
                fragmentManager.beginTransaction().replace(containerId, fragment).commit()
            }
        }
    }
}
