package com.zaldator.healthy.homedoctor.been;

/**
 * The obj part of the address insert/update replies (api/user/address/insert, api/user/address/update).
 * No caller reads any field of it; success is judged by the reply's code.
 */
public class AddressAddEntity {
}
