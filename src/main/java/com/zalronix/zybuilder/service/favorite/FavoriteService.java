/*
 * Declares addFavorite, keyed by fenLei, relationId and tableType and answered with a
 * ZYAddressDelete bean.
 */
package com.zalronix.zybuilder.service.favorite;

import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ResultCallback;

public interface FavoriteService {
    void addFavorite(String fenLei, String relationId, String tableType, ResultCallback<ZYAddressDelete> callback);
}
