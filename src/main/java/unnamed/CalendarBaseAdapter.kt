/*
 * Exposes CalendarAdapterBase as an open, module-internal class without adding members.
 */
package unnamed

internal open class CalendarBaseAdapter : CalendarAdapterBase()
