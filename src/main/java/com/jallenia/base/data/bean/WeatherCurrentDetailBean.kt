package com.jallenia.base.data.bean

import java.io.Serializable

/** The current conditions in detail; WeatherDetailViewModel holds it, WeatherDetailActivity does not show it. */
class WeatherCurrentDetailBean : Serializable
