/*
 * Declares setDefaultAddress for a tableId with an isDefault string flag, answered with
 * ZYAddressDelete.
 */
package com.zalronix.zybuilder.service.defaultaddress;

import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ResultCallback;

public interface DefaultAddressService {
    void setDefaultAddress(String tableId, String isDefault, ResultCallback<ZYAddressDelete> callback);
}
