/*
 * Declares deleteAddress, which names the record by id and tableName and reports a ZYAddressDelete
 * to the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ResultCallback;

public interface DeleteAddressApis {
    interface DeleteAddressApi {
        void deleteAddress(String id, String tableName, ResultCallback<ZYAddressDelete> callback);
    }
}
