/*
 * Declares addAddress, which sends userName, phone, address, isDefault, province, tableId and city
 * as strings and receives a ZYAddAddress.
 */
package com.zalronix.zybuilder.service.addaddress;

import com.zalronix.zybuilder.httpbean.ZYAddAddress;
import com.zalronix.zybuilder.net.ResultCallback;

public interface AddAddressService {
    void addAddress(String userName, String phone, String address, String isDefault, String province, String tableId, String city, ResultCallback<ZYAddAddress> callback);
}
