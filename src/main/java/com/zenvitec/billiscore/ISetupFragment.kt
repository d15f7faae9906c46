/*
 * Declares one mutable setUp property of type ISetup for implementers to hold.
 */
package com.zenvitec.billiscore

interface ISetupFragment {

    var setUp: ISetup

}
