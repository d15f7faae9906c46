/*
 * Mutable row record that RePlayAdapter binds into one RePlayItemView.
 */
package com.zenvitec.billiscore

class RePlayItem(
    var no: Int,
    var directory: String,
    var fullDir: String,
    var choice: Boolean
)
