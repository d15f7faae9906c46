/*
 * Declares a mutable webinfo StringBuilder and a read-only rootHeight value.
 */
package com.zenvitec.billiscore

interface IMainActivity {

    var webinfo: StringBuilder

    val rootHeight: Int

}
