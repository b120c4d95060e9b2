/*
 * Pairs an address entity with an integer selection type, both public and mutable.
 */
package com.zaldator.healthy.model;

import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;

public class AddressSelection {
    public int selectType = 0;
    public AddressSelectEntity address;

    public AddressSelection(int type, AddressSelectEntity address) {
        this.selectType = type;
        this.address = address;
    }

    /**
     * Shorthand for type 0, the same value the field initializer gives.
     */
    public AddressSelection(AddressSelectEntity address) {
        this.selectType = 0;
        this.address = address;
    }
}
