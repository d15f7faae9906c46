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
