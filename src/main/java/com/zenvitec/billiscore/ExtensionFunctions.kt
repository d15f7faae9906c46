package com.zenvitec.billiscore

fun String.removeSpaceCharacter(): String {
    // \s+ also removes tabs and newlines.
    val regex = Regex("\\s+")
    return this.replace(regex, "")
}

fun String.removeNewLineCharacter(): String {
    return this.replace("\n", "")
}

/**
 * The last item also gets a trailing tab.
 */
fun List<Any>.appendTab(): String {
    var stringBuilder = StringBuilder()
    for(item in this ){
        stringBuilder.append(item).append("\t")
    }
    return stringBuilder.toString()
}

/** The same, called as a function with a list whose items may be null (the socket files' form). */
@JvmName("appendTabOf") fun appendTab(list: List<Any?>): String = list.joinToString("") { "$it\t" }
