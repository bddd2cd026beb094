/*
 * Lists seven locales, each pairing the LanguageHelper display name at index 0 to 6 with its
 * language and country codes. Each getX method builds a new LanguageBean from its named entry's
 * values. These are instance methods that ignore the receiver, so ZH_CN.getEnglish() and
 * ENGLISH.getEnglish() give equal beans.
 */
package com.uni.top.common.util

/**
 * The fields are var, so changing an entry affects every later bean built from it.
 */
enum class LanguageEnum private constructor(
    var countryName: String,
    var language: String,
    var country: String
) {

    ZH_CN(LanguageHelper.getLanguageName(0), "zh", "CN"),
    ZH_TW(LanguageHelper.getLanguageName(1), "zh", "TW"),
    ENGLISH(LanguageHelper.getLanguageName(2), "en", "US"),
    KO_KR(LanguageHelper.getLanguageName(3), "ko", "KR"),
    ES_ES(LanguageHelper.getLanguageName(4), "es", "ES"),
    DE_DE(LanguageHelper.getLanguageName(5), "de", "DE"),
    PT_BR(LanguageHelper.getLanguageName(6), "pt", "BR");


    /**
     * Values are copied into a fresh bean, so changing the bean leaves the enum untouched.
     */
    fun getCn(): LanguageBean? {
        val E = LanguageBean()
        E.name = ZH_CN.countryName
        E.language = ZH_CN.language
        E.country = ZH_CN.country
        return E
    }

    fun getKr(): LanguageBean? {
        val E = LanguageBean()
        E.name = KO_KR.countryName
        E.language = KO_KR.language
        E.country = KO_KR.country
        return E
    }

    fun getTw(): LanguageBean? {
        val E = LanguageBean()
        E.name = ZH_TW.countryName
        E.language = ZH_TW.language
        E.country = ZH_TW.country
        return E
    }

    fun getEnglish(): LanguageBean? {
        val E = LanguageBean()
        E.name = ENGLISH.countryName
        E.language = ENGLISH.language
        E.country = ENGLISH.country
        return E
    }

    fun getEs(): LanguageBean? {
        val E = LanguageBean()
        E.name = ES_ES.countryName
        E.language = ES_ES.language
        E.country = ES_ES.country
        return E
    }
    fun getDe(): LanguageBean? {
        val E = LanguageBean()
        E.name = DE_DE.countryName
        E.language = DE_DE.language
        E.country = DE_DE.country
        return E
    }

    fun getPtBr(): LanguageBean? {
        val E = LanguageBean()
        E.name = PT_BR.countryName
        E.language = PT_BR.language
        E.country = PT_BR.country
        return E
    }
}
