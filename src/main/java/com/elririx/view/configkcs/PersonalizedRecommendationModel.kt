package com.elririx.view.configkcs

/**
 * Limits for the personalized-recommendation popup: on how many days, and how often a day.
 */
data class PersonalizedRecommendationModel(
    val days: Int? = null,
    val times_per_day: Int? = null,
)
