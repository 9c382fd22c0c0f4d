/*
 * Holds the withdrawal options as a fixed JSON string together with a mutable list of
 * WithDrawItem.
 */
package com.jallenia.calendar.util

import com.jallenia.base.data.bean.WithDrawItem

import java.util.ArrayList

object WithDrawConfig {

    /**
     * Seven options; only the first has access 1, and each point value is 10,000 times money, so
     * 0.3 gives 3000 and 100 gives 1,000,000. The setter is private, so other code can only read
     * it.
     */
    var withdrawJson: String =
        "[{\"access\":1,\"money\":\"0.3\",\"point\":3000,\"uniqueCode\":\"withdraw_30\"}," +
                "{\"access\":0,\"money\":\"100\",\"point\":1000000,\"uniqueCode\":\"withdraw_10000\"}," +
                "{\"access\":0,\"money\":\"200\",\"point\":2000000,\"uniqueCode\":\"withdraw_20000\"}," +
                "{\"access\":0,\"money\":\"300\",\"point\":3000000,\"uniqueCode\":\"withdraw_30000\"}," +
                "{\"access\":0,\"money\":\"400\",\"point\":4000000,\"uniqueCode\":\"withdraw_40000\"}," +
                "{\"access\":0,\"money\":\"500\",\"point\":5000000,\"uniqueCode\":\"withdraw_50000\"}," +
                "{\"access\":0,\"money\":\"600\",\"point\":6000000,\"uniqueCode\":\"withdraw_60000\"}]"
        private set

    /**
     * Public and replaceable from any code; it starts empty.
     */
    var withdrawItems: ArrayList<WithDrawItem> = ArrayList()
}
