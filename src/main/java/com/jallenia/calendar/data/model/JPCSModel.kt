package com.jallenia.calendar.data.model

/** The "精品测算" card: its title, picture and link, a grid of buttons, a row of items and a list of offers. */
data class JPCSModel(
    val title: String,
    val img: String,
    val url: String,
    val grid: List<JPCSGridModel>,
    val items: List<JPCSItemModel>,
    val list: List<JPCSListModel>
)

/**
 * Each grid, item and list entry carries its own img, title and url.
 */
data class JPCSGridModel(val img: String, val title: String, val url: String)

data class JPCSItemModel(val title: String, val subtitle: String, val img: String, val url: String)

data class JPCSListModel(val img: String, val title: String, val users: String, val button: String, val url: String)
