package unnamed

/*
 * The bases that CalendarBaseAdapter, DefaultLambda and EmptyDelegateAdapter add nothing to, and the binding an
 * ItemBinderFactory makes for an adapter: nothing calls a member of them.
 */
open class CalendarAdapterBase

/**
 * Open so the classes named above can extend it. It holds no state.
 */
open class BaseLambda

open class BaseDelegate

interface ItemBinding
