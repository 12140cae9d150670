package unnamed

/**
 * A metadata value printed with toString keeps the JSON quotes of a string ("\"Ana\""); this gives
 * the text without them. Other text is returned as it is.
 */
fun String.unquoted(): String = removeSurrounding("\"")

/** The same as unquoted, under the name the more tab uses. */
fun String.unquote(): String = unquoted()
