package unnamed

/**
 * Registers lifecycle callbacks on the Application that BaseConfig holds.
 */
object CallbackRegistry {
    /**
     * BaseConfig.app must be set before this is called.
     */
    fun register(callback: BaseCallback) {
        BaseConfig.app.registerActivityLifecycleCallbacks(callback)
    }
}
