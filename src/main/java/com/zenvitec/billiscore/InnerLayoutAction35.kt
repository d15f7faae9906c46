/*
 * A zero-argument callback whose invoke body has no effect.
 */
package com.zenvitec.billiscore

private class InnerLayoutAction35() : Function0<Unit> {
    override fun invoke() {

    }
}
