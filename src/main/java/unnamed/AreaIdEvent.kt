package unnamed

/** The weather of the area [areaId] was loaded. */
class AreaIdEvent(val areaId: Int)
