package unnamed

/**
 * A driving school as the schools screen shows it. isActive is true while the school's listing is
 * active (its end date has not passed).
 */
data class School(
    val id: String,
    val name: String,
    val provinceId: String,
    val provinceName: String,
    val cityId: String,
    val cityName: String,
    val address: String,
    val imagePath: String?,
    val createdBy: String?,
    val phone: String,
    val dateString: String,
    val isActive: Boolean
)
