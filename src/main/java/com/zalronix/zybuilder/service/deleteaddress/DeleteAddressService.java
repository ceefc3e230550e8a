/*
 * Declares deleteAddress by tableId alone, unlike DeleteAddressApi, which also takes a tableName.
 */
package com.zalronix.zybuilder.service.deleteaddress;

import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ResultCallback;

public interface DeleteAddressService {
    void deleteAddress(String tableId, ResultCallback<ZYAddressDelete> callback);
}
