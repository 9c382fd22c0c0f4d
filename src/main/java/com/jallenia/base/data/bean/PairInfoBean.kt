package com.jallenia.base.data.bean

/** doAstroPair (raw JSON): the scores (0-10, as text) and the texts of a pair of signs. */
class PairInfoBean {
    var exponent: Exponent? = null
    /**
     * Snake_case names follow the JSON keys; renaming one leaves it null.
     */
    var pair_doc: PairDoc? = null
    var secret_way: SecretWay? = null

    /**
     * Scores are text; parse them before using them as numbers.
     */
    class Exponent {
        var love: String? = null
        var auo: String? = null
        var wed: String? = null
        var kinship: String? = null
    }

    class PairDoc {
        var love: String? = null
        var star: String? = null
        var message: String? = null
    }

    class SecretWay {
        var honey: String? = null
        var fashion: String? = null
        var dress: String? = null
    }
}
