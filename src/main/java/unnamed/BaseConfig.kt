package unnamed

import android.app.Application

/**
 * Holds the Application for the app-wide registries (CallbackRegistry); set once at process start.
 */
object BaseConfig {
    /**
     * Reading app before init throws UninitializedPropertyAccessException. A second init replaces
     * the stored Application.
     */
    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
