package unnamed

/** What a CityChangeEvent did to the saved cities. */
enum class AddressEventType {
    /**
     * Every `when` over this type without an else branch must handle any value added here.
     */
    REFRESH, ADD, DELETE, DELETE_AND_ADD
}
